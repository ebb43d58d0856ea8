/*
 * Drives the profile screen from a NotificationsViewModel: user name, credit texts, loading
 * spinner, empty-state layout, loading footer and notification list. Taps on the three menu frames
 * lead to navigation or a sign-out dialog. setProfile and observed property changes each set one
 * bit in dirtyFlags and request a rebind. executeBindings takes those bits, derives further bits
 * for the user-detail branches and updates only the views tied to set bits. Taps reach
 * onPositionClick through ClickListener objects created in the constructor with ids 1 to 3.
 */
package app.ui.binding;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.ProfileClearDataCallback;
import app.presenter.NotificationViewModel;
import app.presenter.NotificationsViewModel;
import app.shop.adapter.NotificationAdapter;
import app.ui.account.listener.ClickListener;
import app.ui.account.sale.EndlessScrollListener;
import app.ui.dialog.QuestionDialog;
import app.util.BindingAdapters;

import com.rallemex.insta.shop.MainActivity;
import com.rallemex.insta.shop.api.model.userDetail.UserDetail;
import com.rallemex.insta.shop.api.model.userDetail.UserDetailModel;
import com.rallemex.tele.shop.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

public class ProfileBindingImpl extends BaseProfileBinding implements ClickListener.PositionClickHandler {

    /**
     * Maps the views that carry no bound value to slots 14 to 25 of the bindings array; the base
     * constructor receives them and drops them.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.view.View.OnClickListener signOutListener;
    /**
     * Bits 1 to 128 come from setProfile and onChangeProfile, and bit 256 forces the first full
     * bind; higher bits are set only on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;
    public final ConstraintLayout emptyLayout;
    public final FrameLayout loadingFooter;
    public final TextView secondCreditView2;
    public final android.view.View.OnClickListener supportListener;
    public final android.view.View.OnClickListener chargeListener;

    static {
        viewIdMap.put(R.id.appbar, 14);
        viewIdMap.put(R.id.collapsing_toolbar, 15);
        viewIdMap.put(R.id.imageView91, 16);
        viewIdMap.put(R.id.imageView9, 17);
        viewIdMap.put(R.id.imageView9rfrf, 18);
        viewIdMap.put(R.id.textView5341, 19);
        viewIdMap.put(R.id.textView51, 20);
        viewIdMap.put(R.id.textView25, 21);
        viewIdMap.put(R.id.imageView11, 22);
        viewIdMap.put(R.id.imageView9rfrf3, 23);
        viewIdMap.put(R.id.imageView15, 24);
        viewIdMap.put(R.id.textView40, 25);
    }

    public ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Of the 26 slots, 0 to 13 hold the views cast by the private constructor and 14 to 25 are
        // the ones listed in viewIdMap.
        this(bindingComponent, view, ViewDataBinding.t(bindingComponent, view, 26, viewIdMap));
    }

    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 10 is the avatar; slots 7, 6 and 8 are the credits, support and sign-out frames; 3
        // is the menu container, 12 the list, 5 the spinner, 1 and 2 the credit texts and 9 the
        // name. Slots 0, 4, 11 and 13 are kept by this class.
        super(bindingComponent, view, 1, (AppBarLayout) bindings[14], (CollapsingToolbarLayout) bindings[15], (ImageView) bindings[22], (ImageView) bindings[24], (ImageView) bindings[10], (FrameLayout) bindings[7], (FrameLayout) bindings[6], (ImageView) bindings[17], (FrameLayout) bindings[16], (FrameLayout) bindings[8], (ImageView) bindings[18], (ImageView) bindings[23], (LinearLayout) bindings[3], (RecyclerView) bindings[12], (SpinKitView) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[21], (TextView) bindings[25], (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[9]);
        avatarView.setTag(null);
        creditsLayout.setTag(null);
        supportLayout.setTag(null);
        signOutLayout.setTag(null);
        menuContainer.setTag(null);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        emptyLayout = (ConstraintLayout) bindings[11];
        emptyLayout.setTag(null);
        loadingFooter = (FrameLayout) bindings[13];
        loadingFooter.setTag(null);
        secondCreditView2 = (TextView) bindings[4];
        secondCreditView2.setTag(null);
        notificationList.setTag(null);
        loadingView.setTag(null);
        creditView.setTag(null);
        secondCreditView.setTag(null);
        nameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // ids 1, 2 and 3 select the cases in onPositionClick. Attachment pairs creditsLayout with
        // id 2, supportLayout with id 1 and signOutLayout with id 3
        signOutListener = new ClickListener(this, 3);
        supportListener = new ClickListener(this, 1);
        chargeListener = new ClickListener(this, 2);
        synchronized (this) {
            // Bit 256 is in each view-model mask and is the only bit that attaches the click
            // listeners, so the listeners are set once, on the first pass.
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((NotificationsViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field 122 feeds the user-detail views, 100 the spinner, 123 the name, and 63 and 95 the
     * notification list; any field not handled here marks nothing and returns false.
     */
    private boolean onChangeProfile(NotificationsViewModel profile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // Every case first checks that a view model is set and otherwise ignores the tap, so taps
        // before setProfile do nothing; navigation goes through the controller of the static
        // MainActivity.instance.
        switch (position) {
            case 1 : {
                NotificationsViewModel profile = this.profile;
                boolean profileJavaLangObjectNull = profile != null;
                if (profileJavaLangObjectNull) {
                    MainActivity.instance.getNavController().navigate(R.id.action_menu_profile_to_supportFragment, null, null);
                }
                break;
            }
            case 2 : {
                NotificationsViewModel profile = this.profile;
                boolean profileJavaLangObjectNull = profile != null;
                if (profileJavaLangObjectNull) {
                    // The charge destination gets an empty Bundle, while the support destination
                    // gets null arguments.
                    Bundle bundle = new Bundle();
                    MainActivity.instance.getNavController().navigate(R.id.action_menu_profile_to_chargeFragment, bundle, null);
                }
                break;
            }
            case 3 : {
                NotificationsViewModel profile = this.profile;
                boolean profileJavaLangObjectNull = profile != null;
                if (profileJavaLangObjectNull) {
                    // ask for confirmation before signing out
                    Context context = profile.context;
                    String message = context.getString(R.string.message_exit_from_account);
                    QuestionDialog dialog = new QuestionDialog(context, message);
                    // The callback is built from the view model held at the moment of the tap.
                    dialog.callback = new ProfileClearDataCallback(profile);
                    dialog.show();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so changes made during this pass wait for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Starts true and is cleared on every path except a present user detail whose second
        // credit is null.
        boolean creditMissing = true;
        List<NotificationViewModel> profileNotifications = null;
        EndlessScrollListener profilePaginator = null;
        int loadingViewVisibility = 0;
        UserDetailModel profileUserDetail = null;
        boolean hasUserDetail = false;
        boolean noUserDetail = false;
        int userDetailVisibility = 0;
        boolean profileFetching = false;
        String profileName = null;
        int infoLayoutVisibility = 0;
        NotificationsViewModel profile = this.profile;

        if ((dirtyFlags & 511) != 0) {
            // Both list values are read only when a view model exists, so a null model leaves them
            // null and the list update below is skipped.
            if ((dirtyFlags & 353) != 0 && profile != null) {
                profileNotifications = profile.notifications;
                profilePaginator = profile.paginator;
            }
            if ((dirtyFlags & 261) != 0) {
                boolean profileLoading = false;
                if (profile != null) {
                    profileLoading = profile.loading;
                }
                if ((dirtyFlags & 261) != 0) {
                    dirtyFlags |= profileLoading ? 262144L : 131072L;
                }

                // 0 and 4 are View.VISIBLE and View.INVISIBLE, so the spinner keeps its place in
                // the layout while hidden.
                loadingViewVisibility = profileLoading ? 0 : 4;
            }
            if ((dirtyFlags & 259) != 0) {
                if (profile != null) {
                    profileUserDetail = profile.userDetail;
                }

                hasUserDetail = profileUserDetail != null;
                noUserDetail = profileUserDetail == null;
                if ((dirtyFlags & 259) != 0) {
                    dirtyFlags |= hasUserDetail ? 65536L : 32768L;
                }
                if ((dirtyFlags & 259) != 0) {
                    // With a user detail, bits 512, 524288 and 65536 are set, which are exactly
                    // the bits of mask 590336 that gates the credit block below. Without one, bits
                    // 32768, 1024 and 1048576 are set instead, and that block is skipped.
                    dirtyFlags |= noUserDetail ? 1024L | 1048576L : 512L | 524288L;
                }
                if ((dirtyFlags & 2097411L) != 0) {
                    dirtyFlags |= noUserDetail ? 16384L : 8192L;
                }

                userDetailVisibility = noUserDetail ? 4 : 0;
            }
            // 385 = 256|128|1: field 80 drives the loading footer
            if ((dirtyFlags & 385) != 0 && profile != null) {
                profileFetching = profile.fetching;
            }
            if ((dirtyFlags & 265) != 0 && profile != null) {
                profileName = profile.userName;
            }
            // 273 = 256|16|1: field 46 drives the empty layout
            if ((dirtyFlags & 273) != 0) {
                boolean profileInfoVisible = false;
                if (profile != null) {
                    profileInfoVisible = profile.notificationsEmpty;
                }
                if ((dirtyFlags & 273) != 0) {
                    dirtyFlags |= profileInfoVisible ? 4096L : 2048L;
                }

                infoLayoutVisibility = profileInfoVisible ? 0 : 4;
            }
        }
        String creditText = null;
        String secondCreditText = null;
        if ((dirtyFlags & 590336L) != 0) {
            UserDetail userDetail = null;
            if (profileUserDetail != null) {
                userDetail = profileUserDetail.getUserDetail();
            }
            if ((dirtyFlags & 512L) != 0) {
                // a null getUserDetail() still reaches formatNumber, as null
                creditText = BindingAdapters.formatNumber(userDetail != null ? userDetail.getCredit() : null);
            }
            // Mask 589824 is 524288|65536, both set whenever a user detail is present, so the
            // second credit is read on that path.
            if ((dirtyFlags & 589824L) != 0) {
                String secondCredit = null;
                if (userDetail != null) {
                    secondCredit = userDetail.getSecondCredit();
                }
                if ((dirtyFlags & 524288L) != 0) {
                    secondCreditText = BindingAdapters.formatNumber(secondCredit);
                }
                // credit views are hidden only when a user detail has no second credit
                if ((dirtyFlags & 65536L) == 0 || secondCredit != null) {
                    creditMissing = false;
                }
            } else {
                creditMissing = false;
            }
        } else {
            creditMissing = false;
        }
        String creditViewText = null;
        if ((dirtyFlags & 259) != 0) {
            // Without a user detail, both credit texts become empty strings rather than null.
            creditViewText = noUserDetail ? "" : creditText;
            if (!hasUserDetail) {
                creditMissing = false;
            }
            if (noUserDetail) {
                secondCreditText = "";
            }
            if ((dirtyFlags & 259) != 0) {
                dirtyFlags |= creditMissing ? 4194304L : 2097152L;
            }
        } else {
            secondCreditText = null;
            creditMissing = false;
        }
        int avatarViewVisibility = 0;
        if ((dirtyFlags & 259) != 0) {
            // For example, a user detail whose second credit is null gives 8, View.GONE, to the
            // avatar and menu; with a second credit they get 0, VISIBLE; with no user detail they
            // get 4, INVISIBLE.
            avatarViewVisibility = creditMissing ? 8 : userDetailVisibility;
        }
        if ((dirtyFlags & 259) != 0) {
            avatarView.setVisibility(avatarViewVisibility);
            menuContainer.setVisibility(avatarViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondCreditView2, secondCreditText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(creditView, creditViewText);
            // secondCreditView follows only the presence of a user detail and is not hidden when
            // the second credit is missing.
            secondCreditView.setVisibility(userDetailVisibility);
        }
        if ((dirtyFlags & 256) != 0) {
            creditsLayout.setOnClickListener(chargeListener);
            supportLayout.setOnClickListener(supportListener);
            signOutLayout.setOnClickListener(signOutListener);
        }
        if ((dirtyFlags & 273) != 0) {
            emptyLayout.setVisibility(infoLayoutVisibility);
        }
        if ((dirtyFlags & 385) != 0) {
            // The footer's visibility is passed to BindingAdapters.setVisible with the view
            // model's fetching flag, which stays false when no model is set.
            BindingAdapters.setVisible(loadingFooter, profileFetching);
        }
        // without a view model there is no paginator, and the list is left as it is
        if ((dirtyFlags & 353) != 0 && profilePaginator != null) {
            // The first pass with a paginator installs a vertical LinearLayoutManager and the
            // adapter and hands the list to the paginator; later passes reuse that adapter,
            // replacing its items and redrawing all rows.
            if (notificationList.getAdapter() == null) {
                notificationList.setLayoutManager(new LinearLayoutManager(notificationList.getContext()));
                notificationList.setAdapter(new NotificationAdapter(profileNotifications));
                profilePaginator.recyclerView = notificationList;
            } else {
                // The cast relies on the adapter having been installed by the branch above, which
                // sets only a NotificationAdapter.
                NotificationAdapter notificationsAdapter = (NotificationAdapter) notificationList.getAdapter();
                notificationsAdapter.items = profileNotifications;
                notificationsAdapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 261) != 0) {
            loadingView.setVisibility(loadingViewVisibility);
        }
        if ((dirtyFlags & 265) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameView, profileName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including one set after the last executeBindings snapshot, counts as
        // pending.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setProfile(NotificationsViewModel profile) {
        // Registering at slot 0 routes the new model's property changes to onChangeProfile. Bit 1
        // is in every view-model mask, so a new profile refreshes all bound views except the click
        // listeners.
        updateRegistration(0, profile);
        this.profile = profile;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        m(125);
        requestRebind();
    }

}
