/*
 * Binds a phone-number and captcha screen to a CaptchaPresenter. setViewModel and onFieldChange
 * only set bits in dirtyFlags. executeBindings takes and clears that mask under the lock, works
 * out visibilities, alpha, listeners and the captcha bitmap from the presenter, and applies only
 * the groups whose bits are set. The click listeners call back into onPositionClick, where the
 * submit path checks the presenter's phone and captcha and starts the SMS request.
 */
package app.ui.binding;

import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.presenter.CaptchaPresenter;
import app.presenter.PrivacyLinkRunnable;
import app.presenter.SendSmsErrorListener;
import app.presenter.SendSmsListener;
import app.util.BindingAdapters;

import app.ui.account.listener.ClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.tele.shop.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Each click listener is created with a position from 1 to 4, and onPositionClick uses that position
 * to pick the action. The dirty bits follow the rules in executeBindings.
 */
public class PhoneVerifyBinding extends LoginBinding implements ClickListener.PositionClickHandler {
    /**
     * Maps the layout ids of views without binding tags to slots 11 to 22 of the bindings array.
     * The private constructor reads those slots by index, so R.id.imageView lands in slot 13 and
     * becomes the sixth view passed to the superclass.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.view5, 11);
        viewsWithIds.put(R.id.view4, 12);
        viewsWithIds.put(R.id.imageView, 13);
        viewsWithIds.put(R.id.textView50, 14);
        viewsWithIds.put(R.id.view18, 15);
        viewsWithIds.put(R.id.view19, 16);
        viewsWithIds.put(R.id.textView5, 17);
        viewsWithIds.put(R.id.view3, 18);
        viewsWithIds.put(R.id.imageView2, 19);
        viewsWithIds.put(R.id.view, 20);
        viewsWithIds.put(R.id.imageView3, 21);
        viewsWithIds.put(R.id.textView6, 22);
    }

    /**
     * Bits 0x1 (presenter replaced), 0x2 (captcha image), 0x4 (captcha loading), 0x8 (captcha
     * watcher), 0x10 (submit enabled), 0x20 (loading), 0x40 (phone watcher) and 0x80 (checkbox
     * listener) come from setViewModel and onFieldChange. 0x100 comes only from construction.
     * Higher bits are set only on the local copy inside executeBindings.
     */
    public long dirtyFlags;
    // the watchers on phoneInput and captchaInput, taken off when others are bound
    private TextWatcher boundPhoneWatcher, boundCaptchaWatcher;
    /**
     * Slot 0 of the bindings array; tapping it anywhere hides the keyboard (position 1).
     */
    public final FrameLayout rootLayout;
    /**
     * The four listeners are built once and attached only on the pass that carries bit 0x100.
     */
    public final View.OnClickListener editButtonClickListener;
    public final View.OnClickListener rootClickListener;
    public final View.OnClickListener saveTextClickListener;
    public final View.OnClickListener coverImageClickListener;

