/*
 * Abstract data-binding base for a screen driven by an AccountOfferPage. It holds final references
 * to the layout's views and leaves binding of the page and a View to a subclass through the two
 * abstract setters. The constructor receives every view of the layout and keeps only some of them
 * as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.AccountOfferPage;

import com.airbnb.lottie.LottieAnimationView;
import com.rallemex.insta.shop.util.TreePartEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class AbstractMainBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once by the constructor; viewModel and view are the only
     * mutable fields.
     */
    public final LottieAnimationView loadingAnimation;
    public final AppCompatButton primaryButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatButton secondaryButton;
    public final AppCompatButton tertiaryButton;
    public final ImageView iconView;
    public final EditText inputField;
    public final TreePartEditText treeInput;
    public final TreePartEditText treeInputSecondary;
    public final EditText noteInput;
    public final ExtendedFloatingActionButton submitFab;
    public final FrameLayout frameTop;
    public final FrameLayout frameBottom;
    public final ImageView badgeIcon;
    public final ConstraintLayout rootLayout;
    public final RecyclerView itemList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;
    public AccountOfferPage viewModel;
    public View view;

    /**
     * Each field gets the view from the argument assigned to it, not from the parameter with the
     * matching name, so check the assignments below before reading a field.
     */
    public AbstractMainBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView loadingAnimation, AppBarLayout appBar, AppCompatButton primaryButton, ConstraintLayout footerView, ConstraintLayout contentLayout, ConstraintLayout headerLayout, AppCompatButton secondaryButton, AppCompatButton tertiaryButton, ImageView iconView, ConstraintLayout rootLayout, EditText inputField, TreePartEditText treeInput, TreePartEditText treeInputSecondary, EditText noteInput, ExtendedFloatingActionButton submitFab, FrameLayout frameTop, FrameLayout frameBottom, ImageView badgeIcon, ImageView adImage, ImageView backButton, ConstraintLayout itemInnerLayout, RecyclerView itemList, TextView titleText, TextView subtitleText, TextView tertiaryLabel, TextView primaryLabel, TextView itemTitle, TextView itemSubtitle, TextView secondaryLabel, TextView insufficientBalanceText, TextView primaryLabelAlt, TextView secondaryLabelAlt, View separatorView, View dialogBackdrop, View overlayView, View downloadPattern, View symbolPattern, View buttonsPattern) {
        // localFieldCount is handed to ViewDataBinding as the number of observable fields this
        // binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.primaryButton = primaryButton;
        // headerLayout holds the footerView argument, and footerLayout, two lines down, holds the
        // headerLayout argument.
        this.headerLayout = footerView;
        this.contentLayout = contentLayout;
        this.footerLayout = headerLayout;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.iconView = iconView;
        this.inputField = inputField;
        this.treeInput = treeInput;
        this.treeInputSecondary = treeInputSecondary;
        this.noteInput = noteInput;
        this.submitFab = submitFab;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        // badgeIcon holds the backButton argument.
        this.badgeIcon = backButton;
        // rootLayout holds itemInnerLayout, not the root view passed to super.
        this.rootLayout = itemInnerLayout;
        this.itemList = itemList;
        // titleText and subtitleText hold primaryLabelAlt and secondaryLabelAlt.
        this.titleText = primaryLabelAlt;
        this.subtitleText = secondaryLabelAlt;
        // divider holds buttonsPattern, the last argument.
        this.divider = buttonsPattern;
    }

    public abstract void setViewModel(AccountOfferPage viewModel);

    public abstract void setView(View view);
}
