/*
 * Binds a WalletPresenter to the wallet screen and turns the screen's clicks into presenter calls.
 * The constructor resolves 38 views, hands most of them to WalletBinding, creates nine numbered
 * click listeners and marks the initial bind. setViewModel and onChangeViewModel then record
 * changes as bits in mDirtyFlags under synchronized(this). executeBindings takes and clears those
 * bits, computes display values only for the dirty groups while widening local copies with branch
 * bits, and writes each view group under its mask. onPositionClick maps listener numbers 1–9 to
 * amount presets, sheet expand and collapse, back navigation, deposit and the validated submit
 * flow.
 */
package app.ui.binding;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.presenter.CreditItem;
import app.presenter.PresenterHolder;
import app.presenter.UpdateUserInfoCallback;
import app.presenter.UpdateUserInfoErrorCallback;
import app.presenter.WalletPresenter;
import app.presenter.WithdrawalCallback;
import app.presenter.WithdrawalErrorCallback;
import app.ui.account.listener.ClickListener;
import app.ui.account.sale.CreditSheet;
import app.ui.account.sale.EndlessScrollListener;
import app.ui.dialog.ChargeTypeDialog;
import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.api.model.credit.UserInfoModel;
import com.rallemex.insta.shop.api.model.credit.WalletModel;
import com.rallemex.insta.shop.util.CardNumberEditText;
import com.rallemex.tele.shop.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

/**
 * Binds WalletPresenter values to the wallet screen, updating only the views whose dirty bits are
 * set, and routes every click through onPositionClick by number.
 */
public class WalletBindingImpl extends WalletBinding implements ClickListener.PositionClickHandler {
    /**
     * Shared by all instances and filled once by the static block. The public constructor hands it
     * to the view lookup so that those ids land at their fixed indices.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    // bit flags of the bound values that changed since the last bind
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second word of branch bits, used for bits that do not fit in mDirtyFlags.
     */
    public long mDirtyFlags2 = 0xffffffffffffffffL;
    /**
     * These views have no parameter in WalletBinding, so they are kept here. emptyLayout,
     * creditList and loadingFooter come from indices 11–13, and the mboundView fields from 3–6.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    public final androidx.recyclerview.widget.RecyclerView creditList;
    public final android.widget.FrameLayout loadingFooter;
    /**
     * mboundView3 shows the minimum deposit and mboundView4–6 the three preset amounts. All four
     * get click listeners 1–4 on the first pass.
     */
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView6;
    /**
     * Listener number to view: 9 primaryButton, 8 secondaryButton, 6 tertiaryButton, 7 logoImage,
     * 5 subtitle, and 1–4 mboundView3–6. The number is all onPositionClick receives to choose the
     * action, so moving a listener to another view changes what that view does.
     */
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback9;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback7;

    static {
        // The views listed here carry no bound expression. Their indices 27–37 follow the bound
        // indices 0–26 in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 27 and 28 reach WalletBinding as appBar and collapsingToolbar, which it drops.
        // Index 29 becomes the line argument, 31 loadingLayout and 32 editImage.
        sViewsWithIds.put(R.id.appbar, 27);
        sViewsWithIds.put(R.id.collapsing_toolbar, 28);
        sViewsWithIds.put(R.id.view6, 29);
        // Indices 30 and 33–37 are the TextViews passed as pendingBillText, pendingAmountText,
        // extraTitle, serviceIdText, servicePlanText and serviceNameText. WalletBinding keeps none
        // of them.
        sViewsWithIds.put(R.id.textView23, 30);
        sViewsWithIds.put(R.id.linearLayout, 31);
        sViewsWithIds.put(R.id.imageView15, 32);
        sViewsWithIds.put(R.id.textView40, 33);
        sViewsWithIds.put(R.id.textView5632, 34);
        sViewsWithIds.put(R.id.textView2155, 35);
        sViewsWithIds.put(R.id.textView17, 36);
        sViewsWithIds.put(R.id.textView15, 37);
    }

