/*
 * Holds one CreditModel for a list row; the reference is final and never replaced.
 */
package app.presenter;

import androidx.databinding.BaseObservable;
import com.rallemex.insta.shop.api.model.credit.CreditModel;

public class CreditItem extends BaseObservable {
    public final CreditModel credit;

    public CreditItem(CreditModel credit) {
        this.credit = credit;
    }

}
