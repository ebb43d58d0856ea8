/*
 * Binds a reaction-ordering screen to a ReactionPresenter. setForm registers the presenter, and
 * onFieldChange turns each observed property id into one bit of mDirtyFlags. Later,
 * executeBindings reads and clears those bits and refreshes only the views whose masks match.
 * Every presenter-dependent mask contains bit 0x1 (new presenter or property id 0) and bit
 * 0x200000 (the full pass the constructor requests). Bits above 0x200000 exist only in a local
 * copy inside executeBindings, where they record which side of each short-circuit test was taken,
 * so a presenter string is read only when its result can matter. Clicks from four views arrive in
 * onPositionClick, which may change and notify the presenter and start an ApiService request.
 */
package app.ui.binding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.listener.AutoReactionDeleteListener;
import app.listener.adapter.ChipSelectListener;
import app.listener.adapter.ReactionHelpClickListener;
import app.listener.adapter.SpinnerSelectionListener;
import app.adapter.spinner.OptionSpinnerAdapter;
import app.presenter.AutoReactionCallback;
import app.presenter.AutoReactionErrorCallback;
import app.presenter.ReactionPresenter;
import app.presenter.ReactionShopCallback;
import app.presenter.ReactionShopErrorCallback;
import app.ui.account.listener.ClickListener;
import app.ui.account.sale.FilterState;
import app.ui.account.sale.ItemList;
import app.ui.account.sale.TagState;
import app.ui.dialog.WebPageDialog;
import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.api.model.auto.autoReaction.ReactionData;
import com.rallemex.insta.shop.api.model.shop.reaction.Data;
import com.rallemex.tele.shop.R;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

/**
 * Implements PositionClickHandler so that the four ClickListener objects built in the constructor
 * can route clicks back here by position number.
 */
public class ReactionShopBindingImpl extends ReactionShopBinding implements ClickListener.PositionClickHandler {
    /**
     * Maps seven layout view ids to slots 22 to 28 of the bindings array that the private
     * constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    public long mDirtyFlags = -1L;

    // views
    public final FrameLayout rootLayout;
    /**
     * Carries the position-3 listener that opens the help dialog.
     */
    public final ImageView helpImage;
    public final View autoDivider;
    /**
     * Shown or hidden from presenter.loading through BindingAdapters.setVisible.
     */
    public final FrameLayout autoContainer;
    public final TextView autoTitleText;
    public final TextView autoSubtitleText;

    // listeners
    public final View.OnClickListener orderClickListener;
    /**
     * Each listener wraps this object with a fixed position, and onPositionClick decides what that
     * position does.
     */
    public final View.OnClickListener toggleAutoClickListener;
    public final View.OnClickListener addAutoClickListener;
    public final View.OnClickListener helpClickListener;

    static {
        // Each slot number must match the index cast in the private constructor, for example
        // R.id.rootView to slot 22, which is cast as ConstraintLayout.
        sViewsWithIds.put(R.id.rootView, 22);
        sViewsWithIds.put(R.id.textView2355, 23);
        sViewsWithIds.put(R.id.textView7004, 24);
        sViewsWithIds.put(R.id.textView36990, 25);
        sViewsWithIds.put(R.id.textView369902, 26);
        sViewsWithIds.put(R.id.textView438566, 27);
        sViewsWithIds.put(R.id.textView43tgt66, 28);
    }

