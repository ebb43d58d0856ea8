/*
 * Requests the next page from a PageLoadListener when a RecyclerView is scrolled down to its last
 * item. attach and detach register and unregister this listener on recyclerView, which must be
 * assigned first. The attached flag keeps either call from taking effect twice in a row.
 */
package app.ui.account.sale;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public interface PageLoadListener {
        void onPageRequested(int page);
    }


    public PageLoadListener listener;

    public boolean attached;

    public int page = 0;

    public RecyclerView recyclerView;


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        /**
         * infinite scroll function:
         * */
        if (dy > 0) {
            // The cast requires the list to use a LinearLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            int visibleItemCount = layoutManager.getChildCount();
            int totalCount = layoutManager.getItemCount();

            // check if recycler view scrolled to bottom
            if (visibleItemCount + layoutManager.findFirstVisibleItemPosition() >= totalCount) {
                if (listener != null) {
                    // update page
                    listener.onPageRequested(++page);
                }


            }
        }
    }

    public void attach() {
        if (!attached && recyclerView != null) {

            recyclerView.addOnScrollListener(this);
            attached = true;
        }
    }

    public void detach() {

        if (attached && recyclerView != null) {
            recyclerView.removeOnScrollListener(this);

            attached = false;
        }
    }
}
