/*
 * Binds the account-sale screen's views to an AccountOfferPage view model and its AccountSheet
 * helper, and turns taps into view-model actions. The setters and onFieldChange OR bits into
 * dirtyFlags and request a rebind. executeBindings then snapshots and clears those bits, reads
 * only the view-model fields whose bits are set, and writes them into the views. The constructor
 * sets bit 0x8000, which every view-model mask includes, so the first pass binds everything,
 * including click listeners and bottom-sheet behaviors. Taps come back through onPositionClick,
 * which changes the view model and calls notifyPropertyChanged with ids that onFieldChange maps
 * back to bits for the next pass.
 */
package app.ui.binding;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.AccountItemViewModel;
import app.presenter.AccountOfferPage;
import app.presenter.AddAccountErrorListener;
import app.presenter.AddAccountListener;
import app.presenter.NewAccountCheckErrorListener;
import app.presenter.NewAccountCheckListener;
import app.util.BindingAdapters;

import app.ui.account.listener.ClickListener;
import app.ui.account.sale.AccountSheet;
import app.ui.account.sale.EndlessScrollListener;
import app.ui.account.sale.ListStateHolder;
import app.ui.account.sale.SheetAnimUpdater;
import app.ui.account.sale.SheetCollapser;
import app.ui.account.sale.ShowOnStartListener;

import com.airbnb.lottie.LottieAnimationView;
import com.rallemex.insta.shop.WebActivity;
import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.api.model.account.AddNewAccountModel;
import com.rallemex.insta.shop.util.TreePartEditText;
import com.rallemex.tele.shop.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.LinkedList;

/**
 * Acts as the PositionClickHandler for all 14 ClickListener fields; each is built with a fixed
 * position that onPositionClick switches on, and the base class holds the views plus the viewModel
 * and view fields read here.
 */
public class AccountSaleBinding extends AbstractMainBinding implements ClickListener.PositionClickHandler {

    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout contentLayout2;
    public final FrameLayout loadingContainer;
    /**
     * Position 8: collapses the sheets and reports a withdraw of the selected account's amount;
     * attached to firstActionButton.
     */
    public final View.OnClickListener withdrawOfferClickListener;
    /**
     * Position 12: validates the sheet's username and price and starts the submit call; attached
     * to primaryButton.
     */
    public final View.OnClickListener emailEditClickListener;
    public final AppCompatButton firstActionButton;
    /**
     * Position 11: clears the sell form and expands the sell sheet; attached to submitFab.
     */
    public final View.OnClickListener priceEditClickListener;
    /**
     * Position 1: selects filter 5 and reloads the list; attached to leftPanel.
     */
    public final View.OnClickListener leftPanelClickListener;
    public final LinearLayout helpPanel;
    /**
     * Position 13: opens the model's help address in WebActivity; attached to copyIcon.
     */
    public final View.OnClickListener helpLinkClickListener;
    /**
     * Position 6: asks the sheet helper to remove the account; attached to tertiaryButton.
     */
    public final View.OnClickListener passwordClickListener;
    public final AppCompatButton secondActionButton;
    /**
     * Position 9: only collapses every sheet; attached to secondActionButton.
     */
    public final View.OnClickListener stepDownClickListener;
    /**
     * Position 7: adds 1000 to the sheet amount; attached to badgeIcon.
     */
    public final View.OnClickListener detailsClickListener;
    /**
     * Position 10: collapses the sheets and submits the offer; attached to thirdActionButton.
     */
    public final View.OnClickListener stepUpClickListener;
    public final AppCompatButton thirdActionButton;
    /**
     * Position 4: toggles the collapsible header; attached to frameTop.
     */
    public final View.OnClickListener sheetCloseClickListener;
    /**
     * Position 5: collapses every sheet; attached to secondaryButton.
     */
    public final View.OnClickListener removeCancelClickListener;
    public final FrameLayout leftPanel;
    /**
     * Position 14: copies the model's code to the clipboard; attached to submitButton.
     */
    public final View.OnClickListener copyCodeClickListener;
    public final ExtendedFloatingActionButton submitButton;
    /**
     * Position 2: selects filter 1 and reloads the list; attached to rightPanel.
     */
    public final View.OnClickListener newestClickListener;
    public final TextView codeLabel;
    public final ImageView copyIcon;
    /**
     * Position 3: selects filter 2 and reloads the list; attached to frameBottom.
     */
    public final View.OnClickListener oldestClickListener;
    public final FrameLayout rightPanel;
    // Bit set of the bindings that still have to be executed
    public long dirtyFlags = -1L;
    // the search watcher on inputField, taken off when another is bound
    private TextWatcher boundSearchWatcher;
    // Views without a binding expression, mapped to their index in the bindings array
    public static final SparseIntArray viewIdToIndex;

    static {
        // Maps 18 view ids to slots 32 to 49 of the 50-slot bindings array that the constructor
        // indexes; these slot numbers must stay in step with the casts in the private constructor.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.appBarLayout3, 32);
        viewIdToIndex.put(R.id.textView39, 33);
        viewIdToIndex.put(R.id.textView38, 34);
        viewIdToIndex.put(R.id.view10, 35);
        viewIdToIndex.put(R.id.view11, 36);
        viewIdToIndex.put(R.id.textView37, 37);
        viewIdToIndex.put(R.id.imageView14, 38);
        viewIdToIndex.put(R.id.imageView15, 39);
        viewIdToIndex.put(R.id.textView40, 40);
        viewIdToIndex.put(R.id.view12, 41);
        viewIdToIndex.put(R.id.textView42, 42);
        viewIdToIndex.put(R.id.view13, 43);
        viewIdToIndex.put(R.id.textView43, 44);
        viewIdToIndex.put(R.id.view_dark_background, 45);
        viewIdToIndex.put(R.id.view122, 46);
        viewIdToIndex.put(R.id.constraintLayoutfrtg54, 47);
        viewIdToIndex.put(R.id.textView4023232f, 48);
        viewIdToIndex.put(R.id.textView12ytfe, 49);
    }

