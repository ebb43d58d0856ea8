/*
 * Passes page requests to NotificationsViewModel, dropping them once endReached is set. page is
 * updated only when a load actually starts.
 */
package app.presenter;

import app.ui.account.sale.EndlessScrollListener;

public final class NotificationsPageListener implements EndlessScrollListener.PageLoadListener {
    public final NotificationsViewModel presenter;

    public NotificationsPageListener(NotificationsViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPageRequested(int pageNumber) {
        if (!presenter.endReached) {
            presenter.page = pageNumber;
            presenter.loadNotifications(pageNumber);
        }
    }
}
