/*
 * Binds the code entry screen to an EnterCodePresenter. The four code characters from codeModel
 * fill four digit TextViews, the presenter's text watcher is attached to codeInput, showKeyboard
 * focuses codeInput and shows or hides the soft keyboard, and loading shows the spinner.
 * setViewModel() and onChangeViewModel() set dirty bits under the object lock, and each block in
 * executeBindings() runs only when its mask overlaps the bits taken for that pass. Clicks on the
 * six listened views all arrive at onPositionClick(). It goes back, calls onCodeClick() for a
 * digit, or, for submit, starts a login through ApiService.
 */
package app.ui.binding;

import android.content.Context;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.ui.account.listener.ClickListener;
import app.presenter.EnterCodePresenter;
import app.presenter.LoginErrorListener;
import app.presenter.LoginSuccessListener;

import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.model.EnterCodeModel;
import com.rallemex.tele.shop.R;
import com.github.ybq.android.spinkit.SpinKitView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EnterCodeBindingImpl extends EnterCodeBinding implements ClickListener.PositionClickHandler {

    /**
     * Pairs view ids with bindings slots 9 to 15, the views handed to the superclass without
     * binding expressions. The constructor reads slots 0 to 8 directly.
     */
    public static final SparseIntArray ID_VIEW_MAP = new SparseIntArray();
    static {
        ID_VIEW_MAP.put(R.id.textView9, 9);
        ID_VIEW_MAP.put(R.id.textView10, 10);
        ID_VIEW_MAP.put(R.id.linearLayout6, 11);
        ID_VIEW_MAP.put(R.id.lin_code, 12);
        ID_VIEW_MAP.put(R.id.linearLayout2, 13);
        ID_VIEW_MAP.put(R.id.linearLayout3, 14);
        ID_VIEW_MAP.put(R.id.view5, 15);
    }

    // views
    public final FrameLayout rootLayout;
    /**
     * codeInput receives the presenter's watcher and the keyboard focus. digit1Text to digit3Text
     * show s1 to s3 and forward clicks as positions 2 to 4.
     */
    public final EditText codeInput;
    public final TextView digit1Text;
    public final TextView digit2Text;
    public final TextView digit3Text;
    // listeners
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback9;

    /**
     * Bits are 0x1 presenter replaced or fieldId 0, 0x2 fieldId 49, 0x4 fieldId 113, 0x8 fieldId
     * 48, 0x10 fieldId 77 and 0x20 first pass. The -1 initializer is replaced by 0x20 in the
     * constructor.
     */
    public long dirtyFlags = -1L;
    // the watcher on codeInput, taken off when another is bound
    private TextWatcher boundTextWatcher;

    public EnterCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is one more than slot 15, the highest slot the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 16, ID_VIEW_MAP));
    }

    private EnterCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 7 is submitButton, 1 is backButton, 8 is loadingSpinner and 6 is
        // digit4Text.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[7],
                (FrameLayout) bindings[1],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[14],
                (RelativeLayout) bindings[11],
                (SpinKitView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[6], (TextView) bindings[9], (View) bindings[15]);
        this.submitButton.setTag(null);
        this.backButton.setTag(null);
        // Slot 0 is the root layout, slot 2 the code EditText, and slots 3 to 5 the first three
        // digit views.
        this.rootLayout = ((FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.codeInput = ((EditText) bindings[2]);
        this.codeInput.setTag(null);
        this.digit1Text = (TextView) bindings[3];
        this.digit1Text.setTag(null);
        this.digit2Text = (TextView) bindings[4];
        this.digit2Text.setTag(null);
        this.digit3Text = (TextView) bindings[5];
        this.digit3Text.setTag(null);
        this.loadingSpinner.setTag(null);
        this.digit4Text.setTag(null);
        // Storing the binding on the root under R.id.dataBinding ties it to this view tree.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback8 = new ClickListener(this, 6);
        // Position 6 is submit and 1 is the back button. Positions 2 to 5 are the four code
        // digits.
        mCallback7 = new ClickListener(this, 4);
        mCallback10 = new ClickListener(this, 3);
        mCallback11 = new ClickListener(this, 1);
        mCallback12 = new ClickListener(this, 5);
        mCallback9 = new ClickListener(this, 2);
        synchronized (this) {
            // 0x20 is in every mask in executeBindings() and is the only bit that attaches the
            // click listeners. No change handler sets it, so the listeners are set once, on the
            // first pass.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets a change made during the pass set
            // new bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EnterCodePresenter viewModel = mViewModel;
        String viewModelCodeS3 = null;
        TextWatcher viewModelTextWatcher = null;
        String viewModelCodeS2 = null;
        String viewModelCodeS1 = null;
        boolean viewModelShowKeyboard = false;
        int viewORViewModelLoadingViewINVISIBLE = 0;
        String viewModelCodeS4 = null;

        // 0x3f is the union of all six bits. For example, fieldId 113 sets only 0x4, which matches
        // 0x3f and 0x25 but not 0x29, 0x23 or 0x31, so only the keyboard block runs.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x29 is first pass, presenter replaced or codeModel changed. A null presenter or
            // null codeModel leaves all four strings null.
            if ((dirtyFlags & 0x29L) != 0) {
                EnterCodeModel viewModelCodeModel = null;
                if (viewModel != null) {
                    // read viewModel.codeModel
                    viewModelCodeModel = viewModel.codeModel;
                }
                if (viewModelCodeModel != null) {
                    viewModelCodeS3 = viewModelCodeModel.getS3();
                    viewModelCodeS2 = viewModelCodeModel.getS2();
                    viewModelCodeS1 = viewModelCodeModel.getS1();
                    viewModelCodeS4 = viewModelCodeModel.getS4();
                }
            }
            // Without a presenter, showKeyboard stays false, so the pass clears focus and hides
            // the keyboard.
            if (((dirtyFlags & 0x25L) != 0) && (viewModel != null)) {
                    // read viewModel.showKeyboard
                    viewModelShowKeyboard = viewModel.showKeyboard;
            }
            // A null presenter leaves the watcher null, and that null is what gets stored as the
            // bound watcher.
            if (((dirtyFlags & 0x23L) != 0) && (viewModel != null)) {
                    // read viewModel.textWatcher
                    viewModelTextWatcher = viewModel.textWatcher;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // With no presenter, loading reads false and the spinner becomes INVISIBLE, which
                // keeps its layout space, unlike GONE.
                boolean viewModelLoading = false;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                    // read viewModel.loading ? View.VISIBLE : View.INVISIBLE
                    viewORViewModelLoadingViewINVISIBLE = viewModelLoading ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Runs on the first pass only, because no change handler sets 0x20.
        if ((dirtyFlags & 0x20L) != 0) {
            this.submitButton.setOnClickListener(mCallback8);
            this.backButton.setOnClickListener(mCallback11);
            this.digit1Text.setOnClickListener(mCallback9);
            this.digit2Text.setOnClickListener(mCallback10);
            this.digit3Text.setOnClickListener(mCallback7);
            this.digit4Text.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Removing the stored watcher first stops a replaced presenter's watcher from still
            // getting edits. The new one is then stored so the next pass can remove it.
            this.codeInput.removeTextChangedListener(boundTextWatcher);
            this.codeInput.addTextChangedListener(boundTextWatcher = viewModelTextWatcher);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            EditText _focus = this.codeInput;
            // The InputMethodManager comes from the EditText's own context. True requests focus
            // and asks for the keyboard with SHOW_IMPLICIT; false clears focus and hides the
            // keyboard using the window token.
            InputMethodManager imm = (InputMethodManager)_focus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if(viewModelShowKeyboard) {
                _focus.requestFocus();
            imm.showSoftInput(_focus, InputMethodManager.SHOW_IMPLICIT);
            }
                else {
                _focus.clearFocus();
            imm.hideSoftInputFromWindow(_focus.getWindowToken(), 0);
            }
        }
        // s1 to s4 go to digit1Text, digit2Text, digit3Text and digit4Text, in that order.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.digit1Text, viewModelCodeS1);
            TextViewBindingAdapter.setText(this.digit2Text, viewModelCodeS2);
            TextViewBindingAdapter.setText(this.digit3Text, viewModelCodeS3);
            TextViewBindingAdapter.setText(this.digit4Text, viewModelCodeS4);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // For example, loading true gives VISIBLE and false gives INVISIBLE.
            this.loadingSpinner.setVisibility(viewORViewModelLoadingViewINVISIBLE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter, is observed; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((EnterCodePresenter) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(EnterCodePresenter viewModel) {
        // Bit 0x1 is in every read mask, so a new presenter refreshes the digits, watcher,
        // keyboard state and spinner on the next pass. The click listeners are not reset.
        y(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        m(125);
        requestRebind();
    }

    private boolean onChangeViewModel(EnterCodePresenter viewModel, int fieldId) {
        // fieldId 0 reuses bit 0x1 and so redoes every presenter-dependent block. Fields 49, 113,
        // 48 and 77 each set one bit, and any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // textWatcher
        else if (fieldId == 49) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        // showKeyboard
        else if (fieldId == 113) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // codeModel
        else if (fieldId == 48) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // loading
        else if (fieldId == 77) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // localize variables for thread safety
        EnterCodePresenter viewModel = mViewModel;

        // Every case does nothing when no presenter is set.
        switch(position) {
            case 1 :
                {
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // viewModel.context must be an AppCompatActivity, or the cast throws.
                    if (viewModelJavaLangObjectNull) {
                        ((AppCompatActivity)viewModel.context).onBackPressed();
                    }
                }
                break;
            // Positions 2 to 5 come from the four digit views, and all of them call onCodeClick()
            // the same way.
            case 2 :
                {
                    boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull1) {
                        viewModel.onCodeClick();
                    }
                }
                break;
            case 3 :
                {
                    boolean viewModelJavaLangObjectNull2 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull2) {
                        viewModel.onCodeClick();
                    }
                }
                break;
            case 4 :
                {
                    boolean viewModelJavaLangObjectNull3 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull3) {
                        viewModel.onCodeClick();
                    }
                }
                break;
            case 5 :
                {
                    boolean viewModelJavaLangObjectNull4 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull4) {
                        viewModel.onCodeClick();
                    }
                }
                break;
            case 6 :
                {
                    boolean viewModelJavaLangObjectNull5 = (viewModel) != (null);
                    // loading also acts as a guard. It is set to true before the request is made,
                    // so a second tap on submit finds it true and sends nothing. The 77 passed to
                    // m is the fieldId onChangeViewModel() maps to bit 0x10.
                    if (viewModelJavaLangObjectNull5 && !viewModel.loading) {
                        viewModel.loading = true;
                        viewModel.m(77);
                        // The phone number is sent with a "0" in front, so "123" becomes "0123".
                        // The code is codeModel.getText(), and success and error each get a
                        // listener built on the presenter.
                        new ApiService(viewModel.context).login("0" + viewModel.phoneNumber, viewModel.codeModel.getText(), new LoginSuccessListener(viewModel),  new LoginErrorListener(viewModel));
                    }
                }
                break;
        }
    }

}
