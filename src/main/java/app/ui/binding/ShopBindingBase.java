/*
 * Abstract data-binding base for the purchased-accounts screen, driven by a PurchasedAccountsPage.
 * ShopDetailBinding extends it, passes views from its bindings array and implements both setters,
 * which store into viewModel and view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.PurchasedAccountsPage;

public abstract class ShopBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final RecyclerView recyclerView;
    public final View divider;
    public PurchasedAccountsPage viewModel;
    public View view;

    public ShopBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, AppCompatButton cancelButton, AppCompatButton confirmButton, ImageView imageView15, RecyclerView recyclerView, TextView textView40, TextView textView42, View view12, View viewDarkBackground) {
        super(bindingComponent, root, localFieldCount);
        // In ShopDetailBinding these come from bindings slots 4, 5, 6 and 2, and recyclerView is
        // the list its executeBindings fills.
        this.container = container;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        // divider holds viewDarkBackground, which ShopDetailBinding supplies from bindings[11].
        this.divider = viewDarkBackground;
    }

    public abstract void setViewModel(PurchasedAccountsPage viewModel);

    public abstract void setView(View view);
}
