/*
 * Wraps one account for list display: view models for its first offers, a once-a-second countdown
 * to the account's end time written into remainingTime, and the current user's relation to the
 * account, found from the id saved in the "app_storage" preferences. The constructor fills offers
 * and starts the countdown, and both steps can be run again later to resize the offers or restart
 * the timer.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;

import app.ui.callback.ValueCallback;
import androidx.databinding.BaseObservable;
import com.rallemex.insta.shop.App;
import com.rallemex.insta.shop.api.model.account.AccountsModel;
import com.rallemex.insta.shop.api.model.account.OfferOnPrice;

import java.util.ArrayList;
import java.util.List;

public class AccountItemViewModel extends BaseObservable {
    public AccountsModel account;
    public List<OfferOnPriceViewModel> offers = new ArrayList<>();
    public boolean expanded = false;
    public CountDownTimer countDownTimer;
    public String remainingTime = "00:00:00";
    public ValueCallback<AccountItemViewModel> callback;
    public String userId;

    /**
     * Returns the first offer whose userId equals the saved id, or null when none matches.
     */
    public static OfferOnPrice findMyOffer(AccountsModel model) {
        for (OfferOnPrice offer : model.getOfferOnPrice()) {
            if (offer.userId.equals(App.instance.getSharedPreferences("app_storage", Context.MODE_PRIVATE).getString("id", ""))) {
                return offer;
            }
        }
        return null;
    }

    public void startCountdown() {
        // Cancelling first keeps only one timer alive when the countdown is restarted.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // endTime is given in seconds
        if ((Long.parseLong(account.endTime) * 1000L) - System.currentTimeMillis() < 0) {
            // An end time already in the past starts no timer and leaves remainingTime at its last
            // value.
            return;
        }
        countDownTimer = new CountDownTimer((Long.parseLong(account.endTime) * 1000L) - System.currentTimeMillis(), 1000) {

            public void onTick(long millisUntilFinished) {
                // Example: 3725 s left gives 1 hour, then 125 s, which is 2 minutes and 5 s, shown
                // as "01:02:05".
                long seconds = (millisUntilFinished / 1000);
                long hours = seconds / 3600;
                seconds = seconds % 3600;
                long minutes = seconds / 60;
                seconds = seconds % 60;
                remainingTime = (hours < 10 ? "0" + hours : hours) + ":" + (minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10 ? "0" + seconds : seconds);
                m(121);
            }

            public void onFinish() {
                remainingTime = "00:00:00";
                m(121);
            }
        }.start();
    }

    /**
     * Gives 1 if the saved id owns the account, 2 if that id has made an offer on it, else 0.
     * Ownership is checked first, so an owner who also made an offer still gets 1.
     */
    public int getUserRole() {
        Log.i("mokimok", "type: " + App.instance.getSharedPreferences("app_storage", Context.MODE_PRIVATE).getString("id", ""));
        String userId = App.instance.getSharedPreferences("app_storage", Context.MODE_PRIVATE).getString("id", "");
        if (account.userId.equals(userId)) {
            return 1;
        }
        for (OfferOnPrice offer : account.getOfferOnPrice()) {
            if (offer.userId.equals(userId)) {
                return 2;
            }
        }
        return 0;
    }

    public AccountItemViewModel(ValueCallback<AccountItemViewModel> callback, AccountsModel account, String userId) {
        this.account = account;
        this.callback = callback;
        // Exceptions, such as one from a non-numeric endTime, are swallowed, so the item is still
        // built and userId is still set.
        try {
            setVisibleCount(3);
            startCountdown();
        } catch (Exception e) {
        }
        this.userId = userId;
    }

    public void openAccount() {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolver/?domain=" + account.account));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.instance.startActivity(i);
    }

    /**
     * Replaces offers with a new list holding at most upTo offer view models, in order. For
     * example, 5 offers with upTo 3 keep the first three.
     */
    public final void setVisibleCount(int upTo) {
        offers.clear();
        offers = null;
        offers = new ArrayList<>();
        int size = 0;
        for (OfferOnPrice offer : account.getOfferOnPrice()) {
            if (size++ < upTo) {
                offers.add(new OfferOnPriceViewModel(offer));
            }
        }
    }

}
