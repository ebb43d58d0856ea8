/*
 * Binds one account row to an AccountItemViewModel plus a separate purchased flag, and turns view
 * clicks back into actions on that model. The setters and onFieldChange only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings then reads those bits and refreshes only the
 * views whose inputs changed. While it runs it sets extra high bits to record which branch each
 * conditional label or colour needs, and later steps test those bits. The six ClickListener fields
 * feed onPositionClick by numeric id. Those handlers change the view model, and its property
 * notifications come back through onFieldChange to start the next pass.
 */
package app.ui.binding;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.account.listener.ClickListener;
import app.presenter.AccountItemViewModel;
import app.presenter.OfferOnPriceViewModel;
import app.shop.adapter.MiniPriceAdapter;
import app.listener.adapter.ProgressColorUpdater;
import app.ui.dialog.QuestionDialog;
import app.util.BindingAdapters;

import com.bumptech.glide.Glide;

import com.rallemex.insta.shop.api.model.account.AccountsModel;
import com.rallemex.insta.shop.api.model.account.OfferOnPrice;
import com.rallemex.tele.shop.R;

import java.util.List;
import java.util.Objects;

/**
 * Each ClickListener built in the constructor calls onPositionClick on this object with its fixed
 * id. One switch therefore serves every clickable view in the row.
 */
public class AccountItemBindingImpl extends AbstractDetailBinding implements ClickListener.PositionClickHandler {
    /**
     * Maps layout ids to their slots in the 32-entry bindings array, for example R.id.view7 to
     * slot 25. Slots 25 to 31 are the views that get no bound values.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Low bits mean inputs changed: 0x1 item, 0x2 purchased, 0x4, 0x8, 0x10 and 0x20 are item
     * property changes, and 0x40 is the first bind. Higher bits are set only inside
     * executeBindings to choose branches. The constructor replaces the initial -1 with 64.
     */
    public long mDirtyFlags = -1L;
    public long mDirtyFlags2 = -1L;
    public final CardView mCardView;
    public final ImageView mAvatarImage;
    public final ImageView mBadgeImage;
    public final FrameLayout mContainer;
    public final TextView mExtraMessageText;
    public final TextView mStatusText;
    public final TextView mInfoText;
    /**
     * The listeners are created once and never replaced, so the first bind can attach them and
     * later passes skip that work.
     */
    public final View.OnClickListener mHelpClickListener;
    public final View.OnClickListener mOpenAccountClickListener;
    public final View.OnClickListener mAccountClickListener;
    public final View.OnClickListener mToggleClickListener;
    public final View.OnClickListener mOfferClickListener;
    public final View.OnClickListener mCardClickListener;

    static {
        sViewIds = new SparseIntArray();
    }

    static {
        sViewIds.put(R.id.view7, 25);
        sViewIds.put(R.id.view8, 26);
        sViewIds.put(R.id.imageView12, 27);
        sViewIds.put(R.id.textView18, 28);
        sViewIds.put(R.id.textView, 29);
        sViewIds.put(R.id.view2, 30);
        sViewIds.put(R.id.textView35, 31);
    }

