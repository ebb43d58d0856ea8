package app.presenter;

import b.k.a_2;
import com.rallemex.insta.shop.api.model.credit.CreditModel;

/**
 * Wraps one credit entry for the wallet list. The reference never changes.
 */
public class CreditItem extends a_2 {
    public final CreditModel credit;

    public CreditItem(CreditModel credit) {
        this.credit = credit;
    }

}
