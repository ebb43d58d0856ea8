/*
 * Starts in-app billing setup on construction and registers on the default EventBus. Each
 * WalletModel.SecondPayment event then launches a purchase flow for the payment's payID, and a
 * successful purchase's token and SKU go to the server's goSecondPayment call; every outcome is
 * shown as a snackbar. The owning activity must forward onActivityResult so the helper can finish
 * the flow, and must call disposePayment when done.
 */
package com.rallemex.insta.shop.util.myket;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.util.BindingAdapters;

import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.api.model.credit.WalletModel;
import com.rallemex.tele.shop.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Buys a chosen second payment through Myket and reports the purchase to the server.
 */
public class MyketInAppPurchase {
    private static final int REQUEST_CODE = 10001;
    // the store's public key is not part of these sources
    private static final String PUBLIC_KEY = "";

    public final Activity activity;
    public IabHelper helper;
    public boolean setupDone;

    public MyketInAppPurchase(Activity activity) {
        this.activity = activity;
        helper = new IabHelper(activity, PUBLIC_KEY);
        // setupDone stays false until the asynchronous setup reports success, and onSecondPayment
        // refuses to buy before then.
        helper.startSetup(result -> setupDone = result.isSuccess());
        EventBus.getDefault().register(this);
    }

    // posted by PaymentClickListener
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecondPayment(WalletModel.SecondPayment payment) {
        View root = activity.findViewById(android.R.id.content);
        if (helper == null || !setupDone) {
            BindingAdapters.showSnackbar(root, activity.getString(R.string.err), 2);
            return;
        }
        // The payment id, as a string, is passed as the purchase's developer payload.
        helper.launchPurchaseFlow(activity, payment.payID, REQUEST_CODE, (result, purchase) -> {
            if (result.isFailure() || purchase == null) {
                BindingAdapters.showSnackbar(root, result.getMessage(), 2);
                return;
            }
            ApiService.init(activity).goSecondPayment(purchase.getToken(), purchase.getSku(),
                    response -> BindingAdapters.showSnackbar(root, response.message, response.status ? 1 : 2),
                    error -> BindingAdapters.showSnackbar(root, activity.getString(R.string.err), 2));
        }, String.valueOf(payment.id));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (helper != null) {
            helper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    public void disposePayment() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (helper != null) {
            helper.dispose();
            // Nulled so that later events and activity results are ignored rather than passed to a
            // disposed helper.
            helper = null;
        }
    }
}
