/*
 * Declares the sign-in binding's view fields and CaptchaPresenter field for a subclass to fill; no
 * binding logic lives here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.presenter.CaptchaPresenter;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Binding for the sign-in form. Only ten of the laid-out views are kept as fields, and the
 * presenter type is CaptchaPresenter.
 */
public abstract class LoginBinding extends ViewDataBinding {
    public final LottieAnimationView avatarAnimation;
    public final AppCompatButton editButton;
    public final CheckBox agreeCheckBox;
    public final EditText phoneInput;
    public final EditText captchaInput;
    public final ImageView avatarImage;
    public final ImageView coverImage;
    public final ImageView closeIcon;
    public final SpinKitView loadingSpinner;
    public final TextView saveText;

    /**
     * Holds the presenter given through the abstract setViewModel().
     */
    public CaptchaPresenter viewModel;

    /**
     * Twenty-two views are passed and ten are kept. Among the six ImageViews, only the third
     * (avatarImage), fourth (coverImage) and fifth (closeIcon) are stored. avatarImage1,
     * avatarImage2, closeIcon1, textView29, textView30, textView32, cardView6 and the five plain
     * Views are dropped, so callers must pass everything in exactly this order.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView avatarAnimation, AppCompatButton editButton, CheckBox agreeCheckBox, EditText phoneInput, EditText captchaInput, ImageView avatarImage1, ImageView avatarImage2, ImageView avatarImage, ImageView coverImage, ImageView closeIcon, ImageView closeIcon1, SpinKitView loadingSpinner, TextView saveText, TextView textView29, TextView textView30, TextView textView32, View view13, CardView cardView6, View view14, View view15, View view19, View view22) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarAnimation = avatarAnimation;
        this.editButton = editButton;
        this.agreeCheckBox = agreeCheckBox;
        this.phoneInput = phoneInput;
        this.captchaInput = captchaInput;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.closeIcon = closeIcon;
        this.loadingSpinner = loadingSpinner;
        this.saveText = saveText;
    }

    public abstract void setViewModel(CaptchaPresenter viewModel);

}
