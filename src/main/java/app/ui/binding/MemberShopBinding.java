/*
 * Holds the views of a form with a submit button, two text inputs, a container layout and two text
 * views, plus a presenter reference. The constructor hands the binding component, root view and
 * local field count to ViewDataBinding and keeps six of the views it is given. How the presenter
 * is stored and the views refreshed is left to each subclass through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.presenter.MemberShopViewModel;

public abstract class MemberShopBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final EditText codeInput;
    public final EditText phoneInput;
    public final ConstraintLayout formLayout;
    public final TextView errorText;
    public final TextView titleText;

    /**
     * Unlike the view fields this is not final, so a subclass's setViewModel can replace it after
     * construction.
     */
    public MemberShopViewModel viewModel;

    public MemberShopBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton submitButton,
                             CardView topView,
                             EditText codeInput, EditText phoneInput, ScrollView passwordLayout, ConstraintLayout formLayout, TextView errorText, TextView textView78, TextView textView81, TextView textView83, TextView infoText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.codeInput = codeInput;
        this.phoneInput = phoneInput;
        this.formLayout = formLayout;
        this.errorText = errorText;
        // The view passed as textView78 is the one exposed as titleText.
        this.titleText = textView78;
    }

    public abstract void setViewModel(MemberShopViewModel viewModel);
}
