/*
 * Base binding for a screen built around a RecyclerView. The constructor keeps only the list and
 * ignores the image and text views it is given. Subclasses implement setViewModel for the
 * ShoppingOrdersPresenter held in viewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.ShoppingOrdersPresenter;

public abstract class ShopDetailsBinding extends ViewDataBinding {
    public final RecyclerView recycler;
    public ShoppingOrdersPresenter viewModel;

    public abstract void setViewModel(ShoppingOrdersPresenter shoppingOrdersPresenter);

    public ShopDetailsBinding(Object obj, View view, int i, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.recycler = recyclerView;
    }
}