    /**
     * Passes root, the slot count 50 and viewIdToIndex to ViewDataBinding.t and forwards its
     * result as the bindings array.
     */
    public AccountSaleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 50, viewIdToIndex));
    }

    /**
     * Each slot is cast to a fixed view type, so a layout whose view at a given index has another
     * type fails here with ClassCastException.
     */
    private AccountSaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LottieAnimationView) bindings[31], (AppBarLayout) bindings[32], (AppCompatButton) bindings[26], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[14], (AppCompatButton) bindings[12], (AppCompatButton) bindings[13], (ImageView) bindings[7], (ConstraintLayout) bindings[47], (EditText) bindings[5], (TreePartEditText) bindings[15], (TreePartEditText) bindings[25], (EditText) bindings[24], (ExtendedFloatingActionButton) bindings[20], (FrameLayout) bindings[6], (FrameLayout) bindings[4], (ImageView) bindings[38], (ImageView) bindings[39], (ImageView) bindings[16], (ConstraintLayout) bindings[1], (RecyclerView) bindings[9], (TextView) bindings[49], (TextView) bindings[37], (TextView) bindings[34], (TextView) bindings[33], (TextView) bindings[40], (TextView) bindings[48], (TextView) bindings[42], (TextView) bindings[44], (TextView) bindings[23], (TextView) bindings[22], (View) bindings[35], (View) bindings[36], (View) bindings[41], (View) bindings[46], (View) bindings[43], (View) bindings[45]);
        // Tags on every bound view are set to null here, so later code must not rely on a view's
        // layout tag.
        this.loadingAnimation.setTag(null);
        this.primaryButton.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.iconView.setTag(null);
        this.inputField.setTag(null);
        this.treeInput.setTag(null);
        this.treeInputSecondary.setTag(null);
        this.noteInput.setTag(null);
        this.submitFab.setTag(null);
        this.frameTop.setTag(null);
        this.frameBottom.setTag(null);
        this.badgeIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.loadingContainer = (FrameLayout) bindings[10];
        this.loadingContainer.setTag(null);
        this.firstActionButton = (AppCompatButton) bindings[17];
        this.firstActionButton.setTag(null);
        this.secondActionButton = (AppCompatButton) bindings[18];
        this.secondActionButton.setTag(null);
        this.thirdActionButton = (AppCompatButton) bindings[19];
        this.thirdActionButton.setTag(null);
        this.leftPanel = (FrameLayout) bindings[2];
        this.leftPanel.setTag(null);
        this.helpPanel = (LinearLayout) bindings[27];
        this.helpPanel.setTag(null);
        this.copyIcon = (ImageView) bindings[28];
        this.copyIcon.setTag(null);
        this.codeLabel = (TextView) bindings[29];
        this.codeLabel.setTag(null);
        this.rightPanel = (FrameLayout) bindings[3];
        this.rightPanel.setTag(null);
        this.submitButton = (ExtendedFloatingActionButton) bindings[30];
        this.submitButton.setTag(null);
        this.contentLayout2 = (ConstraintLayout) bindings[8];
        this.contentLayout2.setTag(null);
        this.itemList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // Each listener forwards to onPositionClick with its position; executeBindings attaches
        // them to views only on the first pass.
        this.withdrawOfferClickListener = new ClickListener(this, 8);
        this.emailEditClickListener = new ClickListener(this, 12);
        this.priceEditClickListener = new ClickListener(this, 11);
        this.leftPanelClickListener = new ClickListener(this, 1);
        this.helpLinkClickListener = new ClickListener(this, 13);
        this.passwordClickListener = new ClickListener(this, 6);
        this.stepDownClickListener = new ClickListener(this, 9);
        this.detailsClickListener = new ClickListener(this, 7);
        this.stepUpClickListener = new ClickListener(this, 10);
        this.sheetCloseClickListener = new ClickListener(this, 4);
        this.removeCancelClickListener = new ClickListener(this, 5);
        this.copyCodeClickListener = new ClickListener(this, 14);
        this.newestClickListener = new ClickListener(this, 2);
        this.oldestClickListener = new ClickListener(this, 3);
        // Overwrites the initial -1 with bit 0x8000 alone, which every view-model mask includes,
        // so the first executeBindings runs each of those blocks once and attaches the listeners.
        synchronized (this) {
            this.dirtyFlags = 0x8000L;
        }
        // Asks for that first pass.
        requestRebind();
    }

    /**
     * Reports pending work while any bit, including the initial 0x8000, is still set;
     * executeBindings clears them all at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns a view-model property id into a dirty bit; only local field 0, the view model
     * registered in setViewModel, is observed. Ids map as 0 to 0x1 (whole model), 5 to 0x4
     * (sheetCollapser), 114 to 0x8 (selectedFilter), 106 to 0x10 (searchWatcher), 2 to 0x20
     * (sheetExpanded), 4 to 0x40 (empty), 55, 93 and 104 to 0x80, 0x100 and 0x200 (list), 73 to
     * 0x400 (loading), 3 to 0x800 (bottomSheetHelper), 98 to 0x1000 (inputText), 105 to 0x2000
     * (firstActionVisible) and 66 to 0x4000 (newAccountModel).
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        if (localFieldId != 0) {
            return false;
        }
        AccountOfferPage viewModel = (AccountOfferPage) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        } else if (fieldId == 5) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
        } else if (fieldId == 114) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
        } else if (fieldId == 106) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
        } else if (fieldId == 2) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
        } else if (fieldId == 4) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
        } else if (fieldId == 55) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
        } else if (fieldId == 93) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
        } else if (fieldId == 104) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
        } else if (fieldId == 73) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
        } else if (fieldId == 3) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
        } else if (fieldId == 98) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
        } else if (fieldId == 105) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
        } else {
            // Any other id has no bit, so false tells the caller the change was not handled.
            if (fieldId != 66) {
                return handled;
            }
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
        }
        // Every matched id reaches here and reports the change as handled.
        return true;
    }

    /**
     * Registering the model as local field 0 routes its property changes to onFieldChange; bit 0x1
     * is in every view-model mask, so the next pass rebinds all of it.
     */
    @Override
    public void setViewModel(AccountOfferPage viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Tells this binding's own observers the variable changed, then asks for a pass.
        notifyPropertyChanged(125);
        requestRebind();
    }

    /**
     * Sets only bit 0x2, which appears only in mask 0x8803, so the next pass reruns just the
     * bottom-sheet setup that stores this view in the helper's sheetView.
     */
    @Override
    public void setView(View view) {
        this.view = view;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    /**
     * Computes each view value only when one of its source bits is set, then applies it under the
     * same mask; some branches OR extra high bits into the local copy, and a few of those bits
     * gate lazy reads later in this same pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Snapshot and clear under the lock, so a change arriving mid-pass sets bits for the next
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View view = this.view;
        AccountOfferPage viewModel = this.viewModel;
        String noCode = null;
        int submitVisibility = 0;
        // Kept as the branch bit when the second submitting check finds submitting true; the false
        // branch replaces it.
        long submittingFlag = 8796093022208L;
        int helpPanelVisibility;
        String inputText;
        int leftPanelColor;
        AddNewAccountModel newAccountModel;
        int noAccountModel;
        int frameBottomColor;
        boolean loading;
        TextWatcher inputWatcher;
        boolean inputsEnabled;
        EndlessScrollListener scrollListener;
        String price;
        int contentVisibility;
        TextWatcher usernameWatcher;
        int progressVisibility;
        float inputAlpha;
        int firstActionVisibility;
        int arrowRotation;
        int rightPanelColor;
        ListStateHolder listState;
        TextWatcher priceWatcher;
        LinkedList<AccountItemViewModel> items;
        String username;
        TextWatcher searchWatcher;
        AccountSheet bottomSheetHelper;
        boolean submitting;
        SheetCollapser sheetCollapser;

        // Only bits 0x1 to 0x8000 come from setters, so when none is set every value keeps its
        // default and no branch bits are added.
        if ((0xffffL & dirtyFlags) != 0L) {
            // Content visibility comes from viewModel.empty: true gives VISIBLE (0), while false
            // or a null model gives INVISIBLE (4).
            long contentDirty = dirtyFlags & 0x8041L;
            // Default INVISIBLE for the loading animation, kept unless the sheet is submitting.
            progressVisibility = 4;
            if (contentDirty != 0L) {
                boolean contentVisible;
                if (viewModel != null) {
                    contentVisible = viewModel.empty;
                } else {
                    contentVisible = false;
                }
                if (contentDirty != 0L) {
                    // Records the branch taken in a high bit; this bit is not tested again in this
                    // method.
                    dirtyFlags |= contentVisible ? 2251799813685248L : 1125899906842624L;
                }
                if (!contentVisible) {
                    contentVisibility = 4;
                } else {
                    contentVisibility = 0;
                }
            } else {
                contentVisibility = 0;
            }
            // sheetCollapser and loading are read only when their own bit (0x4 or 0x400) or the
            // whole-model bit is set.
            sheetCollapser = (dirtyFlags & 0x8005L) != 0L && viewModel != null ? viewModel.sheetCollapser : null;
            loading = (dirtyFlags & 0x8401L) != 0L && viewModel != null ? viewModel.loading : false;
            // firstActionVisible false gives GONE (8), so the button takes no space.
            long firstActionDirty = dirtyFlags & 0xa001L;
            if (firstActionDirty != 0L) {
                boolean firstActionVisible;
                if (viewModel != null) {
                    firstActionVisible = viewModel.firstActionVisible;
                } else {
                    firstActionVisible = false;
                }
                if (firstActionDirty != 0L) {
                    dirtyFlags |= firstActionVisible ? 140737488355328L : 70368744177664L;
                }
                if (!firstActionVisible) {
                    firstActionVisibility = 8;
                } else {
                    firstActionVisibility = 0;
                }
            } else {
                firstActionVisibility = 0;
            }
            // Any of the three list bits (0x80, 0x100, 0x200) rereads all three list inputs, since
            // bindAccountList takes them together.
            if ((dirtyFlags & 0x8381L) != 0L && viewModel != null) {
                scrollListener = viewModel.scrollListener;
                listState = viewModel.listState;
                items = viewModel.items;
            } else {
                scrollListener = null;
                listState = null;
                items = null;
            }
            // Labeled block: when 0x8801 is set the values are computed and break skips the
            // defaults below; otherwise, including a pass with only the view bit 0x2, the inputs
            // fall to disabled defaults that no later write uses.
            sheetBlock: {
                // Bit 0x2 joins this mask because the sheet setup further down needs
                // bottomSheetHelper even when only the view changed.
                if ((dirtyFlags & 0x8803L) != 0L) {
                    if (viewModel != null) {
                        bottomSheetHelper = viewModel.bottomSheetHelper;
                    } else {
                        bottomSheetHelper = null;
                    }
                    long sheetDirty = dirtyFlags & 0x8801L;
                    if (sheetDirty != 0L) {
                        if (bottomSheetHelper != null) {
                            inputWatcher = bottomSheetHelper.amountWatcher;
                            usernameWatcher = bottomSheetHelper.usernameWatcher;
                            submitting = bottomSheetHelper.submitting;
                            username = bottomSheetHelper.username;
                            price = bottomSheetHelper.price;
                            priceWatcher = bottomSheetHelper.priceWatcher;
                        } else {
                            usernameWatcher = null;
                            priceWatcher = null;
                            inputWatcher = null;
                            username = null;
                            price = null;
                            submitting = false;
                        }
                        if (sheetDirty != 0L) {
                            long flags;
                            long extraFlag;
                            // Whether the form is submitting is recorded in high bits (0x20000 and
                            // 0x200000, or 0x10000 and 0x100000) that this method does not test
                            // later.
                            if (submitting) {
                                flags = dirtyFlags | 0x20000L | 0x200000L;
                                extraFlag = 8796093022208L;
                            } else {
                                flags = dirtyFlags | 0x10000L | 0x100000L;
                                extraFlag = 4398046511104L;
                            }
                            dirtyFlags = flags | extraFlag;
                        }
                        // Example: submitting true gives disabled inputs at alpha 0.5 and a
                        // VISIBLE (0) loading animation; false gives enabled inputs at alpha 1.0
                        // and keeps the INVISIBLE default.
                        inputsEnabled = !submitting;
                        inputAlpha = submitting ? 0.5F : 1.0F;
                        if (submitting) {
                            progressVisibility = 0;
                        }
                        break sheetBlock;
                    }
                } else {
                    bottomSheetHelper = null;
                }
                usernameWatcher = null;
                priceWatcher = null;
                inputWatcher = null;
                username = null;
                price = null;
                submitting = false;
                progressVisibility = 0;
                inputsEnabled = false;
                inputAlpha = 0.0F;
            }
            // sheetExpanded true rotates iconView to 180 degrees, false back to 0.
            long arrowDirty = dirtyFlags & 0x8021L;
            if (arrowDirty != 0L) {
                boolean sheetExpanded;
                if (viewModel != null) {
                    sheetExpanded = viewModel.sheetExpanded;
                } else {
                    sheetExpanded = false;
                }
                if (arrowDirty != 0L) {
                    dirtyFlags |= sheetExpanded ? 2147483648L : 1073741824L;
                }
                if (sheetExpanded) {
                    arrowRotation = 180;
                } else {
                    arrowRotation = 0;
                }
            } else {
                arrowRotation = 0;
            }
            // selectedFilter picks the highlighted shade: 5 paints leftPanel, 1 paints rightPanel
            // and 2 paints frameBottom in charcoal_alpha, every other panel transparent. Example:
            // filter 1 leaves leftPanel and frameBottom transparent and rightPanel charcoal_alpha;
            // any other value leaves all three transparent.
            long filterDirty = dirtyFlags & 0x8009L;
            if (filterDirty != 0L) {
                int selectedFilter;
                if (viewModel != null) {
                    selectedFilter = viewModel.selectedFilter;
                } else {
                    selectedFilter = 0;
                }
                int isFilter5;
                if (selectedFilter == 5) {
                    isFilter5 = 1;
                } else {
                    isFilter5 = 0;
                }
                int isFilter1;
                if (selectedFilter == 1) {
                    isFilter1 = 1;
                } else {
                    isFilter1 = 0;
                }
                int isFilter2;
                if (selectedFilter == 2) {
                    isFilter2 = 1;
                } else {
                    isFilter2 = 0;
                }
                if (filterDirty != 0L) {
                    dirtyFlags |= isFilter5 != 0 ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0x8009L) != 0L) {
                    dirtyFlags |= isFilter1 != 0 ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x8009L) != 0L) {
                    dirtyFlags |= isFilter2 != 0 ? 8388608L : 4194304L;
                }
                // These three values match the filters set by onPositionClick cases 1, 2 and 3 on
                // the same panels.
                if (isFilter5 != 0) {
                    leftPanelColor = ViewDataBinding.getColorFromResource(leftPanel, R.color.charcoal_alpha);
                } else {
                    leftPanelColor = ViewDataBinding.getColorFromResource(leftPanel, android.R.color.transparent);
                }
                FrameLayout layout = rightPanel;
                rightPanelColor = isFilter1 != 0 ? ViewDataBinding.getColorFromResource(layout, R.color.charcoal_alpha)
                        : ViewDataBinding.getColorFromResource(layout, android.R.color.transparent);
                frameBottomColor = isFilter2 != 0 ? ViewDataBinding.getColorFromResource(frameBottom, R.color.charcoal_alpha)
                        : ViewDataBinding.getColorFromResource(frameBottom, android.R.color.transparent);
            } else {
                frameBottomColor = 0;
                leftPanelColor = 0;
                rightPanelColor = 0;
            }
            // Runs for bit 0x4000 (newAccountModel) or the whole-model bit; noAccountModel is 1
            // while no model is loaded.
            if ((dirtyFlags & 0xc801L) != 0L) {
                if (viewModel != null) {
                    newAccountModel = viewModel.newAccountModel;
                } else {
                    newAccountModel = null;
                }
                if (newAccountModel == null) {
                    noAccountModel = 1;
                } else {
                    noAccountModel = 0;
                }
                // The branch bits set here gate the lazy reads below: with a model, 0x40000
                // enables the message read, 0x100000000 the help check and 0x4000000000 the code
                // read; without one, none of these reads happen.
                if ((dirtyFlags & 0xc001L) != 0L) {
                    long flags;
                    long extraFlag;
                    if (noAccountModel != 0) {
                        flags = dirtyFlags | 0x80000L | 0x200000000L | 0x8000000000L;
                        extraFlag = 2199023255552L;
                    } else {
                        flags = dirtyFlags | 0x40000L | 0x100000000L | 0x4000000000L;
                        extraFlag = 1099511627776L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                // With a model, bit 0x400000000 makes the pass reread submitting below; without
                // one, bit 0x800000000 is set and not tested later.
                if ((dirtyFlags & 0xc801L) != 0L) {
                    if (noAccountModel != 0) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // helpPanel is GONE (8) while no model is loaded and VISIBLE otherwise.
                helpPanelVisibility = (dirtyFlags & 0xc001L) != 0L && noAccountModel != 0 ? 8 : 0;
            } else {
                newAccountModel = null;
                noAccountModel = 0;
                helpPanelVisibility = 0;
            }
            // inputText follows bit 0x1000 and searchWatcher below follows bit 0x10, each also on
            // a whole-model change.
            if ((dirtyFlags & 0x9001L) != 0L && viewModel != null) {
                inputText = viewModel.inputText;
            } else {
                inputText = null;
            }
            if ((dirtyFlags & 0x8011L) != 0L && viewModel != null) {
                searchWatcher = viewModel.searchWatcher;
            } else {
                searchWatcher = null;
            }
        } else {
            // No view-model bit set: every value keeps a neutral default, and no view block below
            // runs since each is gated by those same bits.
            searchWatcher = null;
            newAccountModel = null;
            usernameWatcher = null;
            price = null;
            priceWatcher = null;
            username = null;
            inputWatcher = null;
            scrollListener = null;
            listState = null;
            bottomSheetHelper = null;
            items = null;
            sheetCollapser = null;
            inputText = null;
            arrowRotation = 0;
            inputsEnabled = false;
            progressVisibility = 0;
            submitting = false;
            contentVisibility = 0;
            firstActionVisibility = 0;
            loading = false;
            rightPanelColor = 0;
            leftPanelColor = 0;
            frameBottomColor = 0;
            noAccountModel = 0;
            helpPanelVisibility = 0;
            inputAlpha = 0.0F;
        }
        boolean codeEmpty;
        String code;
        // code is read only with a model (bit 0x4000000000); codeEmpty is true only for a present
        // but empty code.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            if (newAccountModel != null) {
                code = newAccountModel.code;
            } else {
                code = null;
            }
            if (code != null) {
                codeEmpty = code.isEmpty();
            } else {
                codeEmpty = false;
            }
        } else {
            code = null;
            codeEmpty = false;
        }
        int helpMissing;
        // helpMissing is 1 when a model is loaded but its help is null.
        if ((dirtyFlags & 0x100000000L) != 0L && (newAccountModel != null ? newAccountModel.help : null) == null) {
            helpMissing = 1;
        } else {
            helpMissing = 0;
        }
        // With a model, submitting is reread from the helper, fetched through viewModel because
        // bottomSheetHelper stays null when bits 0x8803 were clear.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            if (viewModel != null) {
                bottomSheetHelper = viewModel.bottomSheetHelper;
            }
            if (bottomSheetHelper != null) {
                submitting = bottomSheetHelper.submitting;
            }
            if ((dirtyFlags & 0x8801L) != 0L) {
                long flags;
                if (submitting) {
                    flags = dirtyFlags | 0x20000L | 0x200000L;
                } else {
                    flags = dirtyFlags | 0x10000L | 0x100000L;
                    submittingFlag = 4398046511104L;
                }
                dirtyFlags = flags | submittingFlag;
            }
        }
        String message;
        // The message shown in codeLabel is taken from the model only when one is loaded.
        if ((dirtyFlags & 0x40000L) != 0L && newAccountModel != null) {
            message = newAccountModel.message;
        } else {
            message = null;
        }
        // Without a model, codeLabel is blanked, copyIcon is hidden and the code counts as empty.
        // Example: newAccountModel null gives message "", helpMissing 1 so copyIcon is GONE, and
        // codeEmpty true so submitButton is GONE further down.
        long modelDirty = dirtyFlags & 0xc001L;
        int copyIconVisibility;
        if (modelDirty != 0L) {
            if (noAccountModel != 0) {
                message = "";
            }
            if (noAccountModel != 0) {
                helpMissing = 1;
            }
            if (noAccountModel != 0) {
                codeEmpty = true;
            }
            if (modelDirty != 0L) {
                dirtyFlags |= helpMissing != 0 ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0xc001L) != 0L) {
                dirtyFlags |= codeEmpty ? 134217728L : 67108864L;
            }
            // copyIcon, whose tap opens the help link, is GONE when there is no help address.
            copyIconVisibility = helpMissing != 0 ? 8 : 0;
        } else {
            message = null;
            copyIconVisibility = 0;
            codeEmpty = false;
        }
        // No model forces submitting true so the fab text below is masked; the branch bit
        // 0x100000000000, set when not submitting, enables the code reread that follows.
        long codeDirty = dirtyFlags & 0xc801L;
        if (codeDirty != 0L) {
            if (noAccountModel != 0) {
                submitting = true;
            }
            if (codeDirty != 0L) {
                dirtyFlags |= submitting ? 35184372088832L : 17592186044416L;
            }
        } else {
            submitting = false;
        }
        boolean codeBlank;
        // With a model and a non-empty code, codeBlank rechecks code against ""; otherwise it
        // stays false unless codeEmpty sets it below.
        if ((dirtyFlags & 0x100004000000L) != 0L) {
            if (newAccountModel != null) {
                code = newAccountModel.code;
            }
            if ((dirtyFlags & 0x4000000L) != 0L && code != null) {
                codeBlank = code.equals("");
            } else {
                codeBlank = false;
            }
        } else {
            codeBlank = false;
        }
        long fabDirty = dirtyFlags & 0xc001L;
        if (fabDirty != 0L) {
            // An empty or missing code hides submitButton (GONE, 8); a non-empty code leaves it
            // VISIBLE.
            if (codeEmpty) {
                codeBlank = true;
            }
            if (fabDirty != 0L) {
                dirtyFlags |= codeBlank ? 137438953472L : 68719476736L;
            }
            if (codeBlank) {
                submitVisibility = 8;
            }
        }
        // noCode stays null and is never shown, because the text write below runs only when these
        // same bits are set.
        long fabTextDirty = dirtyFlags & 0xc801L;
        // The code is masked while the account is being submitted or no account model is loaded yet
        String fabText = fabTextDirty != 0L ? submitting ? "------" : code : noCode;
        // Applies the sheet form state: price and username are written back into their fields, and
        // one enabled flag and one alpha go to the button, both fields and both titles.
        if ((dirtyFlags & 0x8801L) != 0L) {
            loadingAnimation.setVisibility(progressVisibility);
            primaryButton.setEnabled(inputsEnabled);
            treeInput.addTextChangedListener(inputWatcher);
            treeInputSecondary.addTextChangedListener(priceWatcher);
            treeInputSecondary.setEnabled(inputsEnabled);
            TextViewBindingAdapter.setText(treeInputSecondary, price);
            // taken off first, so a pass adds it once (the thousands fields hold one watcher each)
            noteInput.removeTextChangedListener(usernameWatcher);
            noteInput.addTextChangedListener(usernameWatcher);
            noteInput.setEnabled(inputsEnabled);
            TextViewBindingAdapter.setText(noteInput, username);
            titleText.setEnabled(inputsEnabled);
            subtitleText.setEnabled(inputsEnabled);
            // setAlpha and setRotation exist only from Honeycomb on, hence the SDK checks here and
            // for the arrow.
            if (ViewDataBinding.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                primaryButton.setAlpha(inputAlpha);
                treeInputSecondary.setAlpha(inputAlpha);
                noteInput.setAlpha(inputAlpha);
                titleText.setAlpha(inputAlpha);
                subtitleText.setAlpha(inputAlpha);
            }
        }
        // Bit 0x8000 is set only by the constructor, so listeners are attached on the first pass
        // only. Positions per view: primaryButton 12, secondaryButton 5, tertiaryButton 6,
        // submitFab 11, frameTop 4, frameBottom 3, badgeIcon 7, the three action buttons 8, 9 and
        // 10, leftPanel 1, copyIcon 13, rightPanel 2, submitButton 14.
        if ((0x8000L & dirtyFlags) != 0L) {
            primaryButton.setOnClickListener(emailEditClickListener);
            secondaryButton.setOnClickListener(removeCancelClickListener);
            tertiaryButton.setOnClickListener(passwordClickListener);
            submitFab.setOnClickListener(priceEditClickListener);
            frameTop.setOnClickListener(sheetCloseClickListener);
            frameBottom.setOnClickListener(oldestClickListener);
            badgeIcon.setOnClickListener(detailsClickListener);
            firstActionButton.setOnClickListener(withdrawOfferClickListener);
            secondActionButton.setOnClickListener(stepDownClickListener);
            thirdActionButton.setOnClickListener(stepUpClickListener);
            leftPanel.setOnClickListener(leftPanelClickListener);
            copyIcon.setOnClickListener(helpLinkClickListener);
            rightPanel.setOnClickListener(newestClickListener);
            submitButton.setOnClickListener(copyCodeClickListener);
        }
        // headerLayout, contentLayout and footerLayout must each carry a BottomSheetBehavior, or
        // BottomSheetBehavior.from throws IllegalArgumentException. The behaviors are kept in
        // sellSheet, removeSheet and actionSheet, and case 11 reads sellSheet.
        if ((dirtyFlags & 0x8803L) != 0L) {
            // Runs on the first pass, a whole-model change, setView or a bottomSheetHelper change;
            // it requires a view model whose bottomSheetHelper is set, since the helper's fields
            // are written directly.
            ConstraintLayout header = headerLayout;
            bottomSheetHelper.sheetView = view;
            (bottomSheetHelper.sellSheet = BottomSheetBehavior.from(header)).addBottomSheetCallback(bottomSheetHelper.sheetCallback);
            ConstraintLayout content = contentLayout;
            bottomSheetHelper.sheetView = view;
            (bottomSheetHelper.removeSheet = BottomSheetBehavior.from(content)).addBottomSheetCallback(bottomSheetHelper.sheetCallback);
            ConstraintLayout footer = footerLayout;
            bottomSheetHelper.sheetView = view;
            (bottomSheetHelper.actionSheet = BottomSheetBehavior.from(footer)).addBottomSheetCallback(bottomSheetHelper.sheetCallback);
        }
        // Rotates the arrow icon to the angle derived from sheetExpanded.
        if ((dirtyFlags & 0x8021L) != 0L && ViewDataBinding.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            iconView.setRotation(arrowRotation);
        }
        // The last bound search watcher is removed before the new one is added, so rebinding never
        // stacks search watchers on inputField.
        if ((dirtyFlags & 0x8011L) != 0L) {
            inputField.removeTextChangedListener(boundSearchWatcher);
            inputField.addTextChangedListener(boundSearchWatcher = searchWatcher);
        }
        // inputText goes into treeInput, the same field that carries the amount watcher.
        if ((dirtyFlags & 0x9001L) != 0L) {
            TextViewBindingAdapter.setText(treeInput, inputText);
        }
        // A fresh ColorDrawable per panel paints the shade chosen from selectedFilter.
        if ((dirtyFlags & 0x8009L) != 0L) {
            frameBottom.setBackground(new ColorDrawable(frameBottomColor));
            leftPanel.setBackground(new ColorDrawable(leftPanelColor));
            rightPanel.setBackground(new ColorDrawable(rightPanelColor));
        }
        // Gives the collapser rootLayout and its starting top margin; rootLayout's layout params
        // must be MarginLayoutParams or the cast throws ClassCastException.
        if ((0x8005L & dirtyFlags) != 0L) {
            View collapsedView = rootLayout;
            sheetCollapser.view = collapsedView;
            // The raw topMargin goes through dpToPx before being kept as startMargin, the value
            // case 4 animates from; currentMargin restarts at 0 on each rebind of the collapser.
            sheetCollapser.startMargin = BindingAdapters.dpToPx((sheetCollapser.layoutParams = (ViewGroup.MarginLayoutParams) collapsedView.getLayoutParams()).topMargin);
            sheetCollapser.currentMargin = 0.0F;
        }
        // The loading overlay follows viewModel.loading through the shared visibility adapter.
        if ((dirtyFlags & 0x8401L) != 0L) {
            BindingAdapters.setVisible(loadingContainer, loading);
        }
        if ((dirtyFlags & 0xa001L) != 0L) {
            firstActionButton.setVisibility(firstActionVisibility);
        }
        // Applies the model-driven state computed above: help panel, help icon, message and code
        // button visibility.
        if ((dirtyFlags & 0xc001L) != 0L) {
            helpPanel.setVisibility(helpPanelVisibility);
            copyIcon.setVisibility(copyIconVisibility);
            TextViewBindingAdapter.setText(codeLabel, message);
            submitButton.setVisibility(submitVisibility);
        }
        // Shows the code, or the mask while submitting or without a model.
        if (fabTextDirty != 0L) {
            TextViewBindingAdapter.setText(submitButton, fabText);
        }
        // Shows or hides the second content layout from viewModel.empty.
        if ((0x8041L & dirtyFlags) != 0L) {
            contentLayout2.setVisibility(contentVisibility);
        }
        // Hands the items, saved list state and endless-scroll listener to the list adapter helper
        // in one call.
        if ((dirtyFlags & 0x8381L) != 0L) {
            BindingAdapters.bindAccountList(itemList, items, listState, scrollListener);
        }
    }

    /**
     * Receives the fixed position of the ClickListener that fired and the clicked view; each case
     * does nothing while no view model is set, and unknown positions are ignored.
     */
    @Override
    public final void onPositionClick(int position, View view) {
        switch (position) {
            // Cases 1 to 3 set filters 5, 1 and 2; notifying id 114 sets bit 0x8 so the next pass
            // repaints the three panel shades.
            case 1: {
                AccountOfferPage viewModelFilter = viewModel;
                if (viewModelFilter != null) {
                    viewModelFilter.sheetCollapser.collapse();
                    viewModelFilter.selectedFilter = 5;
                    viewModelFilter.notifyPropertyChanged(114);
                    // resetList runs before loadAccounts, so the page argument is read after the
                    // reset.
                    viewModelFilter.resetList();
                    viewModelFilter.loadAccounts(viewModelFilter.page, viewModelFilter.selectedFilter, viewModelFilter.query);
                }
                break;
            }
            case 2: {
                AccountOfferPage viewModelFilter = viewModel;
                if (viewModelFilter != null) {
                    viewModelFilter.sheetCollapser.collapse();
                    viewModelFilter.selectedFilter = 1;
                    viewModelFilter.notifyPropertyChanged(114);
                    viewModelFilter.resetList();
                    viewModelFilter.loadAccounts(viewModelFilter.page, viewModelFilter.selectedFilter, viewModelFilter.query);
                }
                break;
            }
            case 3: {
                AccountOfferPage viewModelFilter = viewModel;
                if (viewModelFilter != null) {
                    viewModelFilter.sheetCollapser.collapse();
                    viewModelFilter.selectedFilter = 2;
                    viewModelFilter.notifyPropertyChanged(114);
                    viewModelFilter.resetList();
                    viewModelFilter.loadAccounts(viewModelFilter.page, viewModelFilter.selectedFilter, viewModelFilter.query);
                }
                break;
            }
            case 4: {
                AccountOfferPage viewModelToggle = viewModel;
                if (viewModelToggle != null) {
                    // sheetExpanded takes the opposite of the collapser's current state, and id 2
                    // sets bit 0x20 so iconView rotates to match on the next pass.
                    viewModelToggle.sheetExpanded = !viewModelToggle.sheetCollapser.expanded;
                    viewModelToggle.notifyPropertyChanged(2);
                    SheetCollapser collapser = viewModelToggle.sheetCollapser;
                    // An expanded collapser collapses; otherwise it is marked expanded and its
                    // margin animates from startMargin to dpToPx(48) over 250 ms.
                    if (collapser.expanded) {
                        collapser.collapse();
                        break;
                    }
                    collapser.expanded = true;
                    ValueAnimator animator = collapser.animator;
                    // A running animator loses its update listeners before cancel so it stops
                    // moving the margin, and is dropped before the new one is built.
                    if (animator != null) {
                        animator.removeAllUpdateListeners();
                        collapser.animator.cancel();
                        collapser.animator = null;
                    }
                    (collapser.animator = ValueAnimator.ofFloat(collapser.startMargin, BindingAdapters.dpToPx(48.0F))).setDuration(250L);
                    collapser.animator.addUpdateListener(new SheetAnimUpdater(collapser));
                    collapser.animator.addListener(new ShowOnStartListener(collapser));
                    collapser.animator.start();
                }
                break;
            }
            // Cases 5 and 9 only collapse every sheet.
            case 5: {
                AccountOfferPage viewModelSheet = viewModel;
                if (viewModelSheet != null) {
                    AccountSheet bottomSheetHelper = viewModelSheet.bottomSheetHelper;
                    if (bottomSheetHelper != null) {
                        bottomSheetHelper.collapseAll();
                    }
                }
                break;
            }
            // Removal itself is left to the sheet helper.
            case 6: {
                AccountOfferPage viewModelSheet = viewModel;
                if (viewModelSheet != null) {
                    AccountSheet bottomSheetHelper = viewModelSheet.bottomSheetHelper;
                    if (bottomSheetHelper != null) {
                        bottomSheetHelper.removeAccount();
                    }
                }
                break;
            }
            case 7: {
                AccountOfferPage viewModelSheet = viewModel;
                if (viewModelSheet != null) {
                    AccountSheet bottomSheetHelper = viewModelSheet.bottomSheetHelper;
                    if (bottomSheetHelper != null) {
                        // An empty amount counts as 0 before adding 1000. Example: "2500" becomes
                        // "3500" and "" becomes "1000"; text that is not a whole number makes
                        // Long.parseLong throw NumberFormatException.
                        if (bottomSheetHelper.amount.isEmpty()) {
                            bottomSheetHelper.amount = "0";
                        }
                        String amount = bottomSheetHelper.amount = "" + (Long.parseLong(bottomSheetHelper.amount) + 1000L);
                        // The new amount is reported for the selected account through the helper's
                        // listener.
                        bottomSheetHelper.listener.onAmountChanged(bottomSheetHelper.selectedAccount, amount);
                    }
                }
                break;
            }
            // Cases 8 and 10 collapse the sheets first, then report the selected account and its
            // amount as a withdraw or as a submitted offer.
            case 8: {
                AccountOfferPage viewModelSheet = viewModel;
                if (viewModelSheet != null) {
                    AccountSheet bottomSheetHelper = viewModelSheet.bottomSheetHelper;
                    if (bottomSheetHelper != null) {
                        bottomSheetHelper.collapseAll();
                        bottomSheetHelper.listener.onWithdrawOffer(bottomSheetHelper.selectedAccount, bottomSheetHelper.amount);
                    }
                }
                break;
            }
            case 9: {
                AccountOfferPage viewModelSheet = viewModel;
                if (viewModelSheet != null) {
                    AccountSheet bottomSheetHelper = viewModelSheet.bottomSheetHelper;
                    if (bottomSheetHelper != null) {
                        bottomSheetHelper.collapseAll();
                    }
                }
                break;
            }
            case 10: {
                AccountOfferPage viewModelSheet = viewModel;
                if (viewModelSheet != null) {
                    AccountSheet bottomSheetHelper = viewModelSheet.bottomSheetHelper;
                    if (bottomSheetHelper != null) {
                        bottomSheetHelper.collapseAll();
                        bottomSheetHelper.listener.onSubmitOffer(bottomSheetHelper.selectedAccount, bottomSheetHelper.amount);
                    }
                }
                break;
            }
            case 11: {
                AccountOfferPage viewModelSheet = viewModel;
                if (viewModelSheet != null) {
                    AccountSheet bottomSheetHelper = viewModelSheet.bottomSheetHelper;
                    // Does nothing while expandOnHide is set; otherwise resets the form to
                    // username "", price "0" and not submitting, then expands the sell sheet.
                    if (bottomSheetHelper.expandOnHide) {
                        break;
                    }
                    bottomSheetHelper.collapseAll();
                    bottomSheetHelper.username = "";
                    bottomSheetHelper.price = "0";
                    bottomSheetHelper.submitting = false;
                    BottomSheetBehavior behavior = bottomSheetHelper.sellSheet;
                    // setState is skipped when the sell sheet is already expanded.
                    if (behavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                    // Id 3 sets bit 0x800, so the next pass writes the reset values back into the
                    // fields and re-enables them.
                    viewModelSheet.notifyPropertyChanged(3);
                }
                break;
            }
            case 12: {
                AccountOfferPage viewModelSubmit = viewModel;
                if (viewModelSubmit != null) {
                    View anchor;
                    Context context;
                    int messageId;
                    // A username of 3 characters or fewer is refused with the username snackbar.
                    if (viewModelSubmit.bottomSheetHelper.username.length() <= 3) {
                        anchor = viewModelSubmit.rootView;
                        context = viewModelSubmit.context;
                        messageId = R.string.enter_correct_username;
                    } else {
                        // A price must be longer than 3 characters and not start with "0".
                        // Example: "1500" passes, while "999" and "0500" show the price snackbar.
                        if (viewModelSubmit.bottomSheetHelper.price.length() > 3 && !viewModelSubmit.bottomSheetHelper.price.startsWith("0")) {
                            // Marks the form as submitting and notifies id 3, so the next pass
                            // disables the inputs and shows the loading animation.
                            viewModelSubmit.bottomSheetHelper.submitting = true;
                            viewModelSubmit.notifyPropertyChanged(3);
                            // Without a loaded model the account is added for sale; with one, the
                            // call checks whether that model's id is a new account for the user.
                            // Both paths break before the snackbar.
                            if (viewModelSubmit.newAccountModel == null) {
                                ApiService service = ApiService.init(viewModelSubmit.context);
                                AccountSheet bottomSheetHelper = viewModelSubmit.bottomSheetHelper;
                                service.addNewAccountForSale(bottomSheetHelper.username, bottomSheetHelper.price, new AddAccountListener(viewModelSubmit), new AddAccountErrorListener(viewModelSubmit));
                                break;
                            }
                            ApiService.init(viewModelSubmit.context)
                                    .isNewAccountForUser(viewModelSubmit.newAccountModel.id, new NewAccountCheckListener(viewModelSubmit), new NewAccountCheckErrorListener(viewModelSubmit));
                            break;
                        }
                        anchor = viewModelSubmit.rootView;
                        context = viewModelSubmit.context;
                        messageId = R.string.enter_correct_price;
                    }
                    // Shows the chosen validation message anchored on the model's rootView.
                    BindingAdapters.showSnackbar(anchor, context.getString(messageId), 2);
                }
                break;
            }
            case 13: {
                AccountOfferPage viewModelHelpLink = viewModel;
                if (viewModelHelpLink != null) {
                    AddNewAccountModel newAccountModel = viewModelHelpLink.newAccountModel;
                    if (newAccountModel != null) {
                        String help = newAccountModel.help;
                        // Opens WebActivity with the model's help address as the "url" extra;
                        // nothing happens while no model is loaded.
                        Intent intent = new Intent(view.getContext(), WebActivity.class);
                        intent.putExtra("url", help);
                        view.getContext().startActivity(intent);
                    }
                }
                break;
            }
            case 14: {
                AccountOfferPage viewModelCopyCode = viewModel;
                if (viewModelCopyCode != null) {
                    AddNewAccountModel newAccountModel = viewModelCopyCode.newAccountModel;
                    if (newAccountModel != null) {
                        // Copies the model's code as plain text labelled "Data" to the clipboard
                        // and shows it back with the copied message.
                        String code = newAccountModel.code;
                        ((ClipboardManager) view.getContext().getSystemService("clipboard"))
                                .setPrimaryClip(ClipData.newPlainText("Data", code));
                        BindingAdapters.showSnackbar(view,
                                code + " , " + view.getContext().getString(R.string.copied), 0);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
