/*
 * Holds a NotificationsViewModel as a QuestionDialog.ClearDataCallback and declares no methods of
 * its own.
 */
package app.presenter;

import app.ui.dialog.QuestionDialog;

public final class ProfileClearDataCallback implements QuestionDialog.ClearDataCallback {
    public final NotificationsViewModel presenter;

    public ProfileClearDataCallback(NotificationsViewModel presenter) {
        this.presenter = presenter;
    }
}
