/*
 * Binds the seen-shop screen's views to a SeenShopPage model and turns clicks on four of those
 * views into model changes and ApiService requests. The constructor collects 27 views, wires four
 * ClickListener instances that call back into onPositionClick with ids 1 to 4, and marks every
 * view dirty so the first binding pass fills all views and attaches the listeners. Model property
 * changes arrive in onFieldChange, which sets one bit of mDirtyFlags per field id. executeBindings
 * then takes and clears those bits and refreshes only the views whose masks overlap them.
 * mDirtyFlags is the state shared by these paths, and every access to it outside its initializer
 * is synchronized on this.
 */
package app.ui.binding;

import android.os.Build;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listener.adapter.AutoSeenHelpClickListener;
import app.listener.adapter.AutoSeenDeleteListener;
import app.listener.adapter.ToggleSelectListener;
import app.presenter.SeenShopCallback;
import app.presenter.AddAutoSeenErrorCallback;
import app.presenter.SeenShopErrorCallback;
import app.presenter.AddAutoSeenCallback;
import app.presenter.SeenShopPage;
import app.ui.account.listener.ClickListener;
import app.ui.account.sale.ItemList;
import app.ui.account.sale.SpeedState;
import app.ui.dialog.WebPageDialog;
import app.util.BindingAdapters;

import androidx.databinding.DataBindingComponent;

import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.api.model.auto.autoSeen.SeenData;
import com.rallemex.insta.shop.api.model.shop.seen.Data;
import com.rallemex.tele.shop.R;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.Objects;

