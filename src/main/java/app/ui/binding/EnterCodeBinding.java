/*
 * Declares the views and presenter field of the code entry binding, which EnterCodeBindingImpl
 * fills and binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.presenter.EnterCodePresenter;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Binding for the code entry screen. It keeps the submit button, back button, spinner and
 * fourth code digit, plus the current presenter.
 */
public abstract class EnterCodeBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final FrameLayout backButton;
    public final SpinKitView loadingSpinner;
    public final TextView digit4Text;

    /**
     * The subclass writes this in setViewModel() and reads it when binding and when handling
     * clicks.
     */
    public EnterCodePresenter mViewModel;

    /**
     * Eleven views are passed but only four are stored. linCode, the three other layouts,
     * textView9, textView10 and view5 are dropped, so callers must keep this exact argument order
     * for the kept views to line up.
     */
    public EnterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton submitButton, FrameLayout backButton, LinearLayout linCode, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout linearLayout6, SpinKitView loadingSpinner, TextView textView10, TextView digit4Text, TextView textView9, View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.backButton = backButton;
        this.loadingSpinner = loadingSpinner;
        this.digit4Text = digit4Text;
    }

    public abstract void setViewModel(EnterCodePresenter viewModel);

}
