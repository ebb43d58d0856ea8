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
public abstract class ProfileEditBindingBase extends ViewDataBinding {

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatButton tertiaryButton;

    public final FrameLayout contentFrame;

    public final EditText nameEdit;
    public final CardNumberEditText cardNumberEdit;
    public final TreePartEditText treePartEdit;
    public final TreePartEditText secondTreePartEdit;

    public final EditText fieldEdit;
    public final EditText extraEdit;
    public final ImageView logoImage;

    public final ProgressBar progressBar;
    public final ProgressBar loadingBar;


    public final CoordinatorLayout coordinatorLayout;

    public final TextView titleText;
    public final TextView subtitleText;

    public final TextView labelText;
    public final TextView valueText;

    public final TextView hintText;

    public final TextView errorText;


    public WalletPresenter viewModel;

    /**
     * Argument order must match the order subclasses pass their views in. Several parameters, such
     * as appBar, collapsingToolbar, editImage, loadingLayout and line, are dropped.
     */
    public ProfileEditBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatButton tertiaryButton, AppBarLayout appBar, FrameLayout contentFrame, CollapsingToolbarLayout collapsingToolbar, EditText nameEdit, CardNumberEditText cardEdit,
                                     TreePartEditText homaFactorEdit, TreePartEditText homaFactorSeriEdit, EditText extraEdit, EditText fiyatEdit, ImageView editImage, ImageView logoImage, LinearLayout loadingLayout, ProgressBar progressBar, ProgressBar loadingProgress,
                                     CoordinatorLayout coordinatorLayout, TextView toolbarTitle, TextView serviceNameText, TextView servicePlanText, TextView serviceIdText, TextView depositAmountText, TextView pendingBillText, TextView pendingAmountText, TextView createAtText, TextView statusText, TextView fiyatSubtitle, TextView extraTitle, TextView errorText, View line) {
        super(bindingComponent, root, localFieldCount);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.contentFrame = contentFrame;
        this.nameEdit = nameEdit;
        this.cardNumberEdit = cardEdit;
        // Field names differ from parameter names: treePartEdit takes homaFactorEdit and fieldEdit
        // takes fiyatEdit.
        this.treePartEdit = homaFactorEdit;
        this.secondTreePartEdit = homaFactorSeriEdit;
        this.fieldEdit = fiyatEdit;
        this.extraEdit = extraEdit;
        this.logoImage = logoImage;
        this.progressBar = progressBar;
        this.loadingBar = loadingProgress;
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = toolbarTitle;

        // subtitleText, labelText, valueText and hintText take depositAmountText, createAtText,
        // statusText and fiyatSubtitle, respectively.
        this.subtitleText = depositAmountText;
        this.labelText = createAtText;
        this.valueText = statusText;

        this.hintText = fiyatSubtitle;

        this.errorText = errorText;
    }

    public abstract void setViewModel(WalletPresenter viewModel);
}
