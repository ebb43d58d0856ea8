package app.presenter;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;

import b.k.a_2;
import com.rallemex.insta.shop.model.EnterCodeModel;

/**
 * Holds the entered code and the phone it was sent to.
 */
public class EnterCodePresenter extends a_2 {
    public View view;
    public Context context;
    public final EnterCodeModel codeModel = new EnterCodeModel();
    public String phone;
    public boolean loading, submitting;
    public TextWatcher codeWatcher;

    public EnterCodePresenter(Context context, View view, String phone) {
        this.context = context;
        this.view = view;
        this.phone = phone;
        // The watcher is created here, so codeWatcher is never null once the presenter exists.
        codeWatcher = new CodeTextWatcher(this);
    }

    public void startLoading() {
        // CodeTextWatcher clears this flag once the code reaches four characters.
        loading = true;
        m(113);
    }
}
