/*
 * Holds the state of the code-entry screen: the phone number, the code model filled by its
 * CodeTextWatcher, and the loading and showKeyboard flags that the login listeners and the watcher
 * update.
 */
package app.presenter;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.BaseObservable;
import com.rallemex.insta.shop.model.EnterCodeModel;

public class EnterCodePresenter extends BaseObservable {
    public View view;
    public Context context;
    public final EnterCodeModel codeModel = new EnterCodeModel();
    public String phoneNumber;
    public boolean showKeyboard, loading;
    public TextWatcher textWatcher;

    public EnterCodePresenter(Context context, View view, String phone) {
        this.context = context;
        this.view = view;
        this.phoneNumber = phone;
        // The watcher is created here, so textWatcher is never null once the presenter exists.
        textWatcher = new CodeTextWatcher(this);
    }

    public void onCodeClick() {
        // Tapping the code field sets showKeyboard, and a four-character code clears it again.
        showKeyboard = true;
        m(113);
    }
}
