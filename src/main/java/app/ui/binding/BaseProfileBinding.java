/*
 * Abstract data-binding base for the profile screen. It keeps the avatar, the three tappable menu
 * frames, the menu container, the notification list, a loading spinner and three text views. It
 * also keeps the NotificationsViewModel that ProfileBindingImpl renders into these views after
 * setProfile.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.NotificationsViewModel;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class BaseProfileBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final FrameLayout creditsLayout;
    public final FrameLayout supportLayout;
    public final FrameLayout signOutLayout;
    public final LinearLayout menuContainer;
    public final RecyclerView notificationList;
    public final SpinKitView loadingView;
    public final TextView creditView;
    public final TextView secondCreditView;
    public final TextView nameView;

    /**
     * Of the twenty-two views passed in, only ten are kept. The app bar, the collapsing toolbar
     * and the remaining image, frame and text views are taken but dropped. Arguments are
     * positional, so a subclass must cast its bindings slots in exactly this order.
     */
    public BaseProfileBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, ImageView imageView11, ImageView imageView15, ImageView avatarView, FrameLayout creditsLayout, FrameLayout supportLayout, ImageView imageView9, FrameLayout imageView91, FrameLayout signOutLayout, ImageView imageView9rfrf, ImageView imageView9rfrf3, LinearLayout menuContainer, RecyclerView notificationList, SpinKitView loadingView, TextView creditView, TextView secondCreditView, TextView textView25, TextView textView40, TextView textView51, TextView textView5341, TextView nameView) {
        super(bindingComponent, view, localFieldCount);
        this.avatarView = avatarView;
        this.creditsLayout = creditsLayout;
        this.supportLayout = supportLayout;
        this.signOutLayout = signOutLayout;
        this.menuContainer = menuContainer;
        this.notificationList = notificationList;
        this.loadingView = loadingView;
        this.creditView = creditView;
        this.secondCreditView = secondCreditView;
        this.nameView = nameView;
    }

    /**
     * ProfileBindingImpl implements this by registering the model, storing it in profile and
     * requesting a rebind.
     */
    public abstract void setProfile(NotificationsViewModel profile);

    /**
     * Read by ProfileBindingImpl in executeBindings and onPositionClick; it stays null until
     * setProfile is called.
     */
    public NotificationsViewModel profile;
}
