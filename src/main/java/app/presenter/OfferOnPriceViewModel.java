/*
 * Binding model that wraps a single OfferOnPrice in a public, mutable field.
 */
package app.presenter;

import com.rallemex.insta.shop.api.model.account.OfferOnPrice;

public class OfferOnPriceViewModel extends androidx.databinding.BaseObservable {

    public OfferOnPrice offerOnPrice;

    public OfferOnPriceViewModel(OfferOnPrice offerOnPrice){
        this.offerOnPrice = offerOnPrice;
    }

}