    /**
     * The private constructor reads slots 0 to 22 from the array built from the root view, the
     * count 23 and viewsWithIds.
     */
    public PhoneVerifyBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.t(component, root, 23, viewsWithIds));
    }

    private PhoneVerifyBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (LottieAnimationView) bindings[6], (AppCompatButton) bindings[7], (CheckBox) bindings[10], (EditText) bindings[8],
                (EditText) bindings[4], (ImageView) bindings[13], (ImageView) bindings[19], (ImageView) bindings[2], (ImageView) bindings[5],
                (ImageView) bindings[3], (ImageView) bindings[21], (SpinKitView) bindings[9], (TextView) bindings[1], (TextView) bindings[17],
                (TextView) bindings[14], (TextView) bindings[22], (View) bindings[20], (CardView) bindings[15], (View) bindings[16], (View) bindings[18],
                (View) bindings[12], (View) bindings[11]);
        // All bits are set while the superclass and fields are set up; the synchronized block
        // below narrows this to the first-pass bit.
        this.dirtyFlags = -1L;
        // Tags are cleared on the bound views; only the root keeps a tag, pointing at this
        // binding.
        this.avatarAnimation.setTag(null);
        this.editButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.phoneInput.setTag(null);
        this.captchaInput.setTag(null);
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingSpinner.setTag(null);
        this.saveText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // These positions are the cases handled in onPositionClick.
        this.editButtonClickListener = new ClickListener(this, 4);
        this.rootClickListener = new ClickListener(this, 1);
        this.saveTextClickListener = new ClickListener(this, 2);
        this.coverImageClickListener = new ClickListener(this, 3);
        synchronized (this) {
            // 0x100 is part of every mask tested in executeBindings, so the first pass evaluates
            // every block even without a presenter. It is also the only bit that attaches the
            // click listeners.
            this.dirtyFlags = 256L;
        }
        // Schedules the first executeBindings pass.
        requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View view) {
        CaptchaPresenter presenter;
        switch (position) {
            case 1:
                BindingAdapters.hideKeyboard(view);
                break;
            case 2:
                presenter = this.viewModel;
                if (presenter != null) {
                    // Runs the runnable on the main thread 8 ms later; with no presenter bound the
                    // tap does nothing.
                    new Handler(Looper.getMainLooper()).postDelayed(new PrivacyLinkRunnable(presenter), 8L);
                }
                break;
            case 3:
                presenter = this.viewModel;
                if (presenter != null) {
                    presenter.refreshCaptcha();
                }
                break;
            case 4:
                presenter = this.viewModel;
                if (presenter != null) {
                    // the number needs 10 digits starting with 9, the captcha 4 characters
                    String phone = presenter.phoneNumber;
                    // Example: "9123456789" passes; "09123456789" (11 digits) or "8123456789"
                    // falls through to the alert_fix_number snackbar.
                    if (phone != null && phone.length() == 10 && presenter.phoneNumber.startsWith("9")) {
                        String captcha = presenter.captchaCode;
                        if (captcha != null && captcha.length() == 4) {
                            BindingAdapters.hideKeyboard(view);
                            // Field 78 maps to bit 0x20 in onFieldChange, so the next pass hides
                            // the submit button and shows the spinner.
                            presenter.loading = true;
                            presenter.notifyPropertyChanged(78);
                            String number = presenter.phoneNumber;
                            ApiService apiService = new ApiService(presenter.activity);
                            StringBuilder builder = new StringBuilder();
                            // The stored number has no leading zero, so "9123456789" is sent as
                            // "09123456789". The listeners receive the presenter and the bare
                            // ten-digit number.
                            apiService.sendSmsCode(builder.append("0").append(number).toString(), presenter.captchaCode, presenter.captchaId, new SendSmsListener(presenter, number), new SendSmsErrorListener(presenter));
                        } else {
                            BindingAdapters.showSnackbar(presenter.view, presenter.activity.getString(R.string.alert_fix_captcha), 0);
                        }
                    } else {
                        BindingAdapters.showSnackbar(presenter.view, presenter.activity.getString(R.string.alert_fix_number), 0);
                    }
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and zeroing the mask inside the lock means changes that arrive during this
            // pass set fresh bits for the next one instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The presenter is read once, so a setViewModel call mid-pass only affects the next pass.
        CaptchaPresenter presenter = this.viewModel;
        String captchaImage = null;
        CompoundButton.OnCheckedChangeListener checkedChangeListener;
        TextWatcher captchaWatcher;
        TextWatcher phoneWatcher;
        boolean captchaLoading;
        boolean captchaImageMissing;
        boolean submitEnabled;
        int animationVisibility;
        int spinnerVisibility;
        int buttonVisibility;
        float buttonAlpha;
        // Any of the nine low bits means at least one presenter-derived value must be recomputed;
        // otherwise the defaults below are never applied.
        if ((dirty & 0x1ffL) != 0L) {
            checkedChangeListener = (dirty & 0x181L) != 0L && presenter != null ? presenter.checkedChangeListener : null;
            captchaWatcher = (dirty & 0x109L) != 0L && presenter != null ? presenter.captchaWatcher : null;
            if ((dirty & 0x105L) != 0L) {
                captchaLoading = presenter != null && presenter.captchaLoading;
                dirty |= captchaLoading ? 0x1000L : 0x800L;
                // 0 is VISIBLE and 8 is GONE, so the animation takes no space when the captcha is
                // not loading.
                animationVisibility = captchaLoading ? 0 : 8;
            } else {
                captchaLoading = false;
                animationVisibility = 0;
            }
            if ((dirty & 0x121L) != 0L) {
                boolean loading = presenter != null && presenter.loading;
                dirty |= loading ? 0x10000L | 0x1000000L : 0x8000L | 0x800000L;
                // 4 is INVISIBLE: the button keeps its layout space while the spinner shows in its
                // place.
                spinnerVisibility = loading ? 0 : 4;
                buttonVisibility = loading ? 4 : 0;
            } else {
                spinnerVisibility = 0;
                buttonVisibility = 0;
            }
            phoneWatcher = (dirty & 0x141L) != 0L && presenter != null ? presenter.phoneWatcher : null;
            if ((dirty & 0x107L) != 0L) {
                if (presenter != null) {
                    captchaImage = presenter.captchaImage;
                }
                captchaImageMissing = captchaImage == null;
                // Either branch sets a bit in 0x100200, so the placeholder block below always runs
                // when the image group is dirty.
                dirty |= captchaImageMissing ? 0x400L | 0x100000L : 0x200L | 0x80000L;
            } else {
                captchaImageMissing = false;
            }
            if ((dirty & 0x111L) != 0L) {
                submitEnabled = presenter != null && presenter.submitEnabled;
                dirty |= submitEnabled ? 0x400000L : 0x200000L;
                // A disabled submit button is drawn at half opacity.
                buttonAlpha = submitEnabled ? 1.0F : 0.5F;
            } else {
                submitEnabled = false;
                buttonAlpha = 0.0F;
            }
        } else {
            checkedChangeListener = null;
            captchaWatcher = null;
            phoneWatcher = null;
            buttonAlpha = 0.0F;
            submitEnabled = false;
            captchaLoading = false;
            buttonVisibility = 0;
            spinnerVisibility = 0;
            captchaImageMissing = false;
            animationVisibility = 0;
        }

        boolean placeholderShown;
        // captchaLoading is read from the presenter again here. Example: if only 0x2 (image) is
        // dirty, the loading block above is skipped, yet the visibility below still uses the
        // current loading state.
        if ((dirty & 0x100200L) != 0L) {
            if (presenter != null) {
                captchaLoading = presenter.captchaLoading;
            }
            if ((dirty & 0x105L) != 0L) {
                dirty |= captchaLoading ? 0x1000L : 0x800L;
            }
            // The placeholder is shown only when the image is null and not loading.
            placeholderShown = (dirty & 0x100000L) != 0L && !captchaLoading;
        } else {
            placeholderShown = false;
        }

        int imageVisibility;
        int placeholderVisibility;
        if ((dirty & 0x107L) != 0L) {
            // the captcha image is hidden while it is missing or loading
            boolean imageHidden = captchaImageMissing || captchaLoading;
            if (!captchaImageMissing) {
                placeholderShown = false;
            }
            dirty |= imageHidden ? 0x40000L : 0x20000L;
            dirty |= placeholderShown ? 0x4000L : 0x2000L;
            // Example: image null and not loading gives image INVISIBLE and closeIcon VISIBLE;
            // image present but loading gives both INVISIBLE.
            imageVisibility = imageHidden ? 4 : 0;
            placeholderVisibility = placeholderShown ? 0 : 4;
        } else {
            placeholderVisibility = 0;
            imageVisibility = 0;
        }

        if ((dirty & 0x105L) != 0L) {
            this.avatarAnimation.setVisibility(animationVisibility);
        }

        if ((dirty & 0x111L) != 0L) {
            // setAlpha exists only from API 11, so older devices just get the enabled state.
            if (ViewDataBinding.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                this.editButton.setAlpha(buttonAlpha);
            }
            this.editButton.setEnabled(submitEnabled);
        }

        if ((dirty & 0x100L) != 0L) {
            this.editButton.setOnClickListener(this.editButtonClickListener);
            this.coverImage.setOnClickListener(this.coverImageClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.saveText.setOnClickListener(this.saveTextClickListener);
        }

        if ((dirty & 0x121L) != 0L) {
            this.editButton.setVisibility(buttonVisibility);
            this.loadingSpinner.setVisibility(spinnerVisibility);
        }

        if ((dirty & 0x181L) != 0L) {
            // A null listener, as on a pass without a presenter, leaves the checkbox with no
            // listener.
            this.agreeCheckBox.setOnCheckedChangeListener(checkedChangeListener);
        }

        // a pass without a presenter binds no watcher
        if ((dirty & 0x141L) != 0L) {
            // The previously bound watcher is removed before the new one is added, so rebinding
            // never stacks two watchers on the same field.
            this.phoneInput.removeTextChangedListener(boundPhoneWatcher);
            if ((boundPhoneWatcher = phoneWatcher) != null) this.phoneInput.addTextChangedListener(phoneWatcher);
        }

        if ((dirty & 0x109L) != 0L) {
            this.captchaInput.removeTextChangedListener(boundCaptchaWatcher);
            if ((boundCaptchaWatcher = captchaWatcher) != null) this.captchaInput.addTextChangedListener(captchaWatcher);
        }

        // Runs when the presenter or its image changes (or on the first pass); a null or empty
        // string shows R.drawable.empty.
        if ((dirty & 0x103L) != 0L) {
            ImageView imageView = this.avatarImage;
            // the captcha arrives as a Base64 encoded image
            if (captchaImage != null && !captchaImage.isEmpty()) {
                // Flag 0 is Base64.DEFAULT. If the bytes are not a decodable image,
                // decodeByteArray yields null and the view is left without a bitmap.
                byte[] bytes = Base64.decode(captchaImage, 0);
                imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            } else {
                imageView.setImageResource(R.drawable.empty);
            }
        }

        if ((dirty & 0x107L) != 0L) {
            this.avatarImage.setVisibility(imageVisibility);
            this.closeIcon.setVisibility(placeholderVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int variableId, Object value, int fieldId) {
        if (variableId != 0) {
            return false;
        } else {
            switch (fieldId) {
                case 0:
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    break;
                // Ids 24, 25, 26, 99, 78, 50 and 28 become bits 0x2 through 0x80, matching the
                // masks tested in executeBindings.
                case 24:
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    break;
                case 25:
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    break;
                case 26:
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    break;
                case 99:
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    break;
                case 78:
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    break;
                case 50:
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    break;
                case 28:
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    break;
                default:
                    return false;
            }

            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(CaptchaPresenter viewModel) {
        // Moves observation to the new presenter, so field changes on the old one no longer reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask except the first-pass one, so a new presenter refreshes
            // every view group.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(125);
        requestRebind();
    }
}