public class SeenShopBindingImpl extends SeenShopBinding implements ClickListener.PositionClickHandler {
    /**
     * Maps the layout ids of views that have no binding tag to slots 21 to 26 of the array that
     * mapBindings fills; the private constructor casts slot 21 to a ConstraintLayout and slots 22
     * to 26 to TextViews for the superclass, while slots 0 to 20 hold the tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rootView, 21);
        sViewsWithIds.put(R.id.textView2355, 22);
        sViewsWithIds.put(R.id.textView7004, 23);
        sViewsWithIds.put(R.id.textView36990, 24);
        sViewsWithIds.put(R.id.textView438566, 25);
        sViewsWithIds.put(R.id.textView43tgt66, 26);
    }

    /**
     * Each listener is built with this binding as handler and an id that selects a branch in
     * onPositionClick: 1 toggles the mode, 2 submits auto-seen, 3 opens help, 4 submits reactions.
     * They are attached once, in the first binding pass.
     */
    public final View.OnClickListener helpClickListener;
    public final View.OnClickListener modeClickListener;
    public final View.OnClickListener reactionClickListener;
    public final View.OnClickListener autoSeenClickListener;
    public final FrameLayout rootFrame;
    public final ImageView imageView;
    public final View divider;
    public final FrameLayout containerFrame;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Bits 0x1 to 0x80000 are set by onFieldChange and setViewModel, and 0x100000 by the
     * constructor; the -1 start value is overwritten in the constructor before any binding pass
     * can read it.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 27-slot array with the views of the inflated layout, using sViewsWithIds
     * for the untagged ones, and hands it to the private constructor.
     */
    public SeenShopBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 27, sViewsWithIds));
    }

    private SeenShopBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // The 1 is the number of observed objects: only the view model is watched, in slot 0,
        // which setViewModel registers.
        super(component, view, 1, (AppCompatButton) objects[19], (AppCompatButton) objects[11], (CardView) objects[5], (CardView) objects[12], (EditText) objects[6], (EditText) objects[15], (EditText) objects[13], (EditText) objects[8], (EditText) objects[7], (FlexboxLayout) objects[16], (FlexboxLayout) objects[10], (FrameLayout) objects[1], (ConstraintLayout) objects[21], (TextView) objects[22], (TextView) objects[24], (TextView) objects[17], (TextView) objects[18], (TextView) objects[25], (TextView) objects[26], (TextView) objects[23], (TextView) objects[9]);
        // Each view's tag is reset to null once mapBindings has used it to find that view.
        buttonFirst.setTag((Object) null);
        buttonSecond.setTag((Object) null);
        cardFirst.setTag((Object) null);
        cardSecond.setTag((Object) null);
        inputOne.setTag((Object) null);
        inputTwo.setTag((Object) null);
        inputThree.setTag((Object) null);
        inputFour.setTag((Object) null);
        inputFive.setTag((Object) null);
        tagsLayout.setTag((Object) null);
        chipsLayout.setTag((Object) null);
        frameContainer.setTag((Object) null);
        rootFrame = (FrameLayout) objects[0];
        rootFrame.setTag((Object) null);
        imageView = (ImageView) objects[14];
        imageView.setTag((Object) null);
        divider = (View) objects[2];
        divider.setTag((Object) null);
        containerFrame = (FrameLayout) objects[20];
        containerFrame.setTag((Object) null);
        titleText = (TextView) objects[3];
        titleText.setTag((Object) null);
        subtitleText = (TextView) objects[4];
        subtitleText.setTag((Object) null);
        labelOne.setTag((Object) null);
        labelTwo.setTag((Object) null);
        labelThree.setTag((Object) null);
        // Storing the binding under R.id.dataBinding on the root view lets the binding be looked
        // up later from that view.
        view.setTag(R.id.dataBinding, this);
        helpClickListener = new ClickListener(this, 3);
        modeClickListener = new ClickListener(this, 1);
        reactionClickListener = new ClickListener(this, 4);
        autoSeenClickListener = new ClickListener(this, 2);
        // Only bit 0x100000 is set. It is part of every mask in executeBindings and is the only
        // condition for attaching the click listeners, so the first pass refreshes every view even
        // before a model is set.
        synchronized (this) {
            mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Dispatches on the id each ClickListener was built with. Every branch does nothing while no
     * view model is set, and ids other than 1 to 4 do nothing at all.
     */
    @Override
    public final void onPositionClick(int callbackArg, View view) {
        SeenShopPage uiSeenShop = viewModel;
        if (callbackArg != 1) {
            if (callbackArg != 2) {
                if (callbackArg != 3) {
                    if (callbackArg == 4 && uiSeenShop != null) {
                        // Reaction submit checks sortValue against seenData's limits before
                        // anything else. sortValue must parse as a long, or Long.parseLong throws
                        // NumberFormatException. For example, with maxAmount 1000 and sortValue
                        // "1500", max_of_reactions is shown with "1000" and no request is sent.
                        if (Long.parseLong(uiSeenShop.sortValue) > uiSeenShop.seenData.maxAmount) {
                            String format = uiSeenShop.seenData.maxAmount + "";
                            BindingAdapters.showSnackbar(uiSeenShop.view, uiSeenShop.context.getString(R.string.max_of_reactions, format), 2);
                            return;
                        }
                        if (Long.parseLong(uiSeenShop.sortValue) < uiSeenShop.seenData.minAmount) {
                            String format = uiSeenShop.seenData.minAmount + "";
                            BindingAdapters.showSnackbar(uiSeenShop.view, uiSeenShop.context.getString(R.string.min_of_reactions, format), 2);
                            return;
                        }
                        // The request is sent only when seenHelper.keyword is non-empty; otherwise
                        // select_speed_seen is shown. loading is set and field 82 notified first.
                        // That sets dirty bit 0x400, which shows the progress container and
                        // disables both buttons while the request runs.
                        if (!uiSeenShop.seenHelper.keyword.isEmpty()) {
                            uiSeenShop.loading = true;
                            uiSeenShop.notifyPropertyChanged(82);
                            SpeedState speedState = uiSeenShop.seenHelper;
                            // The speed value sent is the entry of speeds at selectedIndex, so
                            // selectedIndex must be a valid index into speeds.
                            ApiService.init(uiSeenShop.context).setSeenShop(uiSeenShop.sortValue, uiSeenShop.searchText, speedState.speeds.get(speedState.selectedIndex).value, new SeenShopCallback(uiSeenShop), new SeenShopErrorCallback(uiSeenShop));
                            return;
                        }
                        BindingAdapters.showSnackbar(uiSeenShop.view, uiSeenShop.context.getString(R.string.select_speed_seen), 2);
                    }
                } else if (uiSeenShop != null) {
                    Objects.requireNonNull(uiSeenShop);
                    // Opens the help page in a WebPageDialog that uses the clicked view's context.
                    new WebPageDialog(view.getContext(), "https://app.example/helper/reaction_seen_help.html").show();
                }
            } else if (uiSeenShop != null) {
                // This branch does no checks of its own. buttonSecond is disabled in
                // executeBindings while loading is true, while autoDelay, autoAmount or autoPeriod
                // is empty, or while autoAmount or autoPeriod equals "0".
                uiSeenShop.loading = true;
                uiSeenShop.notifyPropertyChanged(82);
                ApiService.init(uiSeenShop.context).addAutoSeen(uiSeenShop.autoAmount, uiSeenShop.autoPeriod, uiSeenShop.autoDelay, new AddAutoSeenCallback(uiSeenShop), new AddAutoSeenErrorCallback(uiSeenShop));
            }
        } else if (uiSeenShop != null) {
            // Mode flips between "NORMAL" and "AUTO"; any other value returns without notifying,
            // so the views keep their state. Field 109 sets dirty bit 0x2, which redraws both
            // cards, the divider, the title and the subtitle.
            String str = uiSeenShop.mode;
            str.hashCode();
            if (str.equals("NORMAL")) {
                uiSeenShop.mode = "AUTO";
            } else if (!str.equals("AUTO")) {
                return;
            } else {
                uiSeenShop.mode = "NORMAL";
            }
            uiSeenShop.notifyPropertyChanged(109);
        }
    }

    /**
     * Reads each model value only when a mask that covers it is dirty, then writes views under
     * those same masks. Values left at their null or zero defaults are therefore never written to
     * a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a field change that lands during this
        // pass sets fresh bits that stay pending for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SeenShopPage model = viewModel;
        boolean autoDisabled = true;
        int labelTwoVisibility;
        int labelOneVisibility;
        String mode;
        TextWatcher inputOneWatcher;
        String inputTwoText;
        String minAmountHint;
        String inputOneText;
        TextWatcher inputTwoWatcher;
        TextWatcher inputThreeWatcher;
        String inputFiveText;
        boolean loading;
        String amount;
        TextWatcher inputFiveWatcher;
        String inputFourText;
        TextWatcher inputFourWatcher;
        SpeedState speedState;
        int labelThreeVisibility;
        String totalPrice;
        ItemList seenList;
        // Bits above 0x100000 pick which side of each conditional binding expression is evaluated.
        if ((dirtyFlags & 0x1fffffL) != 0L) {
            inputTwoText = (dirtyFlags & 0x110001L) != 0L ? (model != null ? model.inputTwoText : null) + "" : null;
            inputTwoWatcher = (dirtyFlags & 0x108001L) != 0L && model != null ? model.inputTwoWatcher : null;
            inputThreeWatcher = (dirtyFlags & 0x104001L) != 0L && model != null ? model.inputThreeWatcher : null;
            long listFlags = dirtyFlags & 0x100201L;
            if (listFlags != 0L) {
                seenList = model != null ? model.seenList : null;
                // A null list counts as empty. labelThreeVisibility 8 is View.GONE and 0 is
                // View.VISIBLE, so labelThree hides when there are no entries.
                boolean listEmpty = (seenList != null ? seenList.count() : 0) == 0;
                if (listFlags != 0L) {
                    dirtyFlags |= listEmpty ? 4398046511104L : 2199023255552L;
                }
                labelThreeVisibility = listEmpty ? 8 : 0;
            } else {
                seenList = null;
                labelThreeVisibility = 0;
            }
            inputFiveWatcher = (dirtyFlags & 0x100021L) != 0L && model != null ? model.inputFiveWatcher : null;
            // Mask 0x140009 covers seenData (bit 0x8) and field 7 (bit 0x40000). The total price
            // comes from BindingAdapters.multiply on sortValue and seenData.price as strings, for
            // example "200" and "0.5", and is then passed through formatNumber. With no seenData
            // the price is 0.0.
            if ((dirtyFlags & 0x140009L) != 0L) {
                Data seenData;
                if (model != null) {
                    seenData = model.seenData;
                    amount = model.sortValue;
                } else {
                    seenData = null;
                    amount = null;
                }
                double price = seenData != null ? seenData.price : 0.0;
                totalPrice = BindingAdapters.formatNumber(BindingAdapters.multiply(amount + "", "" + price));
                if ((dirtyFlags & 0x100009L) != 0L) {
                    // The hint is seenData.minAmount, or "0" when there is no seenData; the same
                    // hint goes on inputOne, inputTwo and inputFive.
                    minAmountHint = "" + (seenData != null ? seenData.minAmount : 0L);
                } else {
                    minAmountHint = null;
                }
            } else {
                totalPrice = null;
                minAmountHint = null;
                amount = null;
            }
            inputOneWatcher = (dirtyFlags & 0x100005L) != 0L && model != null ? model.inputOneWatcher : null;
            inputOneText = (dirtyFlags & 0x100011L) != 0L && model != null ? model.inputOneText : null;
            inputFourText = (dirtyFlags & 0x100101L) != 0L && model != null ? model.inputFourText : null;
            inputFourWatcher = (dirtyFlags & 0x100081L) != 0L && model != null ? model.inputFourWatcher : null;
            mode = (dirtyFlags & 0x100003L) != 0L && model != null ? model.mode : null;
            inputFiveText = (dirtyFlags & 0x100041L) != 0L && model != null ? model.inputFiveText : null;
            speedState = (dirtyFlags & 0x120001L) != 0L && model != null ? model.seenHelper : null;
            // Mask 0x1c3c01 joins the loading, reaction-button and auto-button masks, because
            // loading feeds all three.
            if ((dirtyFlags & 0x1c3c01L) != 0L) {
                loading = model != null && model.loading;
                if ((dirtyFlags & 0x100401L) != 0L) {
                    dirtyFlags |= loading ? (0x400000L | 281474976710656L) : (0x200000L | 140737488355328L);
                }
                // When loading is false, bits 0x200000000 and 0x2000000000 are added so that the
                // searchText and autoDelay checks below run. When loading is true those checks are
                // skipped, because each button chain already ends disabled.
                if ((dirtyFlags & 0x1c0401L) != 0L) {
                    dirtyFlags |= loading ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x103c01L) != 0L) {
                    dirtyFlags |= loading ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x100401L) != 0L) {
                    // While loading, labelTwo becomes GONE (8) and labelOne becomes INVISIBLE (4),
                    // so labelOne keeps its space in the layout.
                    labelTwoVisibility = loading ? 8 : 0;
                    labelOneVisibility = loading ? 4 : 0;
                } else {
                    labelTwoVisibility = 0;
                    labelOneVisibility = 0;
                }
            } else {
                loading = false;
                labelTwoVisibility = 0;
                labelOneVisibility = 0;
            }
        } else {
            minAmountHint = null;
            inputFourWatcher = null;
            mode = null;
            inputTwoText = null;
            inputOneWatcher = null;
            amount = null;
            labelThreeVisibility = 0;
            speedState = null;
            labelTwoVisibility = 0;
            labelOneVisibility = 0;
            loading = false;
            inputFiveText = null;
            inputFiveWatcher = null;
            inputFourText = null;
            inputOneText = null;
            inputTwoWatcher = null;
            inputThreeWatcher = null;
            totalPrice = null;
            seenList = null;
        }
        boolean autoDelayEmpty;
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            String autoDelay = model != null ? model.autoDelay : null;
            // A null string does not count as empty, here or in the checks below. With no model,
            // and with loading false, both buttons stay enabled.
            autoDelayEmpty = autoDelay != null && autoDelay.isEmpty();
        } else {
            autoDelayEmpty = false;
        }
        boolean searchTextEmpty;
        if ((dirtyFlags & 0x200000000L) != 0L) {
            String searchText = model != null ? model.searchText : null;
            searchTextEmpty = searchText != null && searchText.isEmpty();
        } else {
            searchTextEmpty = false;
        }
        // Reaction chain, evaluated as loading OR searchText empty OR sortValue empty OR sortValue
        // equals "0". Each step adds a bit that lets the next check run only while the result so
        // far is false. Example: loading false, searchText "abc" and sortValue "0" give amountZero
        // true, so buttonFirst is disabled at alpha 0.5.
        long reactionFlags = dirtyFlags & 0x1c0401L;
        if (reactionFlags != 0L) {
            if (loading) {
                searchTextEmpty = true;
            }
            if (reactionFlags != 0L) {
                dirtyFlags |= searchTextEmpty ? 0x100000000000L : 0x80000000000L;
            }
        } else {
            searchTextEmpty = false;
        }
        // Auto chain, with the same pattern: loading OR autoDelay empty OR autoAmount empty OR
        // autoPeriod empty OR autoAmount "0" OR autoPeriod "0".
        long autoFlags = dirtyFlags & 0x103c01L;
        if (autoFlags != 0L) {
            if (loading) {
                autoDelayEmpty = true;
            }
            if (autoFlags != 0L) {
                dirtyFlags |= autoDelayEmpty ? 0x10000000L : 0x8000000L;
            }
        } else {
            autoDelayEmpty = false;
        }
        boolean autoAmountEmpty;
        String autoAmount;
        if ((dirtyFlags & 0x8000000L) != 0L) {
            autoAmount = model != null ? model.autoAmount : null;
            autoAmountEmpty = autoAmount != null && autoAmount.isEmpty();
        } else {
            autoAmount = null;
            autoAmountEmpty = false;
        }
        boolean amountEmpty;
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            if (model != null) {
                amount = model.sortValue;
            }
            amountEmpty = amount != null && amount.isEmpty();
        } else {
            amountEmpty = false;
        }
        autoFlags = dirtyFlags & 0x103c01L;
        if (autoFlags != 0L) {
            if (autoDelayEmpty) {
                autoAmountEmpty = true;
            }
            if (autoFlags != 0L) {
                dirtyFlags |= autoAmountEmpty ? 0x4000000L : 0x2000000L;
            }
        } else {
            autoAmountEmpty = false;
        }
        reactionFlags = dirtyFlags & 0x1c0401L;
        if (reactionFlags != 0L) {
            if (searchTextEmpty) {
                amountEmpty = true;
            }
            if (reactionFlags != 0L) {
                dirtyFlags |= amountEmpty ? 4294967296L : 2147483648L;
            }
        } else {
            amountEmpty = false;
        }
        boolean autoPeriodEmpty;
        String autoPeriod;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            autoPeriod = model != null ? model.autoPeriod : null;
            autoPeriodEmpty = autoPeriod != null && autoPeriod.isEmpty();
        } else {
            autoPeriod = null;
            autoPeriodEmpty = false;
        }
        boolean amountZero;
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (model != null) {
                amount = model.sortValue;
            }
            amountZero = amount != null && amount.equals("0");
        } else {
            amountZero = false;
        }
        autoFlags = dirtyFlags & 0x103c01L;
        if (autoFlags != 0L) {
            if (autoAmountEmpty) {
                autoPeriodEmpty = true;
            }
            if (autoFlags != 0L) {
                dirtyFlags |= autoPeriodEmpty ? 70368744177664L : 35184372088832L;
            }
        } else {
            autoPeriodEmpty = false;
        }
        reactionFlags = dirtyFlags & 0x1c0401L;
        // autoAlpha starts at 0 but is written to the view only under the auto mask, where it has
        // already been set to 0.5 or 1.
        float autoAlpha = 0.0F;
        float reactionAlpha;
        boolean reactionEnabled;
        if (reactionFlags != 0L) {
            if (amountEmpty) {
                amountZero = true;
            }
            if (reactionFlags != 0L) {
                dirtyFlags |= amountZero ? (0x1000000L | 1073741824L) : (0x800000L | 536870912L);
            }
            // A disabled button is drawn at half opacity, an enabled one at full opacity.
            reactionAlpha = amountZero ? 0.5F : 1.0F;
            reactionEnabled = !amountZero;
        } else {
            reactionEnabled = false;
            reactionAlpha = 0.0F;
        }
        boolean autoAmountZero;
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            if (model != null) {
                autoAmount = model.autoAmount;
            }
            autoAmountZero = autoAmount != null && autoAmount.equals("0");
        } else {
            autoAmountZero = false;
        }
        autoFlags = dirtyFlags & 0x103c01L;
        if (autoFlags != 0L) {
            if (autoPeriodEmpty) {
                autoAmountZero = true;
            }
            if (autoFlags != 0L) {
                dirtyFlags |= autoAmountZero ? 1125899906842624L : 562949953421312L;
            }
        } else {
            autoAmountZero = false;
        }
        boolean autoPeriodZero;
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (model != null) {
                autoPeriod = model.autoPeriod;
            }
            autoPeriodZero = autoPeriod != null && autoPeriod.equals("0");
        } else {
            autoPeriodZero = false;
        }
        autoFlags = dirtyFlags & 0x103c01L;
        // autoDisabled starts true and is replaced only when autoAmountZero is false;
        // autoPeriodZero then decides alone. Example: autoAmount "5" and autoPeriod "0" disable
        // buttonSecond.
        boolean autoEnabled;
        if (autoFlags != 0L) {
            if (!autoAmountZero) {
                autoDisabled = autoPeriodZero;
            }
            if (autoFlags != 0L) {
                dirtyFlags |= autoDisabled ? (0x1000000000L | 1099511627776L) : (0x800000000L | 549755813888L);
            }
            autoEnabled = !autoDisabled;
            autoAlpha = autoDisabled ? 0.5F : 1.0F;
        } else {
            autoEnabled = false;
        }
        if ((dirtyFlags & 0x1c0401L) != 0L) {
            // setAlpha is guarded by the SDK level check, while setEnabled runs on every version.
            if (ViewDataBinding.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                buttonFirst.setAlpha(reactionAlpha);
            }
            buttonFirst.setEnabled(reactionEnabled);
        }
        // Listeners are attached only when bit 0x100000 is set, and only the constructor sets it,
        // so they are bound once per binding.
        if ((dirtyFlags & 0x100000L) != 0L) {
            buttonFirst.setOnClickListener(reactionClickListener);
            buttonSecond.setOnClickListener(autoSeenClickListener);
            frameContainer.setOnClickListener(modeClickListener);
            imageView.setOnClickListener(helpClickListener);
        }
        if ((dirtyFlags & 0x103c01L) != 0L) {
            if (ViewDataBinding.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                buttonSecond.setAlpha(autoAlpha);
            }
            buttonSecond.setEnabled(autoEnabled);
        }
        if ((dirtyFlags & 0x100003L) != 0L) {
            // All five mode adapters receive the same mode string, which is null when no model is
            // set.
            BindingAdapters.showNormalCard(cardFirst, mode);
            BindingAdapters.showAutoCard(cardSecond, mode);
            BindingAdapters.setModeDividerColor(divider, mode);
            BindingAdapters.setNormalTitleColor(titleText, mode);
            BindingAdapters.setAutoSubtitleColor(subtitleText, mode);
        }
        if ((dirtyFlags & 0x100005L) != 0L) {
            inputOne.addTextChangedListener(inputOneWatcher);
        }
        if ((dirtyFlags & 0x100009L) != 0L) {
            inputOne.setHint(minAmountHint);
            inputTwo.setHint(minAmountHint);
            inputFive.setHint(minAmountHint);
        }
        if ((dirtyFlags & 0x100011L) != 0L) {
            // Going through TextViewBindingAdapter.setText leaves the EditText untouched when its
            // text already matches the value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(inputOne, inputOneText);
        }
        if ((dirtyFlags & 0x108001L) != 0L) {
            inputTwo.addTextChangedListener(inputTwoWatcher);
        }
        if ((dirtyFlags & 0x110001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(inputTwo, inputTwoText);
        }
        if ((dirtyFlags & 0x104001L) != 0L) {
            inputThree.addTextChangedListener(inputThreeWatcher);
        }
        if ((dirtyFlags & 0x100081L) != 0L) {
            inputFour.addTextChangedListener(inputFourWatcher);
        }
        if ((dirtyFlags & 0x100101L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(inputFour, inputFourText);
        }
        if ((dirtyFlags & 0x100021L) != 0L) {
            inputFive.addTextChangedListener(inputFiveWatcher);
        }
        if ((dirtyFlags & 0x100041L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(inputFive, inputFiveText);
        }
        if ((dirtyFlags & 0x120001L) != 0L) {
            // Rebuilds the speed chips from scratch, and speedState must be non-null here. Each
            // entry of speeds becomes an item_seen view with a white tint and charcoal text. Every
            // ToggleSelectListener receives the same speedViews list, which holds all the chips
            // once the loop ends.
            FlexboxLayout speedLayout = tagsLayout;
            speedLayout.removeAllViews();
            ArrayList speedViews = new ArrayList<>();
            for (int index = 0; index < speedState.speeds.size(); index++) {
                View item = LayoutInflater.from(speedLayout.getContext()).inflate(R.layout.item_seen, (ViewGroup) null, false);
                TextView speedText = (TextView) item.findViewById(R.id.textView_reaction);
                speedText.setBackgroundTintList(speedLayout.getResources().getColorStateList(R.color.white));
                speedText.setText(speedState.speeds.get(index).name);
                speedText.setTextColor(speedLayout.getResources().getColor(R.color.charcoal_0));
                speedViews.add(speedText);
                speedLayout.addView(item);
                speedText.setOnClickListener(new ToggleSelectListener(speedState, index, speedText, speedLayout, speedViews));
            }
        }
        if ((dirtyFlags & 0x100201L) != 0L) {
            // Rebuilds the auto-seen rows from scratch, and seenList must be non-null because
            // count() is called on it. Each SeenData becomes an "@channel" row; its body gets an
            // AutoSeenHelpClickListener and its delete icon gets an AutoSeenDeleteListener for
            // that index.
            ViewGroup autoSeenLayout = chipsLayout;
            autoSeenLayout.removeAllViews();
            for (int index = 0; index < seenList.count(); index++) {
                View item = LayoutInflater.from(autoSeenLayout.getContext()).inflate(R.layout.item_auto_seen, (ViewGroup) null, false);
                LinearLayout linearLayout = (LinearLayout) item.findViewById(R.id.linearLayout);
                TextView textView = (TextView) item.findViewById(R.id.textView);
                ImageView deleteView = (ImageView) item.findViewById(R.id.imageViewDelete);
                textView.setBackgroundTintList(autoSeenLayout.getResources().getColorStateList(R.color.white));
                textView.setText("@" + ((SeenData) seenList.getItem(index)).getChannel());
                autoSeenLayout.addView(item);
                linearLayout.setOnClickListener(new AutoSeenHelpClickListener(seenList, index, item));
                deleteView.setOnClickListener(new AutoSeenDeleteListener(seenList, index));
            }
            labelThree.setVisibility(labelThreeVisibility);
        }
        if ((dirtyFlags & 0x100401L) != 0L) {
            // The progress container's visibility follows loading through
            // BindingAdapters.setVisible, together with the two label visibilities computed above.
            BindingAdapters.setVisible(containerFrame, loading);
            labelOne.setVisibility(labelOneVisibility);
            labelTwo.setVisibility(labelTwoVisibility);
        }
        if ((dirtyFlags & 0x140009L) != 0L) {
            // labelOne shows the formatted total price whenever seenData or field 7 changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelOne, totalPrice);
        }
    }

    /**
     * Only slot 0, the view model, is registered, so changes reported for any other slot are
     * ignored and return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChange((SeenShopPage) object, fieldId);
    }

    /**
     * Each known field id sets one dirty bit, and returning true reports a change; unknown ids
     * return false. For example, 82 maps to 0x400 for the loading views and both buttons, 7 maps
     * to 0x40000 for the total price and the reaction button, 71 maps to 0x80000 for the reaction
     * button, and 10, 13 and 16 drive the auto button.
     */
    private boolean onFieldChange(SeenShopPage seenShopPage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 65536L;
            }
            return true;
        }
        if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        if (fieldId == 72) {
            synchronized (this) {
                mDirtyFlags |= 16384L;
            }
            return true;
        }
        if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 131072L;
            }
            return true;
        }
        if (fieldId == 71) {
            synchronized (this) {
                mDirtyFlags |= 524288L;
            }
            return true;
        }
        if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 32768L;
            }
            return true;
        }
        if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 8192L;
            }
            return true;
        }
        if (fieldId == 108) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        if (fieldId == 82) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        }
        if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        if (fieldId == 109) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 4096L;
            }
            return true;
        }
        if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        if (fieldId != 7) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 262144L;
        }
        return true;
    }

    /**
     * Stays true until executeBindings consumes the bits. Right after construction it is true
     * because of bit 0x100000.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * updateRegistration(0, ...) moves observation to the new model, so its property changes
     * arrive in onFieldChange as slot 0. Bit 1 is in every mask, so every view except the click
     * listeners is refreshed. notifyPropertyChanged(125) reports the new viewModel to observers of
     * this binding before requestRebind schedules the pass.
     */
    @Override
    public void setViewModel(SeenShopPage seenShopPage) {
        updateRegistration(0, seenShopPage);
        viewModel = seenShopPage;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(125);
        requestRebind();
    }
}
