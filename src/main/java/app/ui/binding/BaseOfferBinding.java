/*
 * Abstract data-binding base for one offer row: its constructor stores three text views in the
 * order date, owner, price, and a subclass such as OfferItemBinding2 binds an
 * OfferOnPriceViewModel to them through setOffer.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presenter.OfferOnPriceViewModel;

public abstract class BaseOfferBinding extends ViewDataBinding {
    public final TextView dateView;
    public final TextView ownerView;
    public final TextView priceView;

    public BaseOfferBinding(Object bindingComponent, View view, int localFieldCount, TextView textView4, TextView textView1, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.dateView = textView4;
        this.ownerView = textView1;
        this.priceView = textView;
    }

    public abstract void setOffer(OfferOnPriceViewModel offer);

    public OfferOnPriceViewModel offer;
}
