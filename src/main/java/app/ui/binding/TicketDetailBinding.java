/*
 * Declares the ticket detail binding's four kept views and its view model field;
 * TicketDetailBindingImpl supplies the views and binds them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.presenter.TicketCommentViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class TicketDetailBinding extends ViewDataBinding {
    public final LottieAnimationView loadingAnimation;
    public final EditText messageInput;
    public final ConstraintLayout inputLayout;
    public final ImageView sendButton;

    public TicketCommentViewModel viewModel;

    /**
     * Nine views come in and four are kept. appBarLayout, textView44, view16, view17 and view1723
     * are not stored, so the subclass must keep their argument positions for the kept views to
     * line up.
     */
    public TicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView loadingAnimation, AppBarLayout appBarLayout, ConstraintLayout inputLayout, EditText messageInput, ImageView sendButton, TextView textView44, View view16, View view17, View view1723) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.inputLayout = inputLayout;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
    }

    public abstract void setViewModel(TicketCommentViewModel viewModel);

}
