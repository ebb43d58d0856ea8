/*
 * Declares the abstract data-binding class for an account item row. The constructor receives 25
 * views from the layout and keeps 18 of them in public final fields, so callers reach each view
 * without a lookup. It passes the holder object, the root view and the count of watched
 * observables to ViewDataBinding. The item view model and the purchased flag reach the row only
 * through setDetailState and setPurchased, which a subclass implements. mItem and mPurchased are
 * the public slots beside those setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.AccountItemViewModel;

public abstract class AbstractDetailBinding extends ViewDataBinding {
    public AbstractDetailBinding(Object exposedObj, View rootView, int localFieldCount,
                                 CardView cardView, ConstraintLayout rootLayout, ImageView photoView,
                                 ImageView avatarView, ImageView iconView, ImageView vehicleImageView,
                                 RecyclerView recyclerView, TextView brandView, TextView subtitleView1,
                                 TextView titleView, TextView subtitleView, TextView dateView,
                                 TextView colorView, TextView commentView, TextView priceView,
                                 TextView detailView, TextView statusView, TextView userView,
                                 TextView locationView, TextView actionView, TextView infoView,
                                 View dividerTop, View statusIcon, View rowDivider, ImageView infoIcon) {
        // Java requires super to run before any field is assigned, so the views are stored only
        // after it.
        super(exposedObj, rootView, localFieldCount);

        // Fields are named by their use in the item row and take these parameters: expandArrow
        // from avatarView, iconView from iconView, openAccountIcon from vehicleImageView,
        // accountView from dateView, priceLabelView from colorView, offerButton from commentView,
        // timerView from priceView, rateView from statusView, ownOfferView from userView, soldView
        // from locationView, purchasedView from actionView, emptyPriceView from infoView, and
        // ratingView from infoIcon. photoView, brandView, subtitleView1, detailView,
        // dividerTop, statusIcon and rowDivider are dropped.
        this.cardContainer = cardView;
        this.rootLayout = rootLayout;
        this.expandArrow = avatarView;
        this.iconView = iconView;
        this.openAccountIcon = vehicleImageView;
        this.recyclerView = recyclerView;
        this.accountTypeView = titleView;
        this.followersView = subtitleView;
        this.accountView = dateView;
        this.priceLabelView = colorView;
        this.offerButton = commentView;
        this.timerView = priceView;
        this.rateView = statusView;
        this.ownOfferView = userView;
        this.soldView = locationView;
        this.purchasedView = actionView;
        this.emptyPriceView = infoView;
        this.ratingView = infoIcon;
    }

    /**
     * Each final field is assigned once in the constructor, so it refers to the same view for the
     * life of the binding.
     */
    public final CardView cardContainer;
    public final ConstraintLayout rootLayout;
    public final ImageView expandArrow;
    public final TextView timerView;
    public final ImageView openAccountIcon;
    public final ImageView iconView;
    public final RecyclerView recyclerView;
    public final TextView accountView;
    public final TextView ownOfferView;
    public final TextView followersView;
    public final TextView emptyPriceView;
    public final TextView accountTypeView;
    public final TextView priceLabelView;
    public final TextView offerButton;
    public final TextView rateView;
    public final TextView soldView;
    public final TextView purchasedView;
    public final ImageView ratingView;

    /**
     * Left to a subclass. In the concrete bindings of this package, a setter of this kind stores
     * its argument in the public field beside it, sets a dirty bit and requests a rebind.
     */
    public abstract void setDetailState(AccountItemViewModel accountItemViewModel);

    public AccountItemViewModel mItem;

    /**
     * It takes a boxed Boolean, so a subclass has to handle null as well as true and false.
     */
    public abstract void setPurchased(Boolean purchased);

    public Boolean mPurchased;
}
