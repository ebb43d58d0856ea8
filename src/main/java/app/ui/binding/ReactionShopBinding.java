/*
 * Abstract data-binding base for a form screen. It holds the submit and cancel buttons, two cards,
 * five text inputs, a region spinner, two flexbox layouts, a photo frame, the form layout and
 * three text views. It also holds the ReactionPresenter that a subclass binds through setForm. All
 * view fields are final and assigned once, in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.presenter.ReactionPresenter;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ReactionShopBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final AppCompatButton cancelButton;
    public final CardView firstCard;
    public final CardView secondCard;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText addressInput;
    public final EditText cityInput;
    public final EditText noteInput;
    public final FlexboxLayout tagLayout;
    public final FlexboxLayout optionLayout;
    public final FrameLayout photoLayout;
    public final ConstraintLayout formLayout;
    public final Spinner regionSpinner;
    public final TextView priceText;
    public final TextView idleText;
    public final TextView autoListLabel;

    /**
     * of the nine text views passed in, only titleView, hintView and errorView are stored (as priceText, idleText and autoListLabel).
     * Arguments are positional, so their order must match the subclass's bindings array slots
     */
    public ReactionShopBinding(Object bindingComponent, View view, int localFieldCount, AppCompatButton submitButton, AppCompatButton cancelButton, CardView firstCard, CardView secondCard, EditText nameInput, EditText phoneInput, EditText addressInput, EditText cityInput, EditText noteInput, FlexboxLayout tagLayout, FlexboxLayout optionLayout, FrameLayout photoLayout, ConstraintLayout formLayout, Spinner regionSpinner, TextView textView12, TextView textView5, TextView textView41, TextView titleView, TextView hintView, TextView textView58, TextView textView59, TextView textView64, TextView errorView) {
        super(bindingComponent, view, localFieldCount);
        // The first fourteen views are stored under their own parameter names, in argument order.
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.noteInput = noteInput;
        this.tagLayout = tagLayout;
        this.optionLayout = optionLayout;
        this.photoLayout = photoLayout;
        this.formLayout = formLayout;
        this.regionSpinner = regionSpinner;
        this.priceText = titleView;
        this.idleText = hintView;
        this.autoListLabel = errorView;
    }

    /**
     * Abstract, so each subclass decides how the presenter is stored in form and when the views
     * refresh.
     */
    public abstract void setForm(ReactionPresenter form);

    /**
     * Nothing in this class assigns it, so it stays null until a subclass does.
     */
    public ReactionPresenter form;
}
