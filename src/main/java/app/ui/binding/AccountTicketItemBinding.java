/*
 * Holds the views of one account ticket card and the AccountTicketItem shown in it. The
 * constructor copies each view reference into a final field once and hands the binding component,
 * root and observed-field count to ViewDataBinding. A concrete subclass supplies setViewModel,
 * which must store the item and arrange a rebind so the views are redrawn.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.presenter.AccountTicketItem;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Every view field is final and set once in the constructor. viewModel stays writable so
 * setViewModel can replace it.
 */
public abstract class AccountTicketItemBinding extends ViewDataBinding {
    public AccountTicketItem viewModel;

    public final LottieAnimationView avatarAnimation;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView saveText;
    public final LottieAnimationView loadingSpinner;
    public final TextView generalText;
    public final TextView agree;
    public final TextView privacyText;
    public final TextView descText;
    public final TextView phoneText;
    public final TextView emailHeader;
    public final TextView privacyLabel;
    public final TextView emailText;
    public final View view7;

    /**
     * Fields are filled by argument position, not by parameter name. For example, saveText takes
     * textView50 and loadingSpinner takes textView5. Callers must pass views in exactly this
     * order, or a field gets the wrong view.
     */
    public AccountTicketItemBinding(Object bindingComponent, View root, int localFieldCount,
                                  LottieAnimationView avatarAnimation,
                                  AppCompatImageView avatarImage,
                                  AppCompatImageView closeIcon,
                                  AppCompatImageView textView50,
                                  LottieAnimationView textView5,
                                  TextView textView6,
                                  TextView textView7,
                                  TextView textView8,
                                  TextView textView9,
                                  TextView textView10,
                                  TextView textView11,
                                  TextView textView12,
                                  TextView textView13,
                                  TextView textView14,
                                  TextView textView15,
                                  View view4,
                                  View view7,
                                  View view8
    ) {
        // The parent call must come first. localFieldCount tells ViewDataBinding how many
        // observable fields to track, and the ticket card implementation passes 1 for its single
        // view model.
        super(bindingComponent, root, localFieldCount);
        this.avatarAnimation = avatarAnimation;
        this.avatarImage = avatarImage;
        this.closeIcon = closeIcon;
        this.saveText = textView50;
        this.loadingSpinner = textView5;
        this.generalText = textView6;
        this.agree = textView7;
        this.privacyText = textView8;
        // textView9 is skipped, so descText takes textView10. textView11 is likewise skipped
        // before phoneText.
        this.descText = textView10;
        this.phoneText = textView12;
        this.emailHeader = textView13;
        this.privacyLabel = textView14;
        this.emailText = textView15;
        // Of the three trailing View arguments only the middle one is kept. view4 and view8 are
        // dropped.
        this.view7 = view7;
    }

    /**
     * The ticket card implementation registers the item for observation, stores it in viewModel
     * and requests a rebind. Assigning the public field directly skips those steps.
     */
    public abstract void setViewModel(AccountTicketItem viewModel);
}
