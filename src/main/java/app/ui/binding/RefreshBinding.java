/*
 * Base binding for a screen wrapped in a SwipeRefreshLayout. It keeps the layout, and subclasses
 * implement setViewModel for the AccountTicketsPresenter held in viewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.presenter.AccountTicketsPresenter;

public abstract class RefreshBinding extends ViewDataBinding {
    public final SwipeRefreshLayout refreshLayout;
    public AccountTicketsPresenter viewModel;

    public abstract void setViewModel(AccountTicketsPresenter accountTicketsPresenter);

    public RefreshBinding(Object obj, View view, int i, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        this.refreshLayout = swipeRefreshLayout;
    }
}