    public AccountItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array holds 32 entries, one per slot used below and in sViewIds. Slots 0 to 24 are
        // cast to specific view types here, so a layout change that moves or retypes a view must
        // keep these indices in step.
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 32, sViewIds));
    }

    private AccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (CardView) bindings[12],
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[27], (ImageView) bindings[21],
                (ImageView) bindings[24], (ImageView) bindings[15],
                (RecyclerView) bindings[17], (TextView) bindings[29],
                (TextView) bindings[28], (TextView) bindings[10],
                (TextView) bindings[11], (TextView) bindings[9],
                (TextView) bindings[16], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[31],
                (TextView) bindings[23], (TextView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[18], (View) bindings[30],
                (View) bindings[25], (View) bindings[26], (ImageView) bindings[22]);
        cardContainer.setTag(null);
        rootLayout.setTag(null);
        expandArrow.setTag(null);
        iconView.setTag(null);
        openAccountIcon.setTag(null);
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mAvatarImage = (ImageView) bindings[13];
        this.mAvatarImage.setTag(null);
        this.mBadgeImage = (ImageView) bindings[14];
        this.mBadgeImage.setTag(null);
        this.mContainer = (FrameLayout) bindings[19];
        this.mContainer.setTag(null);
        this.mExtraMessageText = (TextView) bindings[20];
        this.mExtraMessageText.setTag(null);
        this.mStatusText = (TextView) bindings[5];
        this.mStatusText.setTag(null);
        this.mInfoText = (TextView) bindings[6];
        this.mInfoText.setTag(null);
        recyclerView.setTag(null);
        accountTypeView.setTag(null);
        followersView.setTag(null);
        accountView.setTag(null);
        priceLabelView.setTag(null);
        offerButton.setTag(null);
        timerView.setTag(null);
        rateView.setTag(null);
        ownOfferView.setTag(null);
        soldView.setTag(null);
        purchasedView.setTag(null);
        emptyPriceView.setTag(null);
        ratingView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // view can get the binding back.
        root.setTag(R.id.dataBinding, this);
        // The numbers are the click ids dispatched to onPositionClick
        this.mHelpClickListener = new ClickListener(this, 2);
        this.mOpenAccountClickListener = new ClickListener(this, 5);
        this.mAccountClickListener = new ClickListener(this, 3);
        this.mToggleClickListener = new ClickListener(this, 6);
        this.mOfferClickListener = new ClickListener(this, 1);
        this.mCardClickListener = new ClickListener(this, 4);
        synchronized (this) {
            // Only the first-bind bit 0x40 is set. Every mask tested in executeBindings includes
            // 0x40, so the first pass fills every view and attaches the click listeners.
            this.mDirtyFlags = 64L;
            this.mDirtyFlags2 = 0L;
        }
        // Schedules executeBindings, so the row is filled even if no setter is called before the
        // next frame.
        requestRebind();
    }

    @Override
    public final void onPositionClick(int clickId, View view) {
        AccountItemViewModel item;
        switch (clickId) {
            case 1: {
                item = this.mItem;
                if (item != null) {
                    // Only the seller may act once the sale time is over
                    if (!item.account.userId.equals(view.getContext().getSharedPreferences("app_storage", 0).getString("id", ""))
                            && Long.parseLong(item.account.endTime) - System.currentTimeMillis() / 1000L <= 0L) {
                        Context context = view.getContext();
                        String message = view.getContext().getString(R.string.alert_end_time);
                        new QuestionDialog(context, message, true).show();
                        return;
                    }
                    // Non-sellers reach the callback only while time remains, and the seller
                    // reaches it at any time. A non-numeric endTime makes Long.parseLong throw
                    // before either path runs.
                    item.callback.accept(item);
                }
                return;
            }
            case 2: {
                item = this.mItem;
                if (item != null) {
                    Context context = view.getContext();
                    // Uses the same own-id test as case 1 to choose between the seller and the
                    // buyer help text.
                    boolean isSeller = item.account.userId.equals(view.getContext().getSharedPreferences("app_storage", 0).getString("id", ""));
                    String message = view.getResources().getString(isSeller ? R.string.help_timer_seller : R.string.help_timer_buyer);
                    new QuestionDialog(context, message, true).show();
                }
                return;
            }
            case 3:
            case 4:
            case 5: {
                item = this.mItem;
                if (item != null) {
                    // The card, the account name and the open-account icon all lead to the same
                    // openAccount call.
                    item.openAccount();
                }
                return;
            }
            case 6: {
                item = this.mItem;
                if (item != null) {
                    // Toggles between showing all offers and only the first three
                    item.setVisibleCount((item.expanded ^= true) ? item.account.getOfferOnPrice().size() : 3);
                    // onFieldChange maps these two ids to dirty bits 0x20 and 0x10. The next pass
                    // then rotates the expand arrow and refreshes the offer list. For example,
                    // expanding with five offers sets the visible count to 5 and rotates the arrow
                    // to 180.
                    item.notifyPropertyChanged(90);
                    item.notifyPropertyChanged(62);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step. A change that arrives while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            this.mDirtyFlags2 = 0L;
        }

        Boolean purchased = this.mPurchased;
        AccountItemViewModel item = this.mItem;

        boolean isPurchased;
        int purchasedVisibility;
        // 0x47 covers item, purchased, property 0x4 and first bind. A null purchased value counts
        // as false.
        if ((dirtyFlags & 0x47L) != 0L) {
            if (purchased == null) {
                isPurchased = false;
            } else {
                isPurchased = purchased;
            }
            if ((dirtyFlags & 0x42L) != 0L) {
                dirtyFlags |= isPurchased ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x47L) != 0L) {
                if (isPurchased) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            // purchasedView becomes INVISIBLE (4) when not purchased and VISIBLE (0) when
            // purchased. It is only applied when bit 0x2 or 0x40 is present.
            if ((dirtyFlags & 0x42L) != 0L && !isPurchased) {
                purchasedVisibility = 4;
            } else {
                purchasedVisibility = 0;
            }
        } else {
            isPurchased = false;
            purchasedVisibility = 0;
        }

        int recyclerVisibility;
        int emptyPriceVisibility;
        String account;
        int placeholderVisibility;
        boolean isSold;
        boolean isGroup;
        List<OfferOnPriceViewModel> offers;
        int ratingVisibility;
        int ownOfferVisibility;
        String remainingTime;
        int timerColor;
        int expandArrowVisibility;
        boolean noAccountType;
        boolean noFollowers;
        String image;
        Drawable typeIcon;
        int soldVisibility;
        String emptyPriceLabel;
        int disabledVisibility;
        int arrowRotation;
        int accountTypeVisibility;
        boolean isDisabled;
        boolean noExtraMessage;
        boolean noOffers;
        int enabledVisibility;
        int disabledInfoVisibility;
        int queueVisibility;
        String followers;
        AccountsModel model;
        String extraMessage;
        String status;
        int userRole;
        String rate;
        int rating;

        // 0x7d is every input bit except purchased, so a purchased-only change skips all
        // item-derived values below and leaves them at their defaults.
        if ((dirtyFlags & 0x7dL) != 0L) {
            long itemFlags = dirtyFlags & 0x41L;
            if (itemFlags != 0L) {
                // ownOfferView is shown only if some offer in item.offers has the same userId as
                // the item. The scan stops at the first match.
                boolean hasOwnOffer = false;
                if (item != null) {
                    userRole = item.getUserRole();
                    for (OfferOnPriceViewModel offerItem : item.offers) {
                        if (offerItem.offerOnPrice.userId.equals(item.userId)) {
                            hasOwnOffer = true;
                            break;
                        }
                    }
                } else {
                    userRole = 0;
                }
                // A user role of 0, including a null item, is read as no offer yet. It selects the
                // add-offer button and the empty_price text; any other role selects
                // empty_price_owner.
                noOffers = userRole == 0;
                ownOfferVisibility = hasOwnOffer ? 0 : 4;
                if (itemFlags != 0L) {
                    if (noOffers) {
                        // These marker bits record which branch the offer-button text and colour
                        // need. Only the non-zero-role bits 0x20000000000000 and 0x80000000000000
                        // are tested later, to compute canRemoveOffer.
                        dirtyFlags = dirtyFlags | 0x1000000000000L | 0x40000000000000L | 0x100000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000000000L | 0x20000000000000L | 0x80000000000000L;
                    }
                }
                emptyPriceLabel = emptyPriceView.getResources()
                        .getString(noOffers ? R.string.empty_price : R.string.empty_price_owner);
            } else {
                ownOfferVisibility = 0;
                noOffers = false;
                emptyPriceLabel = null;
                userRole = 0;
            }

            // 0x45 covers item, property 0x4 and first bind. Every account field shown in the row,
            // its status flags and the rating are derived here.
            long accountFlags = dirtyFlags & 0x45L;
            if (accountFlags != 0L) {
                if (item != null) {
                    model = item.account;
                } else {
                    model = null;
                }
                List<OfferOnPrice> offerOnPrice;
                String accountType;
                if (model != null) {
                    followers = model.followers;
                    account = model.account;
                    image = model.image;
                    rate = model.getRate();
                    offerOnPrice = model.getOfferOnPrice();
                    extraMessage = model.extra_message;
                    accountType = model.account_type;
                    status = model.status;
                } else {
                    extraMessage = null;
                    status = null;
                    accountType = null;
                    account = null;
                    image = null;
                    followers = null;
                    rate = null;
                    offerOnPrice = null;
                }
                noFollowers = followers == null;
                boolean hasImage = image != null;
                // The rating drives both the rating bar length and the choice of rate text. The
                // same rate string is shown unchanged when it parses to a positive number.
                rating = Integer.parseInt(rate);
                noExtraMessage = extraMessage == null;
                noAccountType = accountType == null;
                if (accountFlags != 0L && !noFollowers) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                if ((dirtyFlags & 0x45L) != 0L) {
                    dirtyFlags |= hasImage ? 17592186044416L : 8796093022208L;
                }
                if ((dirtyFlags & 0x45L) != 0L) {
                    dirtyFlags |= noExtraMessage ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x45L) != 0L) {
                    if (noAccountType) {
                        dirtyFlags = dirtyFlags | 0x40000000L | 4503599627370496L;
                    } else {
                        // The 0x20000000 bit, set only when account_type is non-null, is what
                        // later allows the group or channel label to be chosen.
                        dirtyFlags = dirtyFlags | 0x20000000L | 2251799813685248L;
                    }
                }
                int offerCount = offerOnPrice != null ? offerOnPrice.size() : 0;
                if (accountType != null) {
                    // Only the exact value "GROUP" counts as a group; every other non-null type
                    // gets the channel icon and channel label.
                    isGroup = accountType.equals("GROUP");
                } else {
                    isGroup = false;
                }
                if ((dirtyFlags & 0x45L) != 0L) {
                    dirtyFlags |= isGroup ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x20000000L) != 0L) {
                    dirtyFlags |= isGroup ? 1048576L : 524288L;
                }
                boolean isEnabled;
                boolean isQueued;
                // Status strings are compared exactly. QUEUE shows mStatusText, SOLD shows
                // soldView, DISABLED shows mContainer and mInfoText, and ENABLED keeps rootLayout
                // visible. Any other value, or null, hides rootLayout (GONE).
                if (status != null) {
                    isQueued = status.equals("QUEUE");
                    isSold = status.equals("SOLD");
                    isDisabled = status.equals("DISABLED");
                    isEnabled = status.equals("ENABLED");
                } else {
                    isSold = false;
                    isEnabled = false;
                    isQueued = false;
                    isDisabled = false;
                }
                if ((dirtyFlags & 0x45L) != 0L) {
                    dirtyFlags |= isQueued ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x2000000000L) != 0L) {
                    dirtyFlags |= isSold ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x45L) != 0L) {
                    dirtyFlags |= isSold ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x45L) != 0L) {
                    if (isDisabled) {
                        dirtyFlags = dirtyFlags | 0x100000000L | 0x40000000000L | 1125899906842624L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000000L | 0x20000000000L | 562949953421312L;
                    }
                }
                if ((dirtyFlags & 0x45L) != 0L) {
                    dirtyFlags |= isEnabled ? 16777216L : 8388608L;
                }
                // The expand arrow starts GONE (8) and becomes visible only when the account has
                // more than three offers. For example, 4 offers show it and 3 do not.
                expandArrowVisibility = 8;
                // The badge image is GONE whenever an image URL exists and visible when it is
                // null.
                placeholderVisibility = hasImage ? 8 : 0;
                boolean hasRating = rating > 0;
                accountTypeVisibility = noAccountType ? 8 : 0;
                boolean hasMoreOffers = offerCount > 3;
                if (isGroup) {
                    typeIcon = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_group_mini);
                } else {
                    typeIcon = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_channel_mini);
                }
                queueVisibility = isQueued ? 0 : 4;
                soldVisibility = isSold ? 0 : 4;
                disabledVisibility = isDisabled ? 0 : 8;
                disabledInfoVisibility = isDisabled ? 0 : 4;
                enabledVisibility = isEnabled ? 0 : 8;
                if ((dirtyFlags & 0x45L) != 0L) {
                    dirtyFlags |= hasRating ? 4611686018427387904L : 2305843009213693952L;
                }
                if ((dirtyFlags & 0x45L) != 0L) {
                    dirtyFlags |= hasMoreOffers ? 268435456L : 134217728L;
                }
                ratingVisibility = hasRating ? 0 : 8;
                if (hasMoreOffers) {
                    expandArrowVisibility = 0;
                }
            } else {
                typeIcon = null;
                model = null;
                noFollowers = false;
                placeholderVisibility = 0;
                rating = 0;
                noExtraMessage = false;
                noAccountType = false;
                soldVisibility = 0;
                isDisabled = false;
                expandArrowVisibility = 0;
                ratingVisibility = 0;
                accountTypeVisibility = 0;
                isGroup = false;
                disabledVisibility = 0;
                disabledInfoVisibility = 0;
                queueVisibility = 0;
                status = null;
                rate = null;
                followers = null;
                enabledVisibility = 0;
                extraMessage = null;
                image = null;
                account = null;
                isSold = false;
            }

            // 0x61 covers item, property 0x20 and first bind. The arrow points up (180) while
            // expanded and down (0) otherwise.
            long expandFlags = dirtyFlags & 0x61L;
            if (expandFlags != 0L) {
                boolean expanded;
                if (item != null) {
                    expanded = item.expanded;
                } else {
                    expanded = false;
                }
                if (expandFlags != 0L) {
                    dirtyFlags |= expanded ? 256L : 128L;
                }
                if (expanded) {
                    arrowRotation = 180;
                } else {
                    arrowRotation = 0;
                }
            } else {
                arrowRotation = 0;
            }

            if ((dirtyFlags & 0x49L) != 0L) {
                if (item != null) {
                    remainingTime = item.remainingTime;
                } else {
                    remainingTime = null;
                }
                boolean timeUp;
                // Only the exact text "00:00:00" turns the timer red. A null or any other
                // remaining time uses black_smooth.
                if (remainingTime != null) {
                    timeUp = remainingTime.equals("00:00:00");
                } else {
                    timeUp = false;
                }
                if (timeUp) {
                    timerColor = ViewDataBinding.getColorFromResource(timerView, R.color.red_2);
                } else {
                    timerColor = ViewDataBinding.getColorFromResource(timerView, R.color.black_smooth);
                }
            } else {
                remainingTime = null;
                timerColor = 0;
            }

            long offersFlags = dirtyFlags & 0x51L;
            if (offersFlags != 0L) {
                if (item != null) {
                    offers = item.offers;
                } else {
                    offers = null;
                }
                // A null offer list counts as empty. Then the list is INVISIBLE and emptyPriceView
                // is shown; with any offer the reverse holds.
                boolean hasOffers = (offers != null ? offers.size() : 0) > 0;
                if (offersFlags != 0L) {
                    if (hasOffers) {
                        dirtyFlags = dirtyFlags | 0x400000000000000L | 1152921504606846976L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000000000000L | 576460752303423488L;
                    }
                }
                recyclerVisibility = hasOffers ? 0 : 4;
                if (hasOffers) {
                    emptyPriceVisibility = 4;
                } else {
                    emptyPriceVisibility = 0;
                }
            } else {
                recyclerVisibility = 0;
                offers = null;
                emptyPriceVisibility = 0;
            }
        } else {
            enabledVisibility = 0;
            noOffers = false;
            status = null;
            isGroup = false;
            soldVisibility = 0;
            account = null;
            recyclerVisibility = 0;
            emptyPriceVisibility = 0;
            model = null;
            disabledInfoVisibility = 0;
            ratingVisibility = 0;
            offers = null;
            emptyPriceLabel = null;
            extraMessage = null;
            disabledVisibility = 0;
            arrowRotation = 0;
            ownOfferVisibility = 0;
            rate = null;
            image = null;
            queueVisibility = 0;
            typeIcon = null;
            expandArrowVisibility = 0;
            noAccountType = false;
            remainingTime = null;
            placeholderVisibility = 0;
            followers = null;
            isSold = false;
            rating = 0;
            userRole = 0;
            timerColor = 0;
            accountTypeVisibility = 0;
            isDisabled = false;
            noExtraMessage = false;
            noFollowers = false;
        }

        // The label is chosen only when account_type was non-null (bit 0x20000000). A null type is
        // replaced with "-" further down.
        String accountTypeLabel = (dirtyFlags & 0x20000000L) != 0L ? isGroup ? "گروه" : "کانال" : null;

        // Null extra messages become empty text and null follower counts become "-", so the
        // TextViews never show stale content from an earlier row.
        if ((dirtyFlags & 0x45L) != 0L) {
            if (noExtraMessage) {
                extraMessage = "";
            }
            if (noFollowers) {
                followers = "-";
            }
        } else {
            extraMessage = null;
            followers = null;
        }

        // The 0x80000000 bit is set only for a status other than DISABLED. Only then does a zero
        // rating change the rate text.
        long enabledFlags = dirtyFlags & 0x80000000L;
        boolean zeroRating;
        if (enabledFlags != 0L) {
            zeroRating = rating == 0;
            if (enabledFlags != 0L) {
                if (zeroRating) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            zeroRating = false;
        }

        boolean canRemoveOffer;
        String priceLabel;
        // These bits were set for a non-zero role (offer button) and for not purchased (price
        // label). Each is resolved here only when its branch is actually needed.
        if ((dirtyFlags & 0xa0002000000000L) != 0L) {
            if ((dirtyFlags & 0xa0000000000000L) != 0L) {
                if (item != null) {
                    userRole = item.getUserRole();
                }
                // The role is re-read from the item because the earlier value may have come from
                // the defaults. Role 1 means the offer can be removed, so the button shows remove
                // text in red.
                canRemoveOffer = userRole == 1;
                if ((dirtyFlags & 0x80000000000000L) != 0L) {
                    if (canRemoveOffer) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x20000000000000L) != 0L) {
                    if (canRemoveOffer) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
            } else {
                canRemoveOffer = false;
            }
            // Status is re-read here because this bit can be set on a pass where the account block
            // did not run. The result picks sold_price for SOLD and referred_price otherwise.
            long soldFlags = dirtyFlags & 0x2000000000L;
            if (soldFlags != 0L) {
                if (item != null) {
                    model = item.account;
                }
                if (model != null) {
                    status = model.status;
                }
                if (status != null) {
                    isSold = status.equals("SOLD");
                }
                if (soldFlags != 0L) {
                    dirtyFlags |= !isSold ? 2097152L : 4194304L;
                }
                if ((dirtyFlags & 0x45L) != 0L) {
                    dirtyFlags |= !isSold ? 34359738368L : 68719476736L;
                }
                priceLabel = priceLabelView.getResources()
                        .getString(isSold ? R.string.sold_price : R.string.referred_price);
            } else {
                priceLabel = null;
            }
        } else {
            priceLabel = null;
            canRemoveOffer = false;
        }

        if ((dirtyFlags & 0x45L) != 0L) {
            if (noAccountType) {
                accountTypeLabel = "-";
            }
        } else {
            accountTypeLabel = null;
        }

        // Purchased overrides the sold and referred labels. Not purchased and not sold gives
        // referred_price.
        if ((dirtyFlags & 0x47L) != 0L) {
            if (isPurchased) {
                priceLabel = priceLabelView.getResources().getString(R.string.purchased_price);
            }
        } else {
            priceLabel = null;
        }

        String offerButtonText;
        int offerButtonColor;
        // Reached only when the role is non-zero and not 1. Role 2 gives the edit-offer text and
        // any other role gives the empty string, both in black_smooth.
        if ((dirtyFlags & 0x200200000000L) != 0L) {
            boolean canEditOffer = userRole == 2;
            if ((dirtyFlags & 0x200000000000L) != 0L) {
                dirtyFlags |= canEditOffer ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x200000000L) != 0L) {
                dirtyFlags |= canEditOffer ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x200000000000L) != 0L) {
                offerButtonColor = ViewDataBinding.getColorFromResource(offerButton, R.color.black_smooth);
            } else {
                offerButtonColor = 0;
            }
            if ((dirtyFlags & 0x200000000L) != 0L) {
                offerButtonText = offerButton.getResources()
                        .getString(canEditOffer ? R.string.edit_offer_on_price : R.string.empty);
            } else {
                offerButtonText = null;
            }
        } else {
            offerButtonText = null;
            offerButtonColor = 0;
        }

        // Bit 0x8000 marks a non-zero rating. The raw rate string from the model is then used as
        // the text.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (item != null) {
                model = item.account;
            }
            if (model != null) {
                rate = model.getRate();
            }
        }

        // Worked cases: status not DISABLED with rating 0 gives ": " plus the rating string.
        // Rating 40 shows "40". DISABLED leaves rate null here and the next step sets it.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (zeroRating) {
                rate = ": " + rateView.getResources().getString(R.string.rating);
            }
        } else {
            rate = null;
        }

        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            if (canRemoveOffer) {
                offerButtonText = offerButton.getResources().getString(R.string.remove_offer_on_price);
            }
        } else {
            offerButtonText = null;
        }

        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            if (canRemoveOffer) {
                offerButtonColor = ViewDataBinding.getColorFromResource(offerButton, R.color.red_2);
            }
        } else {
            offerButtonColor = 0;
        }

        // A disabled account always shows the rated text, whatever its numeric rating.
        long accountBindFlags = dirtyFlags & 0x45L;
        if (accountBindFlags != 0L) {
            if (isDisabled) {
                rate = rateView.getResources().getString(R.string.rated);
            }
        } else {
            rate = null;
        }

        long itemBindFlags = dirtyFlags & 0x41L;
        String offerButtonLabel;
        if (itemBindFlags != 0L) {
            // Role 0 overrides any text or colour chosen above with the add-offer text in
            // black_smooth. Otherwise the label from the remove or edit branch is kept.
            if (noOffers) {
                offerButtonColor = ViewDataBinding.getColorFromResource(offerButton, R.color.black_smooth);
            }
            offerButtonLabel = noOffers ? offerButton.getResources().getString(R.string.add_offer_on_price) : offerButtonText;
        } else {
            offerButtonLabel = null;
            offerButtonColor = 0;
        }

        // Listeners never change, so they are attached only on the first bind. Click ids 3, 4 and
        // 5 all open the account.
        if ((dirtyFlags & 0x40L) != 0L) {
            cardContainer.setOnClickListener(this.mCardClickListener);
            expandArrow.setOnClickListener(this.mToggleClickListener);
            openAccountIcon.setOnClickListener(this.mOpenAccountClickListener);
            accountView.setOnClickListener(this.mAccountClickListener);
            offerButton.setOnClickListener(this.mOfferClickListener);
            timerView.setOnClickListener(this.mHelpClickListener);
        }

        if (accountBindFlags != 0L) {
            // Values are written to views only after every value has been resolved, and each group
            // is written only when its own mask bits are set.
            rootLayout.setVisibility(enabledVisibility);
            expandArrow.setVisibility(expandArrowVisibility);
            iconView.setImageDrawable(typeIcon);
            iconView.setVisibility(accountTypeVisibility);

            // Loads the account image, picking the transformation from the view's scale type
            ImageView imageView = this.mAvatarImage;
            Glide.with(imageView.getContext()).load(image).into(imageView);

            this.mBadgeImage.setVisibility(placeholderVisibility);
            this.mContainer.setVisibility(disabledVisibility);
            TextViewBindingAdapter.setText(this.mExtraMessageText, extraMessage);
            this.mStatusText.setVisibility(queueVisibility);
            this.mInfoText.setVisibility(disabledInfoVisibility);
            TextViewBindingAdapter.setText(accountTypeView, accountTypeLabel);
            TextViewBindingAdapter.setText(followersView, followers);
            TextViewBindingAdapter.setText(accountView, account);
            TextViewBindingAdapter.setText(rateView, rate);
            soldView.setVisibility(soldVisibility);

            ImageView ratingImage = ratingView;
            // The bar grows from 1 to rating times 2 dp, converted to pixels, over one second. For
            // example, rating 50 ends at 100 dp. A new animation starts on every pass that updates
            // the account.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(1, (int) BindingAdapters.dpToPx(rating * 200.0F / 100.0F));
            valueAnimator.setDuration(1000L);
            valueAnimator.addUpdateListener(new ProgressColorUpdater(ratingImage, rating));
            valueAnimator.start();
            ratingView.setVisibility(ratingVisibility);
        }

        // setRotation exists only from Honeycomb onward, so older versions keep the arrow
        // unrotated.
        if ((dirtyFlags & 0x61L) != 0L && ViewDataBinding.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            expandArrow.setRotation(arrowRotation);
        }

        if ((dirtyFlags & 0x51L) != 0L) {
            RecyclerView list = recyclerView;
            // The first pass installs the layout manager and adapter. Later passes reuse the same
            // adapter, swap in the new list and refresh all rows.
            if (list.getAdapter() == null) {
                list.setLayoutManager(new LinearLayoutManager(list.getContext()));
                list.setAdapter(new MiniPriceAdapter(offers));
            } else {
                MiniPriceAdapter adapter = (MiniPriceAdapter) list.getAdapter();
                adapter.items = offers;
                adapter.notifyDataSetChanged();
            }
            recyclerView.setVisibility(recyclerVisibility);
            emptyPriceView.setVisibility(emptyPriceVisibility);
        }

        if ((dirtyFlags & 0x47L) != 0L) {
            TextViewBindingAdapter.setText(priceLabelView, priceLabel);
        }

        if (itemBindFlags != 0L) {
            TextViewBindingAdapter.setText(offerButton, offerButtonLabel);
            offerButton.setTextColor(offerButtonColor);
            ownOfferView.setVisibility(ownOfferVisibility);
            TextViewBindingAdapter.setText(emptyPriceView, emptyPriceLabel);
        }

        if ((dirtyFlags & 0x49L) != 0L) {
            TextViewBindingAdapter.setText(timerView, remainingTime);
            timerView.setTextColor(timerColor);
        }

        // purchasedView depends only on the purchased flag and first bind, so item changes leave
        // it as it is.
        if ((dirtyFlags & 0x42L) != 0L) {
            purchasedView.setVisibility(purchasedVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model registered in setDetailState, is observed. Other slots are
        // ignored and cause no rebind.
        if (localFieldId != 0) {
            return false;
        }
        AccountItemViewModel viewModel = (AccountItemViewModel) object;
        // Each known property id sets one low dirty bit: 0→0x1, 1→0x4, 121→0x8 (timer), 62→0x10
        // (offer list), 90→0x20 (expand arrow). Unknown ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 121) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId != 90) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
    }

    @Override
    public void setDetailState(AccountItemViewModel viewModel) {
        // Registering in slot 0 moves the property listener to the new model, so its later
        // notifications reach onFieldChange. Bit 0x1 then refreshes everything that depends on the
        // item.
        updateRegistration(0, viewModel);
        this.mItem = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Announces the change to observers of this binding, then schedules the pass that applies
        // bit 0x1.
        notifyPropertyChanged(125);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any change bit is still waiting for executeBindings, including
            // right after construction.
            if (this.mDirtyFlags == 0L && this.mDirtyFlags2 == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void setPurchased(Boolean purchased) {
        // Bit 0x2 reaches only the purchased-dependent steps: purchasedView visibility and the
        // price label text.
        this.mPurchased = purchased;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }
}
