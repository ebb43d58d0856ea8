/*
 * Forwards a click to a PositionClickHandler along with the clicked view and the position fixed at
 * construction, so one handler can serve many rows, each with its own listener.
 */
package app.ui.account.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final PositionClickHandler handler;
    public final int position;

    public ClickListener(PositionClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        handler.onPositionClick(position, v);
    }

    public interface PositionClickHandler {
        void onPositionClick(int position, View v);

    }
}
