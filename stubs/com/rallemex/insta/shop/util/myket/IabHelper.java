// Stand-in for the Myket billing helper (IabHelper): the Myket store can't be reached here, so every purchase ends
// unpaid (cancelled, no Purchase) unless a test has called setTestPurchase for the next one.
package com.rallemex.insta.shop.util.myket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int IABHELPER_USER_CANCELLED = -1005;

    private static String testOrderId;
    private static String testToken;

    private boolean setupDone;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public IabHelper(Context context, String base64PublicKey) {
    }

    // Test hook: the next purchase flow succeeds with this order id and token.
    public static void setTestPurchase(String orderId, String token) {
        testOrderId = orderId;
        testToken = token;
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        setupDone = true;
        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
        if (!setupDone || testOrderId == null) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
            return;
        }
        Purchase purchase = new Purchase(testOrderId, sku, extraData, testToken);
        testOrderId = null;
        testToken = null;
        listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
    }

    // No purchase activity is ever started here, so no result belongs to this helper.
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
        setupDone = false;
    }
}
