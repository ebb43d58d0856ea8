/*
 * Binds a MemberShopViewModel to an order form. The form has two text fields wired to the view
 * model's watchers, a member-type list rebuilt from its pagination, a shimmer while loading, a
 * price line, and a status frame while a request is busy. setViewModel and onFieldChange only set
 * dirty bits and request a rebind; executeBindings takes and clears the bits and updates only the
 * views whose masks match. Clicks on the back frame and the submit button route through
 * onPositionClick, where submit validates the input and sends the order through ApiService.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.adapter.DataSelectListener;
import app.presenter.MemberShopViewModel;
import app.presenter.MemberOrderListener;
import app.presenter.MemberShopErrorCallback;
import app.ui.account.listener.ClickListener;
import app.ui.account.sale.MemberListState;
import app.ui.callback.Marker;
import app.util.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.api.model.shop.member.Data;
import com.rallemex.tele.shop.R;

import java.util.ArrayList;
import java.util.Objects;

public class MemberShopBindingImpl extends MemberShopBinding implements ClickListener.PositionClickHandler {

    /**
     * Maps layout ids to slots 9 to 14 of the bindings array; those views are only passed to the
     * superclass and are never written here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rootView, 9);
        sViewsWithIds.put(R.id.cardView, 10);
        sViewsWithIds.put(R.id.textView43tgt, 11);
        sViewsWithIds.put(R.id.textView438566, 12);
        sViewsWithIds.put(R.id.textView43tgt66, 13);
        sViewsWithIds.put(R.id.flexboxLayout, 14);
    }
    /**
     * Handler ids 1 and 2 tell onPositionClick whether the back frame or the submit button was
     * clicked.
     */
    public final View.OnClickListener onBackClickListener;

    public final View.OnClickListener onSubmitClickListener;

    /**
     * Bit 1 marks the whole view model, and bits 2 to 0x100 each mark one property id (see
     * onFieldChange). Bit 0x200 marks the first bind and is inside every mask in executeBindings.
     * Bits from 0x400 up are set only during a pass.
     */
    public long dirtyFlags = -1L;
    // the watchers on codeInput and phoneInput, taken off when others are bound
    private TextWatcher boundCodeWatcher, boundPhoneWatcher;

    public final FrameLayout clickableFrame;
    public final LinearLayout memberListContainer;
    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout statusFrame;
    public MemberShopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes root, a slot count of 15 and sViewsWithIds to ViewDataBinding.t, and hands the
        // returned array to the private constructor, which picks views by slot.
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 15, sViewsWithIds));
    }

    // The views are looked up once and handed to the superclass
    private MemberShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 3, 4 and 8 are kept by this class; the superclass receives the button, card,
        // both EditTexts, scroll view, root layout and five TextViews in its declared order.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[7], (CardView) bindings[10], (EditText) bindings[2], (EditText) bindings[1], (ScrollView) bindings[14], (ConstraintLayout) bindings[9], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[13]);
        this.submitButton.setTag(null);
        this.codeInput.setTag(null);
        this.phoneInput.setTag(null);
        this.clickableFrame = (FrameLayout) bindings[0];
        this.clickableFrame.setTag(null);
        this.memberListContainer = (LinearLayout) bindings[3];
        this.memberListContainer.setTag(null);
        this.shimmerLayout = (ShimmerFrameLayout) bindings[4];
        this.shimmerLayout.setTag(null);
        this.statusFrame = (FrameLayout) bindings[8];
        this.statusFrame.setTag(null);
        this.errorText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.onBackClickListener = new ClickListener(this, 1);
        this.onSubmitClickListener = new ClickListener(this, 2);
        synchronized (this) {
            // Only 0x200 is pending, and it matches every mask, so the first pass runs every
            // binding step.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(MemberShopViewModel viewModel) {
        // Observing the view model as local field 0 routes its property notifications to
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(125);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each property id maps to one bit: 72 phone watcher, 9 code watcher, 8 code text, 68
        // member list, 111 loading, 7 and 85 price, 79 busy. Id 0 means all properties and sets
        // bit 1. Other ids return false, leaving nothing to rebind.
        if (localFieldId != 0) {
            return false;
        }
        MemberShopViewModel data = (MemberShopViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else if (fieldId == 72) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
        } else if (fieldId == 9) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
        } else if (fieldId == 8) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
        } else if (fieldId == 68) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
        } else if (fieldId == 111) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
        } else if (fieldId == 7) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
        } else if (fieldId == 85) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
        } else if (fieldId != 79) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Taking and clearing the bits under the lock means changes made during this pass
            // schedule another pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MemberShopViewModel viewModel2 = this.viewModel;
        int titleVisibility = 8;
        TextWatcher textWatcher2;
        TextWatcher textWatcher;
        boolean isLoading;
        int loadingVisibility;
        String maxValue;
        MemberListState selectedNumber;
        String priceText;
        boolean selected;
        // 0x3ff covers every externally set bit. Each sub-mask pairs one property bit with 1 and
        // 0x200, so a single property change rereads just that value.
        if ((dirtyFlags2 & 0x3ffL) != 0) {
            // The busy flag (held in selected) feeds the status frame and the title and
            // description state; bit 0x10000 records that it is false.
            if ((dirtyFlags2 & 0x321L) != 0) {
                if (viewModel2 != null) {
                    selected = viewModel2.busy;
                } else {
                    selected = false;
                }
                if ((dirtyFlags2 & 0x321L) != 0) {
                    if (selected) {
                        dirtyFlags2 |= 0x20000L;
                    } else {
                        dirtyFlags2 |= 0x10000L;
                    }
                }
            } else {
                selected = false;
            }

            if ((dirtyFlags2 & 0x2c1L) != 0) {
                Data shopData;
                String minPrice;
                if (viewModel2 != null) {
                    shopData = viewModel2.shopData;
                    minPrice = viewModel2.minPrice;
                } else {
                    shopData = null;
                    minPrice = null;
                }
                // The price line is minPrice times the shop's base price, both passed as strings;
                // without shop data the base price is 0.0.
                double shopBasePrice = shopData != null ? shopData.price : 0.0;
                priceText = BindingAdapters.formatNumber(BindingAdapters.multiply(minPrice + "", "" + shopBasePrice));
            } else {
                priceText = null;
            }

            // codeInput's watcher is the view model's pageChangeListener, and phoneInput's is its
            // textWatcher.
            textWatcher2 = (dirtyFlags2 & 0x205L) != 0 && viewModel2 != null ? viewModel2.pageChangeListener : null;

            textWatcher = (dirtyFlags2 & 0x203L) != 0 && viewModel2 != null ? viewModel2.textWatcher : null;

            if ((dirtyFlags2 & 0x221L) != 0) {
                if (viewModel2 != null) {
                    isLoading = viewModel2.loading;
                } else {
                    isLoading = false;
                }

                if ((dirtyFlags2 & 0x221L) != 0) {
                    if (isLoading) {
                        dirtyFlags2 |= 0x2000L;
                    } else {
                        dirtyFlags2 |= 0x1000L;
                    }
                }
                // VISIBLE while loading and GONE otherwise (View constants 0 and 8).
                loadingVisibility = isLoading ? 0 : 8;
            } else {
                isLoading = false;
                loadingVisibility = 0;
            }

            // pagination supplies the member list, and maxPrice becomes codeInput's text.
            selectedNumber = (dirtyFlags2 & 0x211L) != 0 && viewModel2 != null ? viewModel2.pagination : null;

            if ((dirtyFlags2 & 0x209L) != 0 && viewModel2 != null) {
                maxValue = viewModel2.maxPrice;
            } else {
                maxValue = null;
            }
        } else {
            priceText = null;
            textWatcher2 = null;
            textWatcher = null;
            selected = false;
            isLoading = false;
            selectedNumber = null;
            loadingVisibility = 0;
            maxValue = null;
        }

        // When only busy changed, the loading block above did not run and isLoading is still
        // false. Rereading it here for a view model that is not busy keeps the title and
        // description decision on the real loading flag.
        if ((dirtyFlags2 & 0x10000L) != 0) {
            if (viewModel2 != null) {
                isLoading = viewModel2.loading;
            }
            if ((dirtyFlags2 & 0x221L) != 0) {
                dirtyFlags2 |= isLoading ? 8192 : 4096;
            }
        }

        int descriptionVisibility;
        if ((dirtyFlags2 & 0x321L) != 0) {
            // While submitting the price and description are treated as loading
            if (selected) {
                isLoading = true;
            }
            if ((dirtyFlags2 & 0x321L) != 0) {
                if (isLoading) {
                    dirtyFlags2 |= 0x800L | 0x8000L;
                } else {
                    dirtyFlags2 |= 0x400L | 0x4000L;
                }
            }
            // Example: busy false and loading true give errorText INVISIBLE (4) and titleText
            // GONE; both false give both VISIBLE. INVISIBLE keeps errorText's space in the layout.
            descriptionVisibility = isLoading ? 4 : 0;
            if (!isLoading) {
                titleVisibility = 0;
            }
        } else {
            descriptionVisibility = 0;
            titleVisibility = 0;
        }

        if ((dirtyFlags2 & 0x200L) != 0) {
            // Listeners are attached only on the first pass.
            this.submitButton.setOnClickListener(this.onSubmitClickListener);
            this.clickableFrame.setOnClickListener(this.onBackClickListener);
        }

        if ((dirtyFlags2 & 0x205L) != 0) {
            // Removing the watcher stored by the last pass before adding the new one leaves
            // exactly one bound watcher on each field, even when the view model hands out a new
            // instance.
            this.codeInput.removeTextChangedListener(boundCodeWatcher);
            this.codeInput.addTextChangedListener(boundCodeWatcher = textWatcher2);
        }

        if ((dirtyFlags2 & 0x209L) != 0) {
            // codeInput shows maxPrice.
            TextViewBindingAdapter.setText(this.codeInput, maxValue);
        }

        if ((dirtyFlags2 & 0x203L) != 0) {
            this.phoneInput.removeTextChangedListener(boundPhoneWatcher);
            this.phoneInput.addTextChangedListener(boundPhoneWatcher = textWatcher);
        }

        if ((dirtyFlags2 & 0x211L) != 0) {
            // Rebuild one selectable item per member type, the first one preselected
            this.memberListContainer.removeAllViews();
            ArrayList<TextView> childViews = new ArrayList<>();
            for (int index = 0; index < selectedNumber.members.size(); index++) {
                // With a null parent, the layout params declared on the item's root are not
                // applied before addView.
                View itemView = LayoutInflater.from(this.memberListContainer.getContext()).inflate(R.layout.item_member, null, false);
                TextView reactionView = (TextView) itemView.findViewById(R.id.textView_reaction);
                Resources resources = this.memberListContainer.getResources();
                if (index == 0) {
                    // Preselecting the first item also pushes its Data into the view model through
                    // applyShopStep; handle must be a MemberShopViewModel for this cast.
                    reactionView.setBackgroundTintList(resources.getColorStateList(R.color.charcoal_2));
                    Marker selectionCallback = selectedNumber.handle;
                    Data data = selectedNumber.members.get(0);
                    ((MemberShopViewModel) selectionCallback).applyShopStep(data);
                } else {
                    reactionView.setBackgroundTintList(resources.getColorStateList(R.color.charcoal_0));
                }
                reactionView.setText(selectedNumber.members.get(index).name);
                childViews.add(reactionView);
                this.memberListContainer.addView(itemView);
                // Every listener gets the same childViews list, which holds all items once the
                // loop ends, so each listener can reach every item.
                reactionView.setOnClickListener(new DataSelectListener(selectedNumber, index, reactionView, this.memberListContainer, childViews));
            }
        }

        if ((dirtyFlags2 & 0x221L) != 0) {
            this.shimmerLayout.setVisibility(loadingVisibility);
        }

        if ((dirtyFlags2 & 0x301L) != 0) {
            // statusFrame is shown while busy, whatever the loading flag.
            BindingAdapters.setVisible(this.statusFrame, selected);
        }

        if ((dirtyFlags2 & 0x2c1L) != 0) {
            // errorText shows the computed price text.
            TextViewBindingAdapter.setText(this.errorText, priceText);
        }

        if ((dirtyFlags2 & 0x321L) != 0) {
            this.errorText.setVisibility(descriptionVisibility);
            this.titleText.setVisibility(titleVisibility);
        }
    }

    @Override
    public final void onPositionClick(int position, View root) {
        // Id 1 is the back frame and id 2 the submit button; any other id does nothing.
        if (position != 1) {
            if (position == 2) {
                MemberShopViewModel memberShopViewModel = this.viewModel;
                if (memberShopViewModel != null) {
                    // Checks run in this order, and the first failing one shows its snackbar and
                    // stops: missing or zero amount, empty search query, amount above maxAmount,
                    // amount below minAmount, empty pagination cursor. Example: with minAmount 10
                    // and maxAmount 1000, minPrice "5" passes the first three checks and shows the
                    // minimum message.
                    if (memberShopViewModel.minPrice.isEmpty() || memberShopViewModel.minPrice.equals("0")) {
                        BindingAdapters.showSnackbar(memberShopViewModel.rootView, memberShopViewModel.context.getString(R.string.select_amount), 2);
                    } else if (memberShopViewModel.searchQuery.isEmpty()) {
                        BindingAdapters.showSnackbar(memberShopViewModel.rootView, memberShopViewModel.context.getString(R.string.select_link_member), 2);
                    } else if (Long.parseLong(memberShopViewModel.minPrice) > memberShopViewModel.shopData.maxAmount) {
                        String message = memberShopViewModel.context.getString(R.string.max_of_reactions, memberShopViewModel.shopData.maxAmount + "");
                        BindingAdapters.showSnackbar(memberShopViewModel.rootView, message, 2);
                    } else if (Long.parseLong(memberShopViewModel.minPrice) < memberShopViewModel.shopData.minAmount) {
                        BindingAdapters.showSnackbar(memberShopViewModel.rootView, memberShopViewModel.context.getString(R.string.min_of_reactions, memberShopViewModel.shopData.minAmount + ""), 2);
                    } else if (memberShopViewModel.pagination.cursor.isEmpty()) {
                        BindingAdapters.showSnackbar(memberShopViewModel.rootView, memberShopViewModel.context.getString(R.string.select_type_member), 2);
                    } else {
                        // busy is set and property 79 raised before the request, which marks bit
                        // 0x100: the status frame appears and the title and description switch to
                        // their loading state.
                        memberShopViewModel.busy = true;
                        memberShopViewModel.notifyPropertyChanged(79);
                        // The member id sent is that of the entry at pagination.page; the result
                        // goes to MemberOrderListener and failures to MemberShopErrorCallback.
                        ApiService.init(memberShopViewModel.context).setMemberShop(memberShopViewModel.minPrice, memberShopViewModel.searchQuery, memberShopViewModel.pagination.members.get(memberShopViewModel.pagination.page).id + "", new MemberOrderListener(memberShopViewModel), new MemberShopErrorCallback(memberShopViewModel));
                    }
                }
            }
        } else {
            MemberShopViewModel memberShopViewModel2 = this.viewModel;
            if (memberShopViewModel2 != null) {
                Objects.requireNonNull(memberShopViewModel2);

                // root here is the clicked view, and the keyboard is hidden from it.
                BindingAdapters.hideKeyboard(root);
            }
        }
    }
}
