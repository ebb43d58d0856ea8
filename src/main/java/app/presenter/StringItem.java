package app.presenter;

import androidx.databinding.BaseObservable;

/**
 * One row of the shopping orders list; value names its kind ("MEMBER", "SEEN" or "REACTION").
 */
public class StringItem extends BaseObservable {
    public String value;

    public StringItem(String value) {
        this.value = value;
    }
}
