/*
 * Links an amount text field to an RxJava emitter. Each edit marks MemberShopViewModel as loading
 * and pushes the new text downstream; only afterTextChanged does any work.
 */
package app.presenter;

import android.text.Editable;
import android.text.TextWatcher;

public class MemberAmountWatcher implements TextWatcher {

    public final MemberShopViewModel presenter;
    public final io.reactivex.rxjava3.core.ObservableEmitter listener;

    public MemberAmountWatcher(MemberShopViewModel presenter, io.reactivex.rxjava3.core.ObservableEmitter listener) {

        super();

        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence cs, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence cs, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        // loading is raised before the value is emitted, so it is already true when the downstream
        // receives the value.
        presenter.loading = true;
        presenter.m(111);

        // an empty query is sent as "0"
        listener.onNext(editable.toString().isEmpty() ? "0" : editable.toString());
    }
}
