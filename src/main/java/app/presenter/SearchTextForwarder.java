/*
 * Forwards edits of a text field into an RxJava emitter, so each finished change becomes one item
 * on the observable behind it, carrying the field's full current text.
 */
package app.presenter;

import android.text.Editable;
import android.text.TextWatcher;

public class SearchTextForwarder implements TextWatcher {


    public final io.reactivex.rxjava3.core.ObservableEmitter callback;

    public SearchTextForwarder(AccountOfferPage context, io.reactivex.rxjava3.core.ObservableEmitter callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Only this callback forwards, sending the whole text to the emitter.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // An empty field emits the empty string, so subscribers see clearing as well as typing.
        callback.onNext(s.toString());
    }
}
