/*
 * Binds an OfferOnPriceViewModel to one offer row. It writes the offer's formatted creation date
 * and its formatted price followed by a money unit. It shows the owner view only when the offer's
 * user id matches the id kept in the app's shared preferences. setOffer and property changes set
 * bits in dirtyFlags and request a rebind. Because the one mask in executeBindings covers every
 * bit, any change refreshes all three views.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.presenter.OfferOnPriceViewModel;
import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.model.account.OfferOnPrice;
import com.rallemex.tele.shop.R;

public class OfferItemBinding2 extends BaseOfferBinding {

    /**
     * Bit 1 marks a replaced offer, bit 2 the observed field 89 and bit 4 the first full bind; the
     * constructor starts at bit 4.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public OfferItemBinding2(DataBindingComponent bindingComponent, View view) {
        // No view-id map is given here; the private constructor casts slots 0 to 3.
        this(bindingComponent, view, ViewDataBinding.t(bindingComponent, view, 4, null));
    }

    private OfferItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes the date view, slot 3 the owner view and slot 1 the price view, matching
        // the base constructor's positional order.
        super(bindingComponent, view, 1, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        dateView.setTag(null);
        ownerView.setTag(null);
        priceView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOffer((OfferOnPriceViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOffer(OfferOnPriceViewModel offer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ownerViewVisibility = 0;
        String offerCreateDate = null;
        String priceViewText = null;

        OfferOnPriceViewModel offer = this.offer;

        if ((dirtyFlags & 7) != 0) {
            // id of the signed-in user, to tell the user's own offers apart
            String currentUserId = getRoot().getContext().getSharedPreferences("app_storage", Context.MODE_PRIVATE).getString("id", "");
            // Registers the current offer again at slot 0 before its fields are read.
            updateRegistration(0, offer);
            OfferOnPrice offerOnPrice = null;
            if (offer != null) {
                offerOnPrice = offer.offerOnPrice;
            }
            String offerPrice = null;
            String offerUserId = null;
            if (offerOnPrice != null) {
                offerCreateDate = offerOnPrice.createDate;
                offerPrice = offerOnPrice.price;
                offerUserId = offerOnPrice.userId;
            }
            offerCreateDate = BindingAdapters.formatDateTime(offerCreateDate);
            String formattedPrice = BindingAdapters.formatNumber(offerPrice);
            boolean offerMyValue = false;
            if (offerUserId != null) {
                offerMyValue = offerUserId.equals(currentUserId);
            }
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= offerMyValue ? 16L : 8L;
            }

            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so on another user's offer the owner view
            // keeps its space in the layout; an offer with a null user id counts as another
            // user's.
            ownerViewVisibility = offerMyValue ? 0 : 4;
            priceViewText = formattedPrice + " " + priceView.getResources().getString(R.string.money_unit);
        }

        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(dateView, offerCreateDate);
            ownerView.setVisibility(ownerViewVisibility);
            TextViewBindingAdapter.setText(priceView, priceViewText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setOffer(OfferOnPriceViewModel offer) {
        updateRegistration(0, offer);
        this.offer = offer;
        synchronized (this) {
            // Setting bit 1 is enough to refresh every view, since mask 7 includes it.
            dirtyFlags |= 1;
        }
        m(125);
        requestRebind();
    }

}
