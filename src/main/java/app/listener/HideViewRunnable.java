/*
 * Runnable that, when run, sets the loading view of the activity held by the given WebActivity
 * page client to GONE, removing it from layout.
 */
package app.listener;

import android.view.View;

import com.rallemex.insta.shop.WebActivity;

public final class HideViewRunnable implements Runnable {

    public final WebActivity.PageClient holder;

    public HideViewRunnable(WebActivity.PageClient holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.activity.loadingView.setVisibility(View.GONE);
    }
}
