/*
 * Declares the abstract binding for the wallet screen. A subclass looks up the views and passes
 * them to the constructor in a fixed order, and the constructor copies a subset of them into
 * public final fields. The viewModel field is left for the subclass to set through setViewModel.
 * WalletBindingImpl does that and then requests a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.presenter.WalletPresenter;

import com.rallemex.insta.shop.util.CardNumberEditText;
import com.rallemex.insta.shop.util.TreePartEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds the views used with a WalletPresenter. Many constructor arguments are accepted only to
 * keep the parameter order and are not stored.
 */
public abstract class WalletBinding extends ViewDataBinding {

    /**
     * All view fields are final and set only in the constructor, so a subclass cannot swap a view
     * once the binding exists.
     */
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatButton tertiaryButton;

    public final FrameLayout contentFrame;

    public final EditText nationalCodeEdit;
    public final CardNumberEditText cardNumberEdit;
    public final TreePartEditText treePartEdit;
    public final TreePartEditText secondTreePartEdit;

    public final EditText fieldEdit;
    public final EditText extraEdit;
    public final ImageView logoImage;

    /**
     * Two separate progress bars. WalletBindingImpl shows progressBar while the presenter's saving
     * flag is set and progressBar2 while its submitting flag is set.
     */
    public final ProgressBar progressBar;
    public final ProgressBar progressBar2;


    public final CoordinatorLayout coordinatorLayout;

    /**
     * subtitle holds the toolbar title view. In WalletBindingImpl it is the label that becomes
     * clickable and focusable only while user info exists, and tapping it expands the sheet.
     */
    public final TextView subtitle;
    public final TextView subtitle2;

    public final TextView subtitle5;
    public final TextView subtitle4;

    public final TextView textView22;

    public final TextView textView2;


    /**
     * Not final, and null until setViewModel runs. Readers such as executeBindings and
     * onPositionClick copy it into a local before use.
     */
    public WalletPresenter viewModel;

    /**
     * Argument order must match the order subclasses pass their views in. Several parameters, such
     * as appBar, collapsingToolbar, editImage, loadingLayout and line, are dropped.
     */
    public WalletBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatButton tertiaryButton, AppBarLayout appBar, FrameLayout contentFrame, CollapsingToolbarLayout collapsingToolbar, EditText nationalCodeEdit, CardNumberEditText cardEdit,
                                     TreePartEditText homaFactorEdit, TreePartEditText homaFactorSeriEdit, EditText extraEdit, EditText fiyatEdit, ImageView editImage, ImageView logoImage, LinearLayout loadingLayout, ProgressBar progressBar, ProgressBar loadingProgress,
                                     CoordinatorLayout coordinatorLayout, TextView toolbarTitle, TextView serviceNameText, TextView servicePlanText, TextView serviceIdText, TextView depositAmountText, TextView pendingBillText, TextView pendingAmountText, TextView createAtText, TextView statusText, TextView fiyatSubtitle, TextView extraTitle, TextView errorText, View line) {
        // The first three arguments go to ViewDataBinding unchanged. WalletBindingImpl passes 1 as
        // localFieldCount, matching the single observed object it handles in onFieldChange.
        super(bindingComponent, root, localFieldCount);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.contentFrame = contentFrame;
        this.nationalCodeEdit = nationalCodeEdit;
        this.cardNumberEdit = cardEdit;
        // Field names differ from parameter names: treePartEdit takes homaFactorEdit and fieldEdit
        // takes fiyatEdit.
        this.treePartEdit = homaFactorEdit;
        this.secondTreePartEdit = homaFactorSeriEdit;
        this.fieldEdit = fiyatEdit;
        this.extraEdit = extraEdit;
        this.logoImage = logoImage;
        this.progressBar = progressBar;
        this.progressBar2 = loadingProgress;
        this.coordinatorLayout = coordinatorLayout;
        // serviceNameText, servicePlanText, serviceIdText, pendingBillText, pendingAmountText and
        // extraTitle are also accepted without being stored.
        this.subtitle = toolbarTitle;

        // subtitle2, subtitle5, subtitle4 and textView22 take depositAmountText, createAtText,
        // statusText and fiyatSubtitle, respectively.
        this.subtitle2 = depositAmountText;
        this.subtitle5 = createAtText;
        this.subtitle4 = statusText;

        this.textView22 = fiyatSubtitle;

        this.textView2 = errorText;
    }

    /**
     * WalletBindingImpl's version stores the presenter, marks dirty bit 0x1 and requests a rebind,
     * so every presenter-derived view is recomputed on the next pass.
     */
    public abstract void setViewModel(WalletPresenter viewModel);
}