    /**
     * Delegates to the private constructor once the views are looked up; it does no other work.
     */
    public WalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 38 must exceed the largest index used, 37. Indices 0–26 are bound views,
        // and 27–37 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 38, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type and passes the slots in WalletBinding's parameter order, so
     * the slot number decides which field a view ends up in. Slot 25 becomes primaryButton, 19
     * treePartEdit, 2 secondTreePartEdit, 16 fieldEdit, 17 extraEdit, 7 subtitle and 15
     * textView22. The 1 after root is the local field count, matching the single case, 0, in
     * onFieldChange.
     */
    private WalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[25]
                , (androidx.appcompat.widget.AppCompatButton) bindings[24]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (com.google.android.material.appbar.AppBarLayout) bindings[27]
                , (android.widget.FrameLayout) bindings[14]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[28]
                , (android.widget.EditText) bindings[22]
                , (com.rallemex.insta.shop.util.CardNumberEditText) bindings[21]
                , (com.rallemex.insta.shop.util.TreePartEditText) bindings[19]
                , (com.rallemex.insta.shop.util.TreePartEditText) bindings[2]
                , (android.widget.EditText) bindings[17]
                , (android.widget.EditText) bindings[16]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.ProgressBar) bindings[26]
                , (android.widget.ProgressBar) bindings[10]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[23]
                , (android.view.View) bindings[29]
        );
        // Each of indices 0–26 gets its tag reset to null here or a few lines below. The views at
        // 27–37 from sViewsWithIds keep their tags.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.contentFrame.setTag(null);
        this.nationalCodeEdit.setTag(null);
        this.cardNumberEdit.setTag(null);
        this.treePartEdit.setTag(null);
        this.secondTreePartEdit.setTag(null);
        this.fieldEdit.setTag(null);
        this.extraEdit.setTag(null);
        this.logoImage.setTag(null);
        // The four subclass-only field types are assigned right after super returns, in the same
        // pass as the tag reset.
        this.emptyLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.emptyLayout.setTag(null);
        this.creditList = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.creditList.setTag(null);
        this.loadingFooter = (android.widget.FrameLayout) bindings[13];
        this.loadingFooter.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.progressBar2.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.subtitle.setTag(null);
        this.subtitle2.setTag(null);
        this.subtitle4.setTag(null);
        this.subtitle5.setTag(null);
        this.textView2.setTag(null);
        this.textView22.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Each ClickListener passes its number as sourceId to onPositionClick, so these numbers
        // must match the case labels there.
        mCallback6 = new app.ui.account.listener.ClickListener(this, 6);
        mCallback5 = new app.ui.account.listener.ClickListener(this, 5);
        mCallback4 = new app.ui.account.listener.ClickListener(this, 4);
        mCallback8 = new app.ui.account.listener.ClickListener(this, 8);
        mCallback3 = new app.ui.account.listener.ClickListener(this, 3);
        mCallback9 = new app.ui.account.listener.ClickListener(this, 9);
        mCallback2 = new app.ui.account.listener.ClickListener(this, 2);
        mCallback1 = new app.ui.account.listener.ClickListener(this, 1);
        mCallback7 = new app.ui.account.listener.ClickListener(this, 7);
        synchronized (this) {
                // Bit 0x80000 is part of every mask tested in executeBindings(), so setting only this bit makes
                // the first pass bind every view and attach the click listeners. It also replaces
                // the all-ones start value. mDirtyFlags2 starts at zero because executeBindings() builds its
                // branch bits in a local copy.
                mDirtyFlags = 0x80000L;
                    mDirtyFlags2 = 0x0L;
        }
        // From here until the first executeBindings clears the flags, hasPendingBindings reports
        // true.
        requestRebind();
    }

    /**
     * Reads both flag words under the same lock the writers use. A true result means
     * executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The presenter field is written before bit 0x1 is set and the rebind is requested, so the
     * next executeBindings reads the new presenter. Bit 0x1 is in every view mask except the
     * listener mask 0x80000, so all presenter values are recomputed. With a null presenter, each
     * read takes its own default: null text, false flags, zero numbers or "-" for wallet values.
     */
    @Override
    public void setViewModel(app.presenter.WalletPresenter ViewModel) {
        y(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        m(125);
        requestRebind();
    }

    /**
     * Only local field 0, the presenter, is observed. A change reported for any other local id is
     * ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.presenter.WalletPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed field id to one bit in mDirtyFlags; id 0 means the whole object changed
     * and sets 0x1. An unknown id returns false and marks nothing. Example: id 30 sets 0x800, and
     * mask 0x80801 then rebinds the sheet.
     */
    private boolean onChangeViewModel(app.presenter.WalletPresenter ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 129) {
            // Bit 0x2 is in masks 0x80013, 0x80023 and 0x80003. It re-reads userInfo and wallet,
            // refreshing hints, presets, balance, the deposit button and both message views, but
            // not the 0x80011 user fields.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // Bit 0x4 reaches only mask 0x80005, which attaches depositAmountWatcher to
            // secondTreePartEdit.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            // Bit 0x8 reaches mask 0x80009, which puts the title into secondTreePartEdit as text.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 124) {
            // Bit 0x10 is in both 0x80011 and 0x80013. It refreshes the user fields with their
            // tints and enabled state, the status label and color, the submit label and both
            // message views.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // Bit 0x20 is in 0x80023 only. The wallet is re-read to enable or disable the deposit
            // button, while hints, presets and balance under 0x80003 stay as they are.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 76) {
            // Bit 0x40 drives progressBar2's visibility through mask 0x80041.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 45) {
            // Bit 0x80 drives emptyLayout's visibility through mask 0x80081.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 60) {
            // Bits 0x100 and 0x200 share mask 0x80301, so either one rebinds the credit list
            // together with its scroll listener.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 75) {
            // Bit 0x400 drives loadingFooter through mask 0x80401.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 67) {
            // Bits 0x1000, 0x2000, 0x4000, 0x10000 and 0x20000 each attach one text watcher, to
            // extraEdit, fieldEdit, treePartEdit, cardNumberEdit and nationalCodeEdit in that
            // order.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 131) {
            // Bit 0x8000 reaches mask 0x88001, which puts the presenter's amount into treePartEdit
            // as text.
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 32) {
            // Bit 0x40000 reaches mask 0xc0001 and so controls progressBar's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on each rebind in three stages. It first computes values for the dirty field bits, then
     * derives further values guarded by per-pass branch bits, and last writes the views. View
     * writes happen only in the last stage, each group under the mask of the field bits it depends
     * on. Values that a group's mask does not cover are left at defaults and not written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags2;
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        // Values set in the else branches below are placeholders. Each one is applied to a view
        // only under the same mask that computed it.
        WalletPresenter viewModel = this.viewModel;
        // blankText stays null except on the path without user info, where it becomes the empty
        // string that is also given to userMessage.
        String blankText = null;
        // depositEnabled stays false unless the amount clears the minimum; in that case it takes
        // the value of withinMaxDeposit.
        boolean depositEnabled = false;
        float fullAlpha = 1.0F;
        // withdrawalVisibility starts as View.GONE (8) and becomes VISIBLE (0) only for a
        // confirmed user. It drives treePartEdit, subtitle4 and textView2.
        int withdrawalVisibility = 8;
        // withinMaxDeposit starts true. It is turned false when the at-or-above-minimum branch bit
        // is missing or when the amount exceeds max_deposit.
        boolean withinMaxDeposit = true;
        String minDepositValue;
        TextWatcher fieldWatcher;
        List<CreditItem> creditItems;
        String titleText;
        int pendingVisibility;
        TextWatcher extraWatcher;
        TextWatcher secondWatcher;
        EndlessScrollListener scrollListener;
        float userInfoAlpha;
        boolean hasUserInfo;
        int hasWallet;
        int contentVisibility;
        boolean frameVisible;
        int submittingVisibility;
        long minDeposit;
        String amount;
        String preset500000;
        String preset200000;
        String minDepositHint;
        String preset100000;
        UserInfoModel userInfo;
        String minWithdrawalHint;
        TextWatcher treeWatcher;
        TextWatcher cardWatcher;
        CreditSheet sheet;
        WalletModel wallet;
        TextWatcher nationalCodeWatcher;
        // Only bits 0x1 to 0x80000 (mask 0xfffff) are kept between passes: 0x1 for the whole view
        // model, one bit per observed field, and 0x80000 for the initial bind. When none of them
        // is set, every derived value stays null or zero and the later branch checks do no work.
        if ((0xfffffL & dirtyFlags) != 0L) {
            // The sheet is read only under mask 0x80801 (bit 0x800, 0x1 or the first pass) and
            // with a non-null presenter; otherwise it stays null.
            sheet = (dirtyFlags & 0x80801L) != 0L && viewModel != null ? viewModel.sheet : null;
            amount = (dirtyFlags & 0x88001L) != 0L && viewModel != null ? viewModel.amount : null;
            // userInfo is read under mask 0x80013, so a change to bit 0x2 or 0x10 reaches it, as
            // well as 0x1 or the first pass.
            if ((dirtyFlags & 0x80013L) != 0L) {
                if (viewModel != null) {
                    userInfo = viewModel.userInfo;
                } else {
                    userInfo = null;
                }
                // Example: a presenter with null userInfo and bit 0x10 dirty takes the else branch
                // below and sets second-word bits 0x4 and 0x10. It ends with every user field
                // blank, the subtitle at alpha 0.5 and the status label showing "-".
                if (userInfo != null) {
                    hasUserInfo = true;
                } else {
                    hasUserInfo = false;
                }
                if ((dirtyFlags & 0x80011L) != 0L) {
                    if (hasUserInfo) {
                        // Bits above 0x80000 are per-pass branch flags. Each records which side of
                        // a condition was taken, so later steps read only the fields that side
                        // needs. With user info present, this side sets 0x80000000 (wallet
                        // address), 0x8000000000 (national code), 0x20000000000 (status color),
                        // 0x8000000000000 (status text) and 0x80000000000000 (DISABLED check). In
                        // the second word it sets 0x2000 (last name) and 0x2000000 (name). These
                        // bits live only in the local copies and are never written back to
                        // mDirtyFlags.
                        dirtyFlags = dirtyFlags | 0x80000000L | 0x8000000000L | 0x20000000000L | 0x8000000000000L
                                | 0x80000000000000L | 0x200000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 0x2000L | 0x2000000L;
                    } else {
                        // Without user info, the lower bit of each pair is set instead, for
                        // example 0x40000000 in place of 0x80000000. The reads below test only the
                        // higher bits, so no user info field is touched.
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x4000000000L | 0x10000000000L | 0x4000000000000L
                                | 0x40000000000000L | 0x100000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 0x1000L | 0x1000000L;
                    }
                }
                // This repeats the outer mask, so it always passes here. Second-word bits 0x8 and
                // 0x20 make the status block below compare status with CONFIRMED, while 0x4 and
                // 0x10 lead to no such read.
                if ((dirtyFlags & 0x80013L) != 0L) {
                    if (hasUserInfo) {
                        dirtyFlags2 = dirtyFlags2 | 8L | 0x20L;
                    } else {
                        dirtyFlags2 = dirtyFlags2 | 4L | 0x10L;
                    }
                }
                if ((dirtyFlags & 0x80011L) != 0L) {
                    // The status subtitle is drawn at half opacity when there is no user info.
                    userInfoAlpha = hasUserInfo ? 1.0F : 0.5F;
                } else {
                    // Left at 0 because subtitle's alpha is written only under 0x80011, where the
                    // real value was computed.
                    userInfoAlpha = 0.0F;
                }
            } else {
                userInfo = null;
                hasUserInfo = false;
                userInfoAlpha = 0.0F;
            }
            walletBlock: {
                // The wallet is read under mask 0x80023, but the presets, minimums and hints need
                // the narrower mask 0x80003.
                if ((dirtyFlags & 0x80023L) != 0L) {
                    if (viewModel != null) {
                        wallet = viewModel.wallet;
                    } else {
                        wallet = null;
                    }
                    // Example: a change to bit 0x20 alone reads the wallet and sets 0x2000000 or
                    // 0x1000000. It skips the next block because 0x80003 excludes 0x20.
                    if (wallet != null) {
                        hasWallet = 1;
                    } else {
                        hasWallet = 0;
                    }
                    if ((dirtyFlags & 0x80003L) != 0L) {
                        long walletFlags2;
                        long walletExtraFlag2;
                        if (hasWallet != 0) {
                            // Of the bits set here, 0x800000 lets the balance be read and
                            // formatted further down.
                            dirtyFlags = dirtyFlags | 0x800000L | 0x800000000000L | 0x8000000000000000L;
                            walletFlags2 = dirtyFlags2 | 0x80L;
                            walletExtraFlag2 = 512L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x400000L | 0x400000000000L | 0x4000000000000000L;
                            walletFlags2 = dirtyFlags2 | 0x40L;
                            walletExtraFlag2 = 256L;
                        }
                        dirtyFlags2 = walletFlags2 | walletExtraFlag2;
                    }
                    if ((dirtyFlags & 0x80023L) != 0L) {
                        // 0x2000000 lets the deposit amount be read and checked further down;
                        // 0x1000000 leaves that read out.
                        if (hasWallet != 0) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                    long walletDirty = dirtyFlags & 0x80003L;
                    if (walletDirty != 0L) {
                        if (hasWallet != 0) {
                            // The preset amounts are fixed strings passed through formatNumber, so
                            // only the presence of a wallet changes them. With no wallet each one
                            // shows "-".
                            preset100000 = BindingAdapters.formatNumber("100000");
                        } else {
                            preset100000 = "-";
                        }
                        preset200000 = hasWallet != 0 ? BindingAdapters.formatNumber("200000") : "-";
                        preset500000 = hasWallet != 0 ? BindingAdapters.formatNumber("500000") : "-";
                    } else {
                        preset100000 = null;
                        preset200000 = null;
                        preset500000 = null;
                    }
                    if (walletDirty != 0L) {
                        long minWithdrawal;
                        if (wallet != null) {
                            // Both minimums come from the same wallet read. minDeposit is kept for
                            // the range check on the deposit amount.
                            minWithdrawal = wallet.min_withdrawal;
                            minDeposit = wallet.min_deposit;
                        } else {
                            minDeposit = 0L;
                            minWithdrawal = 0L;
                        }
                        // A missing wallet gives a minimum of 0 for both values, so the hints are
                        // still built. Each hint is made from its min_ string resource, the
                        // formatted minimum and the money_unit string.
                        String minWithdrawalString = "" + minWithdrawal;
                        String minDepositString = "" + minDeposit;
                        String formattedMinWithdrawal = BindingAdapters.formatNumber(minWithdrawalString);
                        minDepositValue = BindingAdapters.formatNumber(minDepositString);
                        // Example with min_withdrawal 50000: the hint is the min_withdrawal text,
                        // a space, formatNumber("50000"), a space and the money_unit text. Each
                        // hint uses the resources of the edit it is set on.
                        String minWithdrawalLabel = this.treePartEdit.getResources().getString(R.string.min_withdrawal)
                                + " " + formattedMinWithdrawal;
                        String minDepositLabel = this.secondTreePartEdit.getResources().getString(R.string.min_deposit)
                                + " " + minDepositValue;
                        String minWithdrawalPrefix = minWithdrawalLabel + " ";
                        String minDepositPrefix = minDepositLabel + " ";
                        minWithdrawalHint = minWithdrawalPrefix + this.treePartEdit.getResources().getString(R.string.money_unit);
                        minDepositHint = minDepositPrefix + this.secondTreePartEdit.getResources().getString(R.string.money_unit);
                        // Leaving the labeled block here keeps the hints and minDeposit just
                        // computed. Every other path falls through to the reset below, so the
                        // hints are null whenever 0x80003 was not dirty.
                        break walletBlock;
                    }
                } else {
                    // With 0x80023 clean the wallet is not read, and control falls to the reset
                    // that follows.
                    preset100000 = null;
                    wallet = null;
                    preset200000 = null;
                    preset500000 = null;
                    hasWallet = 0;
                }
                // Also reached when 0x80023 is dirty but 0x80003 is not, as for a change to bit
                // 0x20 alone. minDeposit is then zero here and the hints stay null.
                minDeposit = 0L;
                minWithdrawalHint = null;
                minDepositValue = null;
                minDepositHint = null;
            }
            // Each watcher field is read only under its own mask. It is null when that mask is
            // clean or when there is no presenter.
            nationalCodeWatcher = (dirtyFlags & 0xa0001L) != 0L && viewModel != null ? viewModel.nationalCodeWatcher : null;
            if ((dirtyFlags & 0x80401L) != 0L && viewModel != null) {
                // fetching decides whether loadingFooter is shown.
                frameVisible = viewModel.fetching;
            } else {
                frameVisible = false;
            }
            long depositingDirty = dirtyFlags & 0x80081L;
            if (depositingDirty != 0L) {
                boolean depositing;
                if (viewModel != null) {
                    // The flag comes from creditsEmpty, and its visibility result is applied to
                    // emptyLayout.
                    depositing = viewModel.creditsEmpty;
                } else {
                    depositing = false;
                }
                if (depositingDirty != 0L) {
                    dirtyFlags |= depositing ? 137438953472L : 68719476736L;
                }
                // The content area is INVISIBLE (4) while not depositing, so it keeps its space.
                // The pending and submitting progress bars use GONE (8) instead.
                if (!depositing) {
                    contentVisibility = 4;
                } else {
                    contentVisibility = 0;
                }
            } else {
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x80009L) != 0L) {
                String title;
                if (viewModel != null) {
                    title = viewModel.title;
                } else {
                    title = null;
                }
                // String concatenation turns a null title into the text "null", which then goes
                // into secondTreePartEdit.
                titleText = title + "";
            } else {
                titleText = null;
            }
            // depositAmountWatcher is attached to secondTreePartEdit later in this pass.
            secondWatcher = (dirtyFlags & 0x80005L) != 0L && viewModel != null ? viewModel.depositAmountWatcher : null;
            if ((dirtyFlags & 0x82001L) != 0L && viewModel != null) {
                fieldWatcher = viewModel.firstNameWatcher;
            } else {
                fieldWatcher = null;
            }
            long pendingDirty = dirtyFlags & 0x80041L;
            if (pendingDirty != 0L) {
                boolean pending;
                if (viewModel != null) {
                    // pending is the presenter's submitting flag. It drives progressBar2, which is
                    // GONE while the flag is false.
                    pending = viewModel.submitting;
                } else {
                    pending = false;
                }
                if (pendingDirty != 0L) {
                    dirtyFlags |= pending ? 536870912L : 268435456L;
                }
                if (!pending) {
                    pendingVisibility = 8;
                } else {
                    pendingVisibility = 0;
                }
            } else {
                pendingVisibility = 0;
            }
            if ((dirtyFlags & 0x80301L) != 0L && viewModel != null) {
                // The credit list and its scroll listener are read under the same mask, so
                // bindCreditList receives both from the same read.
                scrollListener = viewModel.scrollListener;
                creditItems = viewModel.credits;
            } else {
                scrollListener = null;
                creditItems = null;
            }
            long submittingDirty = dirtyFlags & 0xc0001L;
            if (submittingDirty != 0L) {
                boolean submitting;
                if (viewModel != null) {
                    // saving drives progressBar: VISIBLE while true and GONE otherwise.
                    submitting = viewModel.saving;
                } else {
                    submitting = false;
                }
                if (submittingDirty != 0L) {
                    dirtyFlags |= submitting ? 576460752303423488L : 288230376151711744L;
                }
                if (!submitting) {
                    submittingVisibility = 8;
                } else {
                    submittingVisibility = 0;
                }
            } else {
                submittingVisibility = 0;
            }
            if ((dirtyFlags & 0x81001L) != 0L && viewModel != null) {
                // lastNameWatcher goes to extraEdit, and withdrawalAmountWatcher, just below, goes
                // to treePartEdit.
                extraWatcher = viewModel.lastNameWatcher;
            } else {
                extraWatcher = null;
            }
            if ((dirtyFlags & 0x84001L) != 0L && viewModel != null) {
                treeWatcher = viewModel.withdrawalAmountWatcher;
            } else {
                treeWatcher = null;
            }
            if ((dirtyFlags & 0x90001L) != 0L && viewModel != null) {
                // walletAddressWatcher goes to cardNumberEdit.
                cardWatcher = viewModel.walletAddressWatcher;
            } else {
                cardWatcher = null;
            }
        } else {
            // No field bit is pending, so every derived value takes its default. The view writes
            // at the end are skipped because they test only these low bits.
            cardWatcher = null;
            minWithdrawalHint = null;
            treeWatcher = null;
            preset500000 = null;
            amount = null;
            preset200000 = null;
            sheet = null;
            nationalCodeWatcher = null;
            minDepositHint = null;
            preset100000 = null;
            scrollListener = null;
            wallet = null;
            minDepositValue = null;
            userInfo = null;
            extraWatcher = null;
            fieldWatcher = null;
            titleText = null;
            secondWatcher = null;
            creditItems = null;
            hasUserInfo = false;
            pendingVisibility = 0;
            hasWallet = 0;
            contentVisibility = 0;
            userInfoAlpha = 0.0F;
            minDeposit = 0L;
            submittingVisibility = 0;
            frameVisible = false;
        }
        String minDepositText;
        if ((dirtyFlags & 0x80003L) != 0L) {
            // Without a wallet, the minimum deposit, the preset amounts and the balance all show
            // "-".
            minDepositText = hasWallet == 0 ? "-" : minDepositValue;
        } else {
            minDepositText = null;
        }
        String status;
        String lastName;
        String depositAmount;
        String irWalletAddress;
        String name;
        String nationalCode;
        int nameMissing;
        boolean statusDisabled;
        int lastNameMissing;
        int nationalCodeMissing;
        long tintFlag2;
        String balanceText;
        String statusText;
        boolean statusConfirmed;
        int walletAddressMissing;
        boolean hasDepositAmount;
        int statusColor;
        // This block runs only on a branch where user info or a wallet exists. 0x88028082800000 is
        // the union of the five user-info branch bits with 0x800000 (balance) and 0x2000000
        // (deposit amount). 0x2002028 covers the second-word bits for name, last name and the
        // status-confirmed check.
        if ((dirtyFlags & 0x88028082800000L) == 0L && (dirtyFlags2 & 0x2002028L) == 0L) {
            status = null;
            lastName = null;
            depositAmount = null;
            irWalletAddress = null;
            name = null;
            nationalCode = null;
            nameMissing = 0;
            hasDepositAmount = false;
            statusDisabled = false;
            lastNameMissing = 0;
            nationalCodeMissing = 0;
            tintFlag2 = 8388608L;
            balanceText = null;
            statusText = null;
            statusColor = 0;
            statusConfirmed = false;
            walletAddressMissing = 0;
        } else {
            // This excludes the two wallet bits, so the user info fields are read only when one of
            // their own branch bits is set.
            if ((dirtyFlags & 0x88028080000000L) == 0L && (dirtyFlags2 & 0x2002028L) == 0L) {
                name = null;
                status = null;
                lastName = null;
                irWalletAddress = null;
                nationalCode = null;
                nameMissing = 0;
                statusColor = 0;
                lastNameMissing = 0;
                nationalCodeMissing = 0;
                tintFlag2 = 8388608L;
                statusText = null;
                statusDisabled = false;
                statusConfirmed = false;
                walletAddressMissing = 0;
            } else {
                // The presenter is consulted again. With no presenter, the userInfo from the first
                // read is kept.
                if (viewModel != null) {
                    userInfo = viewModel.userInfo;
                }
                long lastNameDirty = dirtyFlags2 & 0x2000L;
                // A null last name sets lastNameMissing, and the text later becomes an empty
                // string instead of null.
                if (lastNameDirty != 0L) {
                    if (userInfo != null) {
                        lastName = userInfo.lastName;
                    } else {
                        lastName = null;
                    }
                    if (lastName == null) {
                        lastNameMissing = 1;
                    } else {
                        lastNameMissing = 0;
                    }
                    if (lastNameDirty != 0L) {
                        dirtyFlags |= lastNameMissing != 0 ? 8796093022208L : 4398046511104L;
                    }
                } else {
                    lastName = null;
                    lastNameMissing = 0;
                }
                // Status text and status color are resolved with the coordinatorLayout's Context.
                // Both are computed only on the user-info side.
                if ((dirtyFlags & 0x8000000000000L) != 0L && userInfo != null) {
                    statusText = userInfo.getStatusText(this.coordinatorLayout.getContext());
                } else {
                    statusText = null;
                }
                if ((dirtyFlags & 0x20000000000L) != 0L && userInfo != null) {
                    statusColor = userInfo.getStatusTextColor(this.coordinatorLayout.getContext());
                } else {
                    statusColor = 0;
                }
                long walletAddressDirty = dirtyFlags & 0x80000000L;
                // The wallet address goes to cardNumberEdit. A null address is marked missing and
                // shown as an empty string.
                if (walletAddressDirty != 0L) {
                    if (userInfo != null) {
                        irWalletAddress = userInfo.irWalletAddress;
                    } else {
                        irWalletAddress = null;
                    }
                    if (irWalletAddress == null) {
                        walletAddressMissing = 1;
                    } else {
                        walletAddressMissing = 0;
                    }
                    if (walletAddressDirty != 0L) {
                        dirtyFlags2 |= walletAddressMissing != 0 ? 2L : 1L;
                    }
                } else {
                    irWalletAddress = null;
                    walletAddressMissing = 0;
                }
                long nationalCodeDirty = dirtyFlags & 0x8000000000L;
                // The national code follows the same pattern and is shown in nationalCodeEdit.
                if (nationalCodeDirty != 0L) {
                    if (userInfo != null) {
                        nationalCode = userInfo.nationalCode;
                    } else {
                        nationalCode = null;
                    }
                    if (nationalCode == null) {
                        nationalCodeMissing = 1;
                    } else {
                        nationalCodeMissing = 0;
                    }
                    if (nationalCodeDirty != 0L) {
                        dirtyFlags |= nationalCodeMissing != 0 ? 2097152L : 1048576L;
                    }
                } else {
                    nationalCode = null;
                    nationalCodeMissing = 0;
                }
                long disabledDirty = dirtyFlags & 0x80000000000000L;
                if (disabledDirty == 0L && (dirtyFlags2 & 0x28L) == 0L) {
                    status = null;
                    statusDisabled = false;
                    statusConfirmed = false;
                } else {
                    // A null status makes both the DISABLED and the CONFIRMED checks false.
                    if (userInfo != null) {
                        status = userInfo.status;
                    } else {
                        status = null;
                    }
                    if (disabledDirty != 0L) {
                        if (status != null) {
                            statusDisabled = status.equals("DISABLED");
                        } else {
                            statusDisabled = false;
                        }
                        if (disabledDirty != 0L) {
                            // A status other than DISABLED sets 0x1000000000000000, which lets the
                            // QUEUE check run further down; DISABLED sets 0x2000000000000000.
                            dirtyFlags |= statusDisabled ? 2305843009213693952L : 1152921504606846976L;
                        }
                    } else {
                        statusDisabled = false;
                    }
                    if ((dirtyFlags2 & 0x28L) != 0L) {
                        if (status != null) {
                            statusConfirmed = status.equals("CONFIRMED");
                        } else {
                            statusConfirmed = false;
                        }
                        if ((dirtyFlags2 & 0x20L) != 0L) {
                            // Status CONFIRMED sets 0x200000000000, so the wallet's message is
                            // read. Any other status sets 0x100000000000, so the user's own
                            // message is read.
                            dirtyFlags |= statusConfirmed ? 35184372088832L : 17592186044416L;
                        }
                    } else {
                        statusConfirmed = false;
                    }
                }
                long nameDirty = dirtyFlags2 & 0x2000000L;
                // The first name follows the same missing-value pattern and is shown in fieldEdit.
                if (nameDirty != 0L) {
                    if (userInfo != null) {
                        name = userInfo.name;
                    } else {
                        name = null;
                    }
                    if (name == null) {
                        nameMissing = 1;
                    } else {
                        nameMissing = 0;
                    }
                    tintFlag2 = 8388608L;
                    dirtyFlags2 = nameDirty != 0L ? dirtyFlags2 | (nameMissing != 0 ? 2048L : 1024L) : dirtyFlags2;
                } else {
                    tintFlag2 = 8388608L;
                    name = null;
                    nameMissing = 0;
                }
            }
            // The balance is read only on the wallet side. formatNumber receives its decimal
            // digits, for example "1500000" for a balance of 1500000.
            if ((dirtyFlags & 0x800000L) != 0L) {
                if (viewModel != null) {
                    wallet = viewModel.wallet;
                }
                long balance;
                if (wallet != null) {
                    balance = wallet.balance;
                } else {
                    balance = 0L;
                }
                balanceText = BindingAdapters.formatNumber("" + balance);
            } else {
                balanceText = null;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                if (viewModel != null) {
                    depositAmount = viewModel.depositAmount;
                } else {
                    depositAmount = null;
                }
                // Only an empty string counts as no amount. "" gives false, while "250000" and a
                // null amount both give true.
                hasDepositAmount = !(depositAmount != null ? depositAmount.isEmpty() : false);
            } else {
                depositAmount = null;
                hasDepositAmount = false;
            }
        }
        String balanceValue;
        if ((dirtyFlags & 0x80003L) != 0L) {
            balanceValue = hasWallet == 0 ? "-" : balanceText;
        } else {
            balanceValue = null;
        }
        long depositDirty = dirtyFlags & 0x80023L;
        if (depositDirty != 0L) {
            // Without a wallet the deposit amount never counts, which later forces depositAboveMin
            // to 0 and keeps the deposit button disabled.
            if (hasWallet == 0) {
                hasDepositAmount = false;
            }
            if (depositDirty != 0L) {
                if (hasDepositAmount) {
                    // Second-word bit 0x8000 triggers the wallet re-read and the minimum
                    // comparison below; 0x4000 leads to neither.
                    dirtyFlags2 |= 0x8000L;
                } else {
                    dirtyFlags2 |= 0x4000L;
                }
            }
        } else {
            hasDepositAmount = false;
        }
        String statusLabel;
        if ((dirtyFlags & 0x80011L) != 0L) {
            if (!hasUserInfo) {
                // Without user info, the status label shows "-" on a black background tint.
                statusColor = ViewDataBinding.getColorFromResource(this.textView22, R.color.black);
            }
            // With user info, the label is the model's status text and its background tint is the
            // model's status color.
            statusLabel = !hasUserInfo ? "-" : statusText;
        } else {
            statusLabel = null;
            statusColor = 0;
        }
        long userInfoDirty = dirtyFlags & 0x80013L;
        boolean confirmed;
        int nationalCodeTint;
        int cardNumberTint;
        int fieldTint;
        int extraTint;
        boolean editable;
        if (userInfoDirty != 0L) {
            if (hasUserInfo) {
                // Confirmed needs both user info and status CONFIRMED. Without user info the
                // status is never examined, so false is used. Example: status QUEUE gives false,
                // so the edits stay enabled and white, the withdrawal views are GONE and the
                // bottom message is empty.
                confirmed = statusConfirmed;
            } else {
                confirmed = false;
            }
            if (userInfoDirty != 0L) {
                // 0x8000000 marks the confirmed side, which leads to the wallet's bottom message
                // being read below.
                dirtyFlags |= confirmed ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x80011L) != 0L) {
                long confirmedFlags2;
                if (confirmed) {
                    dirtyFlags |= 0x20000000000000L;
                    confirmedFlags2 = dirtyFlags2 | 0x20000L | 0x80000L | 0x200000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                    confirmedFlags2 = dirtyFlags2 | 0x10000L | 0x40000L | 0x100000L;
                    tintFlag2 = 4194304L;
                }
                dirtyFlags2 = confirmedFlags2 | tintFlag2;
            }
            if ((dirtyFlags & 0x80011L) != 0L) {
                // Each tint is resolved against the resources of the edit it colors.
                nationalCodeTint = ViewDataBinding.getColorFromResource(this.nationalCodeEdit, !confirmed ? R.color.white : R.color.gray_1);
                CardNumberEditText cardEdit = this.cardNumberEdit;
                editable = !confirmed;
                cardNumberTint = ViewDataBinding.getColorFromResource(cardEdit, confirmed ? R.color.gray_1 : R.color.white);
                if (confirmed) {
                    fieldTint = ViewDataBinding.getColorFromResource(this.fieldEdit, R.color.gray_1);
                } else {
                    fieldTint = ViewDataBinding.getColorFromResource(this.fieldEdit, R.color.white);
                }
                if (confirmed) {
                    withdrawalVisibility = 0;
                }
                if (confirmed) {
                    extraTint = ViewDataBinding.getColorFromResource(this.extraEdit, R.color.gray_1);
                } else {
                    extraTint = ViewDataBinding.getColorFromResource(this.extraEdit, R.color.white);
                }
            } else {
                // With 0x80011 clean these values go unused, because the writes of tint, enabled
                // state and visibility share that mask.
                withdrawalVisibility = 0;
                nationalCodeTint = 0;
                cardNumberTint = 0;
                fieldTint = 0;
                editable = false;
                extraTint = 0;
            }
        } else {
            editable = false;
            withdrawalVisibility = 0;
            extraTint = 0;
            nationalCodeTint = 0;
            cardNumberTint = 0;
            confirmed = false;
            fieldTint = 0;
        }
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (nationalCodeMissing != 0) {
                // A missing national code becomes an empty string; a present one passes through
                // unchanged.
                nationalCode = "";
            }
        } else {
            nationalCode = null;
        }
        String userMessage;
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            String message;
            if (userInfo != null) {
                message = userInfo.message;
            } else {
                message = null;
            }
            // The user's message also goes through concatenation, so a null message shows as
            // "null".
            userMessage = message + "";
        } else {
            userMessage = null;
        }
        boolean showUserInfoSubmit;
        if ((dirtyFlags & 0x1000000000000000L) != 0L && status != null) {
            // Reached only when status is not DISABLED. QUEUE turns on the user-info submit label.
            showUserInfoSubmit = status.equals("QUEUE");
        } else {
            showUserInfoSubmit = false;
        }
        String walletMessage;
        String bottomMessageText;
        // 0x8000000 is the "confirmed" branch and 0x200000000000 the "status CONFIRMED" branch.
        // The wallet is read again for those, or when a deposit amount is present (second-word
        // 0x8000). In that case min_deposit is refreshed for the range check below.
        if ((dirtyFlags & 0x200008000000L) == 0L && (dirtyFlags2 & 0x8000L) == 0L) {
            bottomMessageText = null;
            walletMessage = null;
        } else {
            if (viewModel != null) {
                // The wallet is read again because this block can run for the confirmed branch
                // without the wallet block having run. For example, a change to bit 0x10 alone
                // sets 0x8000000 but misses 0x80023.
                wallet = viewModel.wallet;
            }
            if ((dirtyFlags2 & 0x8000L) != 0L && wallet != null) {
                // min_deposit is refreshed only for the deposit comparison. With no wallet, the
                // earlier value stays.
                minDeposit = wallet.min_deposit;
            }
            if ((0x200000000000L & dirtyFlags) != 0L) {
                // A null wallet message becomes "null" after concatenation, and so does a null
                // bottom message below.
                walletMessage = (wallet != null ? wallet.message : null) + "";
            } else {
                walletMessage = null;
            }
            if ((dirtyFlags & 0x8000000L) != 0L) {
                String bottomMessage;
                if (wallet != null) {
                    bottomMessage = wallet.bottomMessage;
                } else {
                    bottomMessage = null;
                }
                bottomMessageText = bottomMessage + "";
            } else {
                bottomMessageText = null;
            }
        }
        if ((dirtyFlags2 & 0x2000L) != 0L) {
            if (lastNameMissing != 0) {
                // A missing last name, wallet address or name each becomes an empty string. When
                // its branch bit is clean, the value is set to null and not shown.
                lastName = "";
            }
        } else {
            lastName = null;
        }
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (walletAddressMissing != 0) {
                irWalletAddress = "";
            }
        } else {
            irWalletAddress = null;
        }
        if ((dirtyFlags2 & 0x2000000L) != 0L) {
            if (nameMissing != 0) {
                name = "";
            }
        } else {
            name = null;
        }
        int depositAboveMin;
        if ((dirtyFlags2 & 0x8000L) != 0L) {
            if (viewModel != null) {
                depositAmount = viewModel.depositAmount;
            }
            // This is reached only when second-word bit 0x8000 is set, that is, a wallet exists
            // and the amount is not empty. Long.parseLong throws NumberFormatException for
            // anything but an optional sign and digits. Example: amount "150000" with min_deposit
            // 100000 gives 1.
            if (Long.parseLong(depositAmount) >= minDeposit) {
                depositAboveMin = 1;
            } else {
                depositAboveMin = 0;
            }
        } else {
            depositAboveMin = 0;
        }
        // The bottom message is shown only for a confirmed user; any other state shows an empty
        // string.
        if ((dirtyFlags & 0x80013L) != 0L) {
            if (!confirmed) {
                bottomMessageText = "";
            }
        } else {
            bottomMessageText = null;
        }
        String lastNameText;
        String nameText;
        String nationalCodeText;
        String walletAddressText;
        if ((dirtyFlags & 0x80011L) != 0L) {
            // Without user info all four fields are blanked. With user info, null values were
            // already turned into empty strings.
            lastNameText = !hasUserInfo ? "" : lastName;
            nameText = !hasUserInfo ? "" : name;
            nationalCodeText = !hasUserInfo ? "" : nationalCode;
            walletAddressText = !hasUserInfo ? "" : irWalletAddress;
        } else {
            walletAddressText = null;
            nameText = null;
            nationalCodeText = null;
            lastNameText = null;
        }
        // For status CONFIRMED the wallet message replaces the user's own message. Without user
        // info, both give way to an empty string further down.
        if ((dirtyFlags2 & 0x20L) != 0L) {
            if (statusConfirmed) {
                userMessage = walletMessage;
            }
        } else {
            userMessage = null;
        }
        // The user-info label is used for status DISABLED or QUEUE. QUEUE is tested only on the
        // not-DISABLED branch (0x1000000000000000). With no user info, the withdrawal label is
        // always used.
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            if (statusDisabled) {
                showUserInfoSubmit = true;
            }
        } else {
            showUserInfoSubmit = false;
        }
        long depositRangeDirty = dirtyFlags & 0x80023L;
        if (depositRangeDirty != 0L) {
            // An empty or absent amount clears depositAboveMin, so the 0x100000000 side is set and
            // the maximum check below is skipped.
            if (!hasDepositAmount) {
                depositAboveMin = 0;
            }
            if (depositRangeDirty != 0L) {
                dirtyFlags |= depositAboveMin != 0 ? 8589934592L : 4294967296L;
            }
        } else {
            depositAboveMin = 0;
        }
        long submitTextDirty = dirtyFlags & 0x80011L;
        String submitText;
        if (submitTextDirty != 0L) {
            if (!hasUserInfo) {
                showUserInfoSubmit = false;
            }
            if (submitTextDirty != 0L) {
                dirtyFlags |= showUserInfoSubmit ? 34359738368L : 17179869184L;
            }
            // Example: status QUEUE or DISABLED gives submit_my_user_info, while CONFIRMED, any
            // other status or no user info gives submit_my_withdrawal.
            submitText = this.primaryButton.getResources()
                    .getString(showUserInfoSubmit ? R.string.submit_my_user_info : R.string.submit_my_withdrawal);
        } else {
            submitText = null;
        }
        if ((dirtyFlags & 0x80013L) != 0L) {
            if (!hasUserInfo) {
                blankText = "";
                // Without user info, the message shown in subtitle5 is blank.
                userMessage = blankText;
            }
        } else {
            userMessage = blankText;
        }
        // 0x200000000 is the "at or above minimum" branch bit set just above, so the maximum is
        // checked only once the minimum is met. Without that bit, withinMaxDeposit becomes false.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            // The amount is parsed again, taken from the presenter when one exists. max_deposit is
            // compared with >, so an amount equal to it still counts as within range.
            long maxDeposit = wallet != null ? wallet.max_deposit : 0L;
            if (Long.parseLong(viewModel != null ? viewModel.depositAmount : depositAmount) > maxDeposit) {
                withinMaxDeposit = false;
            }
        } else {
            withinMaxDeposit = false;
        }
        long enableDirty = dirtyFlags & 0x80023L;
        float depositAlpha;
        // The deposit button is enabled only when the amount is at least min_deposit and at most
        // max_deposit. Example with min 100000 and max 1000000: "100000" and "1000000" enable it,
        // while "99999" or "1000001" disable it and set alpha to 0.5.
        if (enableDirty != 0L) {
            if (depositAboveMin != 0) {
                depositEnabled = withinMaxDeposit;
            }
            if (enableDirty != 0L) {
                dirtyFlags |= depositEnabled ? 562949953421312L : 281474976710656L;
            }
            depositAlpha = !depositEnabled ? 0.5F : fullAlpha;
        } else {
            depositEnabled = false;
            depositAlpha = 0.0F;
        }
        // Only the constructor sets 0x80000, so these listeners are attached once, on the first
        // pass.
        if ((dirtyFlags & 0x80000L) != 0L) {
            this.primaryButton.setOnClickListener(mCallback9);
            this.secondaryButton.setOnClickListener(mCallback8);
            this.tertiaryButton.setOnClickListener(mCallback6);
            this.logoImage.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
        }
        // nationalCodeEdit takes the national code, cardNumberEdit the wallet address, fieldEdit the
        // name and extraEdit the last name. A confirmed user gets read-only fields tinted gray_1;
        // otherwise the fields are editable and tinted white.
        if ((dirtyFlags & 0x80011L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, submitText);
            this.nationalCodeEdit.setEnabled(editable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationalCodeEdit, nationalCodeText);
            this.cardNumberEdit.setEnabled(editable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberEdit, walletAddressText);
            this.treePartEdit.setVisibility(withdrawalVisibility);
            this.fieldEdit.setEnabled(editable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldEdit, nameText);
            this.extraEdit.setEnabled(editable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraEdit, lastNameText);
            this.subtitle.setFocusable(hasUserInfo);
            View statusView = this.subtitle;
            // The status subtitle is clickable and focusable only while user info exists.
            statusView.setOnClickListener(mCallback5);
            statusView.setClickable(hasUserInfo);
            this.subtitle4.setVisibility(withdrawalVisibility);
            this.textView2.setVisibility(withdrawalVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, statusLabel);
            if (ViewDataBinding.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Background tint lists need API level 21 and setAlpha needs API level 11. On
                // older levels the tints and the subtitle alpha are skipped.
                this.nationalCodeEdit.setBackgroundTintList(ColorStateList.valueOf(nationalCodeTint));
                this.cardNumberEdit.setBackgroundTintList(ColorStateList.valueOf(cardNumberTint));
                this.fieldEdit.setBackgroundTintList(ColorStateList.valueOf(fieldTint));
                this.extraEdit.setBackgroundTintList(ColorStateList.valueOf(extraTint));
                this.textView22.setBackgroundTintList(ColorStateList.valueOf(statusColor));
            }
            if (ViewDataBinding.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // Full opacity with user info, and half without.
                this.subtitle.setAlpha(userInfoAlpha);
            }
        }
        if ((dirtyFlags & 0x80023L) != 0L) {
            if (ViewDataBinding.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // Written under mask 0x80023, which covers bits 0x1, 0x2, 0x20 and the first pass.
                this.tertiaryButton.setAlpha(depositAlpha);
            }
            // setEnabled follows the same decision as the alpha, so a dimmed button also ignores
            // clicks.
            this.tertiaryButton.setEnabled(depositEnabled);
        }
        if ((dirtyFlags & 0x80801L) != 0L) {
            // bindCreditSheet receives contentFrame and the presenter's sheet, which is null when
            // there is no presenter.
            BindingAdapters.bindCreditSheet(this.contentFrame, sheet);
        }
        if ((dirtyFlags & 0xa0001L) != 0L) {
            // Each of these watcher calls runs only when its own bit, 0x1 or the first-pass bit is
            // set, so a change to one watcher field leaves the other edits alone.
            this.nationalCodeEdit.addTextChangedListener(nationalCodeWatcher);
        }
        if ((0x90001L & dirtyFlags) != 0L) {
            this.cardNumberEdit.addTextChangedListener(cardWatcher);
        }
        if ((0x84001L & dirtyFlags) != 0L) {
            this.treePartEdit.addTextChangedListener(treeWatcher);
        }
        if ((dirtyFlags & 0x80003L) != 0L) {
            // Hints go on the withdrawal and deposit edits. mboundView3 gets the minimum deposit,
            // mboundView4–6 the presets and subtitle2 the balance.
            this.treePartEdit.setHint(minWithdrawalHint);
            this.secondTreePartEdit.setHint(minDepositHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, minDepositText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, preset100000);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, preset200000);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, preset500000);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle2, balanceValue);
        }
        if ((dirtyFlags & 0x88001L) != 0L) {
            // treePartEdit's text is the presenter's amount, the same field the submit click later
            // reads and validates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.treePartEdit, amount);
        }
        if ((0x80005L & dirtyFlags) != 0L) {
            this.secondTreePartEdit.addTextChangedListener(secondWatcher);
        }
        if ((dirtyFlags & 0x80009L) != 0L) {
            // secondTreePartEdit is given the title text built earlier.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTreePartEdit, titleText);
        }
        if ((0x82001L & dirtyFlags) != 0L) {
            this.fieldEdit.addTextChangedListener(fieldWatcher);
        }
        if ((0x81001L & dirtyFlags) != 0L) {
            this.extraEdit.addTextChangedListener(extraWatcher);
        }
        if ((dirtyFlags & 0x80081L) != 0L) {
            // Applies the visibility value derived from creditsEmpty.
            this.emptyLayout.setVisibility(contentVisibility);
        }
        if ((0x80301L & dirtyFlags) != 0L) {
            // bindCreditList receives the list and its listener, both null when there is no
            // presenter.
            BindingAdapters.bindCreditList(this.creditList, creditItems, scrollListener);
        }
        if ((dirtyFlags & 0x80401L) != 0L) {
            // loadingFooter is shown through setVisible while fetching is true.
            BindingAdapters.setVisible(this.loadingFooter, frameVisible);
        }
        if ((0xc0001L & dirtyFlags) != 0L) {
            // progressBar follows saving and, just below, progressBar2 follows submitting.
            this.progressBar.setVisibility(submittingVisibility);
        }
        if ((0x80041L & dirtyFlags) != 0L) {
            this.progressBar2.setVisibility(pendingVisibility);
        }
        if ((dirtyFlags & 0x80013L) != 0L) {
            // subtitle5 gets the user's or the wallet's message and textView2 the bottom message.
            // Both are empty without user info, and the bottom message is also empty without
            // confirmation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle5, userMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, bottomMessageText);
        }
    }

    /**
     * Handles every click from the nine ClickListeners. sourceId selects the action and
     * callbackArg_0 is the clicked view. Each case does nothing when no presenter is set, and no
     * case touches this binding's dirty flags.
     */
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        app.presenter.WalletPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean javaLangObjectNullViewModel2 = false;

        switch(sourceId) {
            // Tapping the subtitle does nothing without user info. With user info, the sheet is
            // collapsed and then expanded, unless its behavior already reports STATE_EXPANDED.
            case 5: {
                javaLangObjectNullViewModel2 = (viewModel) != (null);
                if (javaLangObjectNullViewModel2) {
                    // viewModel.userInfo
                    com.rallemex.insta.shop.api.model.credit.UserInfoModel viewModelUserInfo = null;
                    // viewModel.userInfo != null
                    boolean viewModelUserInfoJavaLangObjectNull0 = false;

                    viewModelUserInfo = viewModel.userInfo;
                    viewModelUserInfoJavaLangObjectNull0 = (viewModelUserInfo) != (null);
                    if (viewModelUserInfoJavaLangObjectNull0) {
                        CreditSheet viewModelSheet = viewModel.sheet;
                        viewModelSheet.collapse();
                        // sheet and its sheetBehavior are used without null checks, so both must
                        // be set whenever user info exists.
                        BottomSheetBehavior sheetBehavior = viewModelSheet.sheetBehavior;
                        // expand the sheet unless it is already expanded
                        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            return;
                        }
                    }
                }
                return;
            }
            // The logo goes back through the presenter's Context. That Context must be an
            // Activity, since any other kind makes the cast throw ClassCastException.
            case 7: {
                javaLangObjectNullViewModel2 = (viewModel) != (null);
                if (javaLangObjectNullViewModel2) {
                    ((Activity) viewModel.context).onBackPressed();
                }
                return;
            }
            // The submit button acts only with a presenter and user info. It hides the keyboard
            // for the clicked view before any check.
            case 9: {
                javaLangObjectNullViewModel2 = (viewModel) != (null);
                if (javaLangObjectNullViewModel2 && viewModel.userInfo != null) {
                    BindingAdapters.hideKeyboard(callbackArg_0);
                    View anchor;
                    Context context;
                    int messageRes;
                    validation: {
                        // userInfo.status must be non-null here, since equals is called on it.
                        if (viewModel.userInfo.status.equals("CONFIRMED")) {
                            String withdrawalAmount;
                            // An empty amount is stored back as "0", so the checks below and the
                            // request both see a number. A non-numeric amount makes Long.parseLong
                            // throw. An amount above the balance reports the balance error; an
                            // amount of 0 reports the withdrawal error.
                            if (viewModel.amount.isEmpty()) {
                                withdrawalAmount = "0";
                            } else {
                                withdrawalAmount = viewModel.amount;
                            }
                            // A direct field write, so it does not trigger a rebind by itself.
                            viewModel.amount = withdrawalAmount;
                            // wallet must be non-null here. Example with balance 40000: amount
                            // "50000" gives the balance error, "" becomes "0" and gives the
                            // withdrawal error, and "30000" passes both checks.
                            if (Long.parseLong(withdrawalAmount) > viewModel.wallet.balance) {
                                anchor = viewModel.anchorView;
                                context = viewModel.context;
                                messageRes = R.string.err_wallet_balance_withdrawal;
                                break validation;
                            }
                            if (Long.parseLong(viewModel.amount) == 0L) {
                                anchor = viewModel.anchorView;
                                context = viewModel.context;
                                messageRes = R.string.err_wallet_withdrawal;
                                break validation;
                            }
                        } else {
                            // When the status is not CONFIRMED, the fields are checked in the
                            // order name, last name, national code, wallet address, and only the
                            // first failure is shown. Name and last name need more than 2
                            // characters, the national code exactly 10 and the wallet address
                            // exactly 16. Example: a 3-letter name passes, while "12345" as a
                            // national code fails.
                            String name = viewModel.selectedUserInfo.name;
                            if (name == null || name.length() <= 2) {
                                anchor = viewModel.anchorView;
                                context = viewModel.context;
                                messageRes = R.string.req_name;
                                break validation;
                            }
                            String lastName = viewModel.selectedUserInfo.lastName;
                            if (lastName == null || lastName.length() <= 2) {
                                anchor = viewModel.anchorView;
                                context = viewModel.context;
                                messageRes = R.string.req_lastname;
                                break validation;
                            }
                            String nationalCode = viewModel.selectedUserInfo.nationalCode;
                            if (nationalCode == null || nationalCode.length() != 10) {
                                anchor = viewModel.anchorView;
                                context = viewModel.context;
                                messageRes = R.string.req_national_code;
                                break validation;
                            }
                            String irWalletAddress = viewModel.selectedUserInfo.irWalletAddress;
                            if (irWalletAddress == null || irWalletAddress.length() != 16) {
                                anchor = viewModel.anchorView;
                                context = viewModel.context;
                                messageRes = R.string.req_ir_wallet;
                                break validation;
                            }
                        }
                        // The busy flags are set before the request is made.
                        viewModel.sheet.expandOnHide = true;
                        viewModel.saving = true;
                        // 32 is the field id that onChangeViewModel maps to 0x40000, the bit under
                        // which the submitting progress bar is shown.
                        viewModel.m(32);
                        UserInfoModel currentUserInfo = viewModel.userInfo;
                        // DISABLED or QUEUE sends selectedUserInfo as a profile update, and
                        // CONFIRMED sends the withdrawal. Any other status sends nothing.
                        if (currentUserInfo != null && (currentUserInfo.status.equals("DISABLED")
                                || viewModel.userInfo.status.equals("QUEUE"))) {
                            // ApiService.init is given the presenter's context. The response goes
                            // to the two callback objects, each built around the presenter.
                            // selectedUserInfo was validated above, because DISABLED and QUEUE are
                            // not CONFIRMED.
                            ApiService.init(viewModel.context).updateUserInformation(viewModel.selectedUserInfo,
                                    new UpdateUserInfoCallback(viewModel), new UpdateUserInfoErrorCallback(viewModel));
                            return;
                        }
                        UserInfoModel confirmedUserInfo = viewModel.userInfo;
                        if (confirmedUserInfo != null && confirmedUserInfo.status.equals("CONFIRMED")) {
                            // viewModel.amount is the string that passed both checks above.
                            ApiService.init(viewModel.context).addWithdrawalReq(viewModel.amount,
                                    new WithdrawalCallback(viewModel), new WithdrawalErrorCallback(viewModel));
                        }
                        return;
                    }
                    // This is reached only through break validation, and every break path assigns
                    // anchor, context and messageRes first.
                    BindingAdapters.showSnackbar(anchor, context.getString(messageRes), 2);
                }
                return;
            }
            // Cases 1 to 4 come from mboundView3 to mboundView6, the minimum-deposit label and the
            // three preset labels. Each of them passes the clicked view to onAmountChanged.
            case 2: {
                javaLangObjectNullViewModel2 = (viewModel) != (null);
                if (javaLangObjectNullViewModel2) {
                    viewModel.onAmountChanged(callbackArg_0);
                }
                return;
            }
            // The deposit button. viewModel.wallet must be non-null here, since its payment list
            // is read.
            case 6: {
                javaLangObjectNullViewModel2 = (viewModel) != (null);
                // Ignored while a request is pending.
                if (javaLangObjectNullViewModel2 && !viewModel.submitting) {
                    // A null or empty list skips the dialog and requests the deposit straight
                    // away.
                    List<WalletModel.SecondPayment> secondPayments = viewModel.wallet.secondPayments;
                    // let the user pick a payment method first when alternatives exist
                    if (secondPayments != null && secondPayments.size() != 0) {
                        // The dialog is given the presenter's context, title and payment list,
                        // with a PresenterHolder as its callback. requestDeposit is not called on
                        // this path.
                        ChargeTypeDialog chargeTypeDialog = new ChargeTypeDialog(viewModel.context, viewModel.title,
                                viewModel.wallet.secondPayments);
                        chargeTypeDialog.callback = new PresenterHolder(viewModel);
                        chargeTypeDialog.show();
                        return;
                    }
                    viewModel.requestDeposit();
                }
                return;
            }
            // Same as case 2, sent from mboundView5.
            case 3: {
                javaLangObjectNullViewModel2 = (viewModel) != (null);
                if (javaLangObjectNullViewModel2) {
                    viewModel.onAmountChanged(callbackArg_0);
                }
                return;
            }
            // secondaryButton only collapses the sheet, and only when user info exists.
            case 8: {
                javaLangObjectNullViewModel2 = (viewModel) != (null);
                if (javaLangObjectNullViewModel2) {
                    // viewModel.userInfo
                    com.rallemex.insta.shop.api.model.credit.UserInfoModel viewModelUserInfo = null;
                    // viewModel.userInfo != null
                    boolean viewModelUserInfoJavaLangObjectNull1 = false;

                    viewModelUserInfo = viewModel.userInfo;
                    viewModelUserInfoJavaLangObjectNull1 = (viewModelUserInfo) != (null);
                    if (viewModelUserInfoJavaLangObjectNull1) {
                        viewModel.sheet.collapse();
                    }
                }
                return;
            }
            // Same as case 2, sent from mboundView6.
            case 4: {
                javaLangObjectNullViewModel2 = (viewModel) != (null);
                if (javaLangObjectNullViewModel2) {
                    viewModel.onAmountChanged(callbackArg_0);
                }
                return;
            }
            // Same as case 2, sent from mboundView3, the minimum-deposit label.
            case 1: {
                javaLangObjectNullViewModel2 = (viewModel) != (null);
                if (javaLangObjectNullViewModel2) {
                    viewModel.onAmountChanged(callbackArg_0);
                }
                return;
            }
        }
    }
}
