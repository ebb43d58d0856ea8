package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.AccountItemViewModel;

/**
 * Base for the account item detail layout. Fields are assigned by position, not by parameter name,
 * and several parameters are not stored.
 */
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
        super(exposedObj, rootView, localFieldCount);

        // From badgeView on, fields take a shifted parameter: badgeView from iconView, iconView
        // from vehicleImageView, priceView from dateView, dateView from colorView, statusView from
        // commentView, captionView from priceView, infoView from statusView, timeView from
        // userView, extraView from locationView, footerView from actionView, detailView from
        // infoView, and arrowView from infoIcon. photoView, brandView, subtitleView1, detailView,
        // dividerTop, statusIcon and rowDivider are dropped.
        this.cardContainer = cardView;
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.badgeView = iconView;
        this.iconView = vehicleImageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = dateView;
        this.dateView = colorView;
        this.statusView = commentView;
        this.captionView = priceView;
        this.infoView = statusView;
        this.timeView = userView;
        this.extraView = locationView;
        this.footerView = actionView;
        this.detailView = infoView;
        this.arrowView = infoIcon;
    }

    public final CardView cardContainer;
    public final ConstraintLayout rootLayout;
    public final ImageView avatarView;
    public final TextView captionView;
    public final ImageView iconView;
    public final ImageView badgeView;
    public final RecyclerView recyclerView;
    public final TextView priceView;
    public final TextView timeView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView titleView;
    public final TextView dateView;
    public final TextView statusView;
    public final TextView infoView;
    public final TextView extraView;
    public final TextView footerView;
    public final ImageView arrowView;

    public abstract void setDetailState(AccountItemViewModel accountItemViewModel);

    public AccountItemViewModel detailState;

    public abstract void setLoading(Boolean bool);

    public Boolean loading;
}