    public ReactionShopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes 29, enough for slots 0 to 28, together with sViewsWithIds to ViewDataBinding.t,
        // and hands the returned array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 29, sViewsWithIds));
    }

    private ReactionShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observed slot, index 0, which setForm fills with
        // the presenter and onFieldChange checks for.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[20]
                , (AppCompatButton) bindings[12]
                , (CardView) bindings[5]
                , (CardView) bindings[13]
                , (EditText) bindings[6]
                , (EditText) bindings[15]
                , (EditText) bindings[14]
                , (EditText) bindings[8]
                , (EditText) bindings[7]
                , (FlexboxLayout) bindings[17]
                , (FlexboxLayout) bindings[11]
                , (FrameLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (Spinner) bindings[9]
                , (TextView) bindings[23]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[24]
                , (TextView) bindings[10]
        );
        // Clears the plain tag of each bound view once the view has been placed in its field.
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.addressInput.setTag(null);
        this.nameInput.setTag(null);
        this.noteInput.setTag(null);
        this.phoneInput.setTag(null);
        this.cityInput.setTag(null);
        this.tagLayout.setTag(null);
        this.optionLayout.setTag(null);
        this.photoLayout.setTag(null);
        // Views kept only by this subclass are read from slots 0, 16, 2, 21, 3 and 4.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.helpImage = (ImageView) bindings[16];
        this.helpImage.setTag(null);
        this.autoDivider = (View) bindings[2];
        this.autoDivider.setTag(null);
        this.autoContainer = (FrameLayout) bindings[21];
        this.autoContainer.setTag(null);
        this.autoTitleText = (TextView) bindings[3];
        this.autoTitleText.setTag(null);
        this.autoSubtitleText = (TextView) bindings[4];
        this.autoSubtitleText.setTag(null);
        this.regionSpinner.setTag(null);
        this.priceText.setTag(null);
        this.idleText.setTag(null);
        this.autoListLabel.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be looked up
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.toggleAutoClickListener = new ClickListener(this, 1);
        // Positions 1 to 4 are the cases onPositionClick switches on. These four final listeners
        // are created once and are attached only during the full pass.
        this.addAutoClickListener = new ClickListener(this, 2);
        this.helpClickListener = new ClickListener(this, 3);
        this.orderClickListener = new ClickListener(this, 4);
        // Replaces the field's starting value of all ones with only the full-pass bit 0x200000,
        // which every view-update mask contains. The lock is the same one every reader and writer
        // of mDirtyFlags takes.
        synchronized (this) {
            mDirtyFlags = 2097152L;
        }
        // The scheduled executeBindings pass then refreshes every view and attaches the click
        // listeners.
        requestRebind();
    }

    @Override
    public void setForm(ReactionPresenter form) {
        // Registers the presenter in observed slot 0, so its property change notices reach
        // onFieldChange with localFieldId 0.
        this.updateRegistration(0, form);
        this.form = form;
        synchronized (this) {
            // Bit 0x1 is in every presenter-dependent mask, so a new presenter refreshes all views
            // that read from it.
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the pending bits under the lock. A change that arrives during this
        // pass then sets fresh bits and causes a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReactionPresenter form = this.form;
        // Starts as true so that, when the amount tests already count as empty or zero, the later
        // assignment is skipped and the add button stays disabled.
        boolean autoDisabled = true;
        int priceTextVisibility;
        int idleTextVisibility;
        TextWatcher quantityWatcher;
        int autoListVisibility;
        String minAmountHint;
        String formattedPrice;
        String priceQuery;
        TextWatcher searchWatcher;
        TextWatcher nameWatcher;
        FilterState reactionSelection;
        TextWatcher countWatcher;
        String sortOrder;
        String mode;
        String quantityEnd;
        boolean loading;
        String quantityStart;
        String ownerName;
        TextWatcher priceWatcher;
        TagState reactionState;
        ItemList reactionStore;
        // 0x3fffff covers bits 0 to 21, the only bits ever stored in mDirtyFlags after
        // construction. With none of them set, every value keeps its default and no view below is
        // written.
        if ((0x3fffffL & dirtyFlags) != 0L) {
            if ((0x220001L & dirtyFlags) != 0L) {
                // Mask 0x220001 means property id 38 (bit 0x20000), a new presenter, or the full
                // pass. The value is converted to text with + "" before nameInput shows it.
                quantityEnd = (form != null ? form.quantityEnd : null) + "";
            } else {
                quantityEnd = null;
            }
            priceQuery = (0x200011L & dirtyFlags) != 0L && form != null ? form.priceQuery : null;
            if ((0x210001L & dirtyFlags) != 0L && form != null) {
                countWatcher = form.countWatcher;
            } else {
                countWatcher = null;
            }
            // loading is needed by three groups: the order button (0x380801), the add button
            // (0x207801) and the loading visibilities (0x200801). 0x387801 is their union.
            if ((0x387801L & dirtyFlags) != 0L) {
                if (form != null) {
                    loading = form.loading;
                } else {
                    loading = false;
                }
                if ((dirtyFlags & 0x380801L) != 0L) {
                    // Records loading true as bit 0x20000000 and false as bit 0x10000000.
                    // searchQuery is read below only on the false bit, because loading alone
                    // already disables the order button.
                    dirtyFlags |= loading ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0x200801L) != 0L) {
                    if (loading) {
                        dirtyFlags = dirtyFlags | 0x200000000L | 549755813888L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000000L | 274877906944L;
                    }
                }
                if ((dirtyFlags & 0x207801L) != 0L) {
                    if (loading) {
                        // The same idea for the add button: filterTag is read below only when bit
                        // 0x400000000000 (not loading) is set.
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                if ((dirtyFlags & 0x200801L) != 0L) {
                    // INVISIBLE / GONE while loading
                    priceTextVisibility = loading ? 4 : 0;
                    idleTextVisibility = loading ? 8 : 0;
                } else {
                    priceTextVisibility = 0;
                    idleTextVisibility = 0;
                }
            } else {
                loading = false;
                priceTextVisibility = 0;
                idleTextVisibility = 0;
            }
            // Each watcher or text value is read only when its own bit, 0x1 or 0x200000 is set.
            // Otherwise it stays null, and the view update below is skipped by the same mask.
            quantityWatcher = (0x200021L & dirtyFlags) != 0L && form != null ? form.quantityWatcher : null;
            nameWatcher = (dirtyFlags & 0x208001L) != 0L && form != null ? form.nameWatcher : null;
            mode = (dirtyFlags & 0x200003L) != 0L && form != null ? form.mode : null;
            searchWatcher = (dirtyFlags & 0x200005L) != 0L && form != null ? form.searchWatcher : null;
            if ((dirtyFlags & 0x200201L) != 0L && form != null) {
                reactionSelection = form.reactionSelection;
            } else {
                reactionSelection = null;
            }
            if ((dirtyFlags & 0x200101L) != 0L && form != null) {
                ownerName = form.ownerName;
            } else {
                ownerName = null;
            }
            long storeFlags = dirtyFlags & 0x200401L;
            if (storeFlags != 0L) {
                if (form != null) {
                    reactionStore = form.reactionStore;
                } else {
                    reactionStore = null;
                }
                // Example: a store whose count() is 3 gives storeEmpty false and
                // autoListVisibility 0 (VISIBLE).
                boolean storeEmpty = (reactionStore != null ? reactionStore.count() : 0) == 0;
                if (storeFlags != 0L) {
                    dirtyFlags |= storeEmpty ? 562949953421312L : 281474976710656L;
                }
                // GONE when there are no auto reactions
                autoListVisibility = storeEmpty ? 8 : 0;
            } else {
                reactionStore = null;
                autoListVisibility = 0;
            }
            if ((dirtyFlags & 0x240001L) != 0L && form != null) {
                reactionState = form.reactionState;
            } else {
                reactionState = null;
            }
            // Mask 0x280009 adds bit 0x80000 (property id 7) to bit 0x8 (property id 102). A
            // change under id 7 therefore reformats the price without recomputing the hint, which
            // uses only 0x200009.
            if ((dirtyFlags & 0x280009L) != 0L) {
                Data reactionData;
                if (form != null) {
                    reactionData = form.reactionData;
                    quantityStart = form.quantityStart;
                } else {
                    reactionData = null;
                    quantityStart = null;
                }
                double price;
                if (reactionData != null) {
                    price = reactionData.price;
                } else {
                    // Without reactionData the price is 0.0. Both it and quantityStart reach
                    // BindingAdapters.multiply as strings, for example "100" and "0.5".
                    price = 0.0;
                }
                formattedPrice = BindingAdapters.formatNumber(BindingAdapters.multiply(quantityStart + "", "" + price));
                // Example: a minAmount of 10 gives the hint text "10"; without reactionData the
                // hint is "0".
                minAmountHint = (dirtyFlags & 0x200009L) != 0L
                        ? "" + (reactionData != null ? reactionData.minAmount : 0L) : null;
            } else {
                minAmountHint = null;
                formattedPrice = null;
                quantityStart = null;
            }
            priceWatcher = (dirtyFlags & 0x200081L) != 0L && form != null ? form.priceWatcher : null;
            sortOrder = (dirtyFlags & 0x200041L) != 0L && form != null ? form.sortOrder : null;
        } else {
            minAmountHint = null;
            loading = false;
            formattedPrice = null;
            quantityStart = null;
            quantityWatcher = null;
            idleTextVisibility = 0;
            priceTextVisibility = 0;
            autoListVisibility = 0;
            priceWatcher = null;
            reactionState = null;
            reactionStore = null;
            reactionSelection = null;
            sortOrder = null;
            mode = null;
            quantityEnd = null;
            searchWatcher = null;
            nameWatcher = null;
            countWatcher = null;
            priceQuery = null;
            ownerName = null;
        }
        // Each of the following flags also absorbs the conditions checked before it.
        boolean filterTagEmpty;
        // Read only on the not-loading bit. A null filterTag counts as not empty, so on its own it
        // does not disable the add button.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            String filterTag;
            if (form != null) {
                filterTag = form.filterTag;
            } else {
                filterTag = null;
            }
            if (filterTag != null) {
                filterTagEmpty = filterTag.isEmpty();
            } else {
                filterTagEmpty = false;
            }
        } else {
            filterTagEmpty = false;
        }
        boolean searchQueryEmpty;
        // Read only when not loading. As with filterTag, a null searchQuery counts as not empty.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            String searchQuery;
            if (form != null) {
                searchQuery = form.searchQuery;
            } else {
                searchQuery = null;
            }
            if (searchQuery != null) {
                searchQueryEmpty = searchQuery.isEmpty();
            } else {
                searchQueryEmpty = false;
            }
        } else {
            searchQueryEmpty = false;
        }
        long orderFlags = dirtyFlags & 0x380801L;
        if (orderFlags != 0L) {
            // From here on, searchQueryEmpty means "loading or empty search", the first link of
            // the chain that ends in quantityStartZero.
            if (loading) {
                searchQueryEmpty = true;
            }
            if (orderFlags != 0L) {
                if (searchQueryEmpty) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
        } else {
            searchQueryEmpty = false;
        }
        long autoFlags = dirtyFlags & 0x207801L;
        if (autoFlags != 0L) {
            if (loading) {
                filterTagEmpty = true;
            }
            if (autoFlags != 0L) {
                if (filterTagEmpty) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            filterTagEmpty = false;
        }
        boolean quantityStartEmpty;
        // quantityStart is read from the presenter again because the earlier block fills it only
        // when mask 0x280009 matched, while this path can also come from bit 0x100000 alone.
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            if (form != null) {
                quantityStart = form.quantityStart;
            }
            if (quantityStart != null) {
                quantityStartEmpty = quantityStart.isEmpty();
            } else {
                quantityStartEmpty = false;
            }
        } else {
            quantityStartEmpty = false;
        }
        String autoAmount;
        boolean autoAmountEmpty;
        // autoAmount is read only on bit 0x1000000, which is set above when neither loading nor an
        // empty filterTag applies.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (form != null) {
                autoAmount = form.autoAmount;
            } else {
                autoAmount = null;
            }
            if (autoAmount != null) {
                autoAmountEmpty = autoAmount.isEmpty();
            } else {
                autoAmountEmpty = false;
            }
        } else {
            autoAmount = null;
            autoAmountEmpty = false;
        }
        long autoAmountFlags = dirtyFlags & 0x207801L;
        if (autoAmountFlags != 0L) {
            // After this step, autoAmountEmpty means loading, an empty filterTag or an empty
            // autoAmount.
            if (filterTagEmpty) {
                autoAmountEmpty = true;
            }
            if (autoAmountFlags != 0L) {
                if (autoAmountEmpty) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            autoAmountEmpty = false;
        }
        long quantityFlags = dirtyFlags & 0x380801L;
        if (quantityFlags != 0L) {
            // After this step, quantityStartEmpty means loading, an empty searchQuery or an empty
            // quantityStart.
            if (searchQueryEmpty) {
                quantityStartEmpty = true;
            }
            if (quantityFlags != 0L) {
                if (quantityStartEmpty) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
        } else {
            quantityStartEmpty = false;
        }
        boolean autoCountEmpty;
        String autoCount;
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (form != null) {
                autoCount = form.autoCount;
            } else {
                autoCount = null;
            }
            if (autoCount != null) {
                autoCountEmpty = autoCount.isEmpty();
            } else {
                autoCountEmpty = false;
            }
        } else {
            autoCount = null;
            autoCountEmpty = false;
        }
        boolean quantityStartZero;
        // Only a quantityStart of exactly "0" counts as zero, because equals compares the whole
        // text; "00" and " 0" do not.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            if (form != null) {
                quantityStart = form.quantityStart;
            }
            if (quantityStart != null) {
                quantityStartZero = quantityStart.equals("0");
            } else {
                quantityStartZero = false;
            }
        } else {
            quantityStartZero = false;
        }
        long autoCountFlags = dirtyFlags & 0x207801L;
        if (autoCountFlags != 0L) {
            if (autoAmountEmpty) {
                autoCountEmpty = true;
            }
            if (autoCountFlags != 0L) {
                dirtyFlags |= autoCountEmpty ? 134217728L : 67108864L;
            }
        } else {
            autoCountEmpty = false;
        }
        long orderButtonFlags = dirtyFlags & 0x380801L;
        float autoAlpha = 0.0F;
        boolean orderEnabled;
        float orderAlpha;
        if (orderButtonFlags != 0L) {
            // Example: not loading, searchQuery "abc" and quantityStart "0". Every earlier test is
            // false but quantityStartZero is true, so submitButton is disabled at alpha 0.5. With
            // "25" it is enabled at alpha 1.0.
            if (quantityStartEmpty) {
                quantityStartZero = true;
            }
            if (orderButtonFlags != 0L) {
                if (quantityStartZero) {
                    dirtyFlags = dirtyFlags | 0x80000000L | 137438953472L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000000L | 68719476736L;
                }
            }
            orderEnabled = !quantityStartZero;
            orderAlpha = quantityStartZero ? 0.5F : 1.0F;
        } else {
            // These defaults never reach a view, because submitButton is updated only under the
            // same 0x380801 mask.
            orderEnabled = false;
            orderAlpha = 0.0F;
        }
        boolean autoAmountZero;
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (form != null) {
                autoAmount = form.autoAmount;
            }
            if (autoAmount != null) {
                autoAmountZero = autoAmount.equals("0");
            } else {
                autoAmountZero = false;
            }
        } else {
            autoAmountZero = false;
        }
        long autoZeroFlags = dirtyFlags & 0x207801L;
        if (autoZeroFlags != 0L) {
            // autoAmountZero now stands for loading, an empty filterTag, an empty autoAmount, an
            // empty autoCount or an autoAmount of "0".
            if (autoCountEmpty) {
                autoAmountZero = true;
            }
            if (autoZeroFlags != 0L) {
                dirtyFlags |= autoAmountZero ? 34359738368L : 17179869184L;
            }
        } else {
            autoAmountZero = false;
        }
        boolean autoCountZero;
        if ((dirtyFlags & 0x400000000L) != 0L) {
            if (form != null) {
                autoCount = form.autoCount;
            }
            if (autoCount != null) {
                autoCountZero = autoCount.equals("0");
            } else {
                autoCountZero = false;
            }
        } else {
            autoCountZero = false;
        }
        long autoButtonFlags = dirtyFlags & 0x207801L;
        boolean autoEnabled;
        if (autoButtonFlags != 0L) {
            // Example: not loading, filterTag "x", autoAmount "5" and autoCount "0". Only the last
            // test holds, so autoDisabled becomes true and cancelButton is disabled at alpha 0.5.
            // With autoCount "3" it is enabled at alpha 1.0.
            if (!autoAmountZero) {
                autoDisabled = autoCountZero;
            }
            if (autoButtonFlags != 0L) {
                if (autoDisabled) {
                    dirtyFlags = dirtyFlags | 0x20000000000L | 2251799813685248L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000000000L | 1125899906842624L;
                }
            }
            autoAlpha = autoDisabled ? 0.5F : 1.0F;
            autoEnabled = !autoDisabled;
        } else {
            autoEnabled = false;
        }
        if ((dirtyFlags & 0x380801L) != 0L) {
            // View.setAlpha exists from API level 11, hence the check; setEnabled needs no check.
            if (getBuildSdkInt() >= 11) {
                this.submitButton.setAlpha(orderAlpha);
            }
            this.submitButton.setEnabled(orderEnabled);
        }
        if ((0x200000L & dirtyFlags) != 0L) {
            // The listeners are attached only on the full-rebind pass, because the listener
            // objects never change. submitButton gets position 4, cancelButton 2, photoLayout 1
            // and helpImage 3.
            this.submitButton.setOnClickListener(orderClickListener);
            this.cancelButton.setOnClickListener(addAutoClickListener);
            this.photoLayout.setOnClickListener(toggleAutoClickListener);
            this.helpImage.setOnClickListener(helpClickListener);
        }
        if ((dirtyFlags & 0x207801L) != 0L) {
            if (getBuildSdkInt() >= 11) {
                this.cancelButton.setAlpha(autoAlpha);
            }
            this.cancelButton.setEnabled(autoEnabled);
        }
        // mode is passed to five BindingAdapters methods, which receive the two cards, the divider
        // and the two auto text views.
        if ((dirtyFlags & 0x200003L) != 0L) {
            BindingAdapters.showNormalCard(this.firstCard, mode);
            BindingAdapters.showAutoCard(this.secondCard, mode);
            BindingAdapters.setModeDividerColor(this.autoDivider, mode);
            BindingAdapters.setNormalTitleColor(this.autoTitleText, mode);
            BindingAdapters.setAutoSubtitleColor(this.autoSubtitleText, mode);
        }
        if ((dirtyFlags & 0x200005L) != 0L) {
            // addTextChangedListener adds to the view's listener list rather than replacing it, so
            // watchers attached on earlier passes remain attached.
            this.addressInput.addTextChangedListener(searchWatcher);
        }
        if ((dirtyFlags & 0x200009L) != 0L) {
            this.addressInput.setHint(minAmountHint);
            this.nameInput.setHint(minAmountHint);
            this.cityInput.setHint(minAmountHint);
        }
        if ((0x200011L & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text, so the cursor is not disturbed while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, priceQuery);
        }
        if ((0x210001L & dirtyFlags) != 0L) {
            this.nameInput.addTextChangedListener(countWatcher);
        }
        if ((0x220001L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, quantityEnd);
        }
        if ((dirtyFlags & 0x208001L) != 0L) {
            this.noteInput.addTextChangedListener(nameWatcher);
        }
        if ((dirtyFlags & 0x200081L) != 0L) {
            this.phoneInput.addTextChangedListener(priceWatcher);
        }
        if ((dirtyFlags & 0x200101L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, ownerName);
        }
        if ((0x200021L & dirtyFlags) != 0L) {
            this.cityInput.addTextChangedListener(quantityWatcher);
        }
        if ((dirtyFlags & 0x200041L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityInput, sortOrder);
        }
        if ((dirtyFlags & 0x240001L) != 0L) {
            // one selectable chip per reaction
            FlexboxLayout reactionLayout = this.tagLayout;
            // All chips are removed first, so a repeated pass does not add new chips after the old
            // ones.
            reactionLayout.removeAllViews();
            // Every ChipSelectListener made in this pass gets this same list, which holds the text
            // view of every chip in the pass.
            ArrayList chips = new ArrayList<>();
            // A null reactionState leaves the layout empty.
            for (int index = 0; reactionState != null && index < reactionState.tags.size(); index++) {
                // Inflated with no parent and then added with addView, so each item gets the
                // layout's default layout params.
                View item = LayoutInflater.from(reactionLayout.getContext())
                        .inflate(R.layout.item_reaction, null, false);
                TextView reactionText = (TextView) item.findViewById(R.id.textView_reaction);
                reactionText.setBackgroundTintList(reactionLayout.getResources().getColorStateList(R.color.white));
                reactionText.setText(reactionState.tags.get(index));
                chips.add(reactionText);
                reactionLayout.addView(item);
                reactionText.setOnClickListener(new ChipSelectListener(reactionState, index, reactionText, reactionLayout, chips));
            }
        }
        if ((dirtyFlags & 0x200401L) != 0L) {
            // one row per stored auto reaction
            ViewGroup autoList = this.optionLayout;
            autoList.removeAllViews();
            // a null store counts as empty here too
            for (int index = 0; reactionStore != null && index < reactionStore.count(); index++) {
                View item = LayoutInflater.from(autoList.getContext())
                        .inflate(R.layout.item_auto_reaction, null, false);
                LinearLayout itemLayout = (LinearLayout) item.findViewById(R.id.linearLayout);
                TextView channelText = (TextView) item.findViewById(R.id.textView);
                TextView reactionText = (TextView) item.findViewById(R.id.textViewReaction);
                ImageView deleteImage = (ImageView) item.findViewById(R.id.imageViewDelete);
                channelText.setBackgroundTintList(autoList.getResources().getColorStateList(R.color.white));
                // Example: a channel of "news" is shown as "@news". Each getItem result is cast to
                // ReactionData, so the store must hold only that type.
                channelText.setText("@" + ((ReactionData) reactionStore.getItem(index)).getChannel());
                reactionText.setText(((ReactionData) reactionStore.getItem(index)).getReaction());
                autoList.addView(item);
                // Both listeners receive the store and this item's index as it is during this
                // pass.
                itemLayout.setOnClickListener(new ReactionHelpClickListener(reactionStore, index, item));
                deleteImage.setOnClickListener(new AutoReactionDeleteListener(reactionStore, index));
            }
            // Applied only under the store mask, the same condition under which autoListVisibility
            // was computed.
            this.autoListLabel.setVisibility(autoListVisibility);
        }
        if ((dirtyFlags & 0x200801L) != 0L) {
            BindingAdapters.setVisible(this.autoContainer, loading);
            this.priceText.setVisibility(priceTextVisibility);
            this.idleText.setVisibility(idleTextVisibility);
        }
        // A new adapter and listener are created each time the selection object changes; the
        // spinner shows selection.tags.
        if ((dirtyFlags & 0x200201L) != 0L && reactionSelection != null) {
            // With a null selection the spinner keeps its current adapter and listener.
            Spinner spinner = this.regionSpinner;
            FilterState selection = reactionSelection;
            spinner.setAdapter(new OptionSpinnerAdapter(selection.tags));
            spinner.setOnItemSelectedListener(new SpinnerSelectionListener(selection));
        }
        if ((dirtyFlags & 0x280009L) != 0L) {
            // formattedPrice comes from the block with mask 0x280009, so a change under property
            // id 7 or 102 updates the price text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, formattedPrice);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the presenter, is registered. Returning false sets no bit and requests no
        // rebind for this notice.
        if (localFieldId != 0) {
            return false;
        }
        ReactionPresenter changedForm = (ReactionPresenter) object;
        // maps presenter property ids to dirty flag bits
        long flag;
        // Example: id 81 sets bit 0x800, which lies in masks 0x200801, 0x207801 and 0x380801, so a
        // loading change refreshes both buttons and the loading visibilities. Id 0 sets bit 0x1
        // and refreshes every presenter-dependent view.
        switch (fieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 103:
                flag = 0x2L;
                break;
            case 17:
                flag = 0x4L;
                break;
            case 102:
                flag = 0x8L;
                break;
            case 42:
                flag = 0x10L;
                break;
            case 14:
                flag = 0x20L;
                break;
            case 41:
                flag = 0x40L;
                break;
            case 11:
                flag = 0x80L;
                break;
            case 44:
                flag = 0x100L;
                break;
            case 115:
                flag = 0x200L;
                break;
            case 52:
                flag = 0x400L;
                break;
            case 81:
                flag = 0x800L;
                break;
            case 19:
                flag = 0x1000L;
                break;
            case 21:
                flag = 0x2000L;
                break;
            case 20:
                flag = 0x4000L;
                break;
            case 72:
                flag = 0x8000L;
                break;
            case 9:
                flag = 0x10000L;
                break;
            case 38:
                flag = 0x20000L;
                break;
            case 69:
                flag = 0x40000L;
                break;
            case 7:
                flag = 0x80000L;
                break;
            case 71:
                flag = 0x100000L;
                break;
            // Unlisted ids return false, so changes to properties that no binding here reads cause
            // no rebind.
            default:
                return false;
        }
        synchronized (this) {
            // Bits are only OR-ed in here; executeBindings is where they are cleared.
            mDirtyFlags |= flag;
        }
        // A true result lets ViewDataBinding schedule a rebind.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, because of the
            // full-pass bit 0x200000.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // Every branch does nothing when no presenter has been set.
        switch (position) {
            case 1:
                if (form != null) {
                    // form.mode must be non-null, since a switch on a null String throws
                    // NullPointerException. An unrecognised mode returns without notifying.
                    switch (form.mode) {
                        case "NORMAL":
                            form.mode = "AUTO";
                            break;
                        case "AUTO":
                            form.mode = "NORMAL";
                            break;
                        default:
                            return;
                    }
                    // onFieldChange maps id 103 to bit 0x2, which redraws the cards, the divider
                    // and the mode text views for the new mode.
                    form.notifyPropertyChanged(103);
                }
                break;
            case 2:
                if (form != null) {
                    // loading is raised and announced under id 81 (bit 0x800) before the request,
                    // so both buttons are disabled from the next pass on. reactionSelection must
                    // be non-null because its keyword is read.
                    form.loading = true;
                    form.notifyPropertyChanged(81);
                    ApiService.init(form.context).addAutoReaction(form.autoAmount, form.autoCount, form.filterTag,
                            form.reactionSelection.keyword, new AutoReactionCallback(form), new AutoReactionErrorCallback(form));
                }
                break;
            case 3:
                if (form != null) {
                    // Opens the help page dialog; form is used only for the null check.
                    new WebPageDialog(view.getContext(), "https://app.example/helper/reaction_seen_help.html").show();
                }
                break;
            case 4:
                if (form != null) {
                    View rootView;
                    String message;
                    // Precondition: quantityStart holds a whole number, because Long.parseLong
                    // throws NumberFormatException otherwise; reactionData must be non-null.
                    if (Long.parseLong(form.quantityStart) > form.reactionData.maxAmount) {
                        rootView = form.rootView;
                        message = form.context.getString(R.string.max_of_reactions,
                                form.reactionData.maxAmount + "");
                    } else if (Long.parseLong(form.quantityStart) < form.reactionData.minAmount) {
                        rootView = form.rootView;
                        message = form.context.getString(R.string.min_of_reactions,
                                form.reactionData.minAmount + "");
                    } else {
                        if (!form.reactionState.keyword.isEmpty()) {
                            form.loading = true;
                            form.notifyPropertyChanged(81);
                            ApiService.init(form.context).setReactionShop(form.quantityStart, form.searchQuery,
                                    form.reactionState.keyword, new ReactionShopCallback(form), new ReactionShopErrorCallback(form));
                            // Returning here means the snackbar at the end is shown only in the
                            // three rejection cases.
                            return;
                        }
                        rootView = form.rootView;
                        message = form.context.getString(R.string.reaction_not_selected);
                    }
                    BindingAdapters.showSnackbar(rootView, message, 2);
                }
                break;
        }
    }
}
