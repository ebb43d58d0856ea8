package app.billing;

import com.rallemex.insta.shop.util.myket.IabHelper;
import com.rallemex.insta.shop.util.myket.IabResult;
import com.rallemex.insta.shop.util.myket.Purchase;

// Doel: listener die niets doet wanneer een aankoop is afgerond.
public final class NoOpPurchaseListener implements IabHelper.OnIabPurchaseFinishedListener {
	/**
	 * One shared stateless instance; use it wherever a purchase result should simply be ignored.
	 */
	public static final NoOpPurchaseListener instance = new NoOpPurchaseListener();

	@Override
	public void onIabPurchaseFinished(IabResult result, Purchase info) {
	}
}
