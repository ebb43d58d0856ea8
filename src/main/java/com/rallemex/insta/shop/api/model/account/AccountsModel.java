/*
 * Holds one account listing decoded from JSON, with each @SerializedName key mapped onto a field.
 * Numbers such as followers, rate and prices are kept as Strings, so callers must parse them. The
 * class has only the implicit no-arg constructor, so Gson runs the field initializers and a key
 * missing from the JSON keeps its default of "0", "" or null. getOfferOnPrice and getRate are the
 * only getters, and they guard against nulls that the JSON can still set explicitly.
 */
package com.rallemex.insta.shop.api.model.account;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AccountsModel {

    /**
     * Plain int codes from 1 to 5 compared by value, so a new mode needs a number that no other
     * mode uses.
     */
    public static class SORT_MODE {
        public static final int NEWEST = 1;
        public static final int OLDEST = 2;
        public static final int CHEAPEST = 3;
        public static final int MOST_EXPENSIVE = 4;
        public static final int MOST_VALUABLE = 5;
    }

    @SerializedName("id")
    public String id = "0";
    @SerializedName("user_fk")
    public String userId = "0";
    @SerializedName("account_username")
    public String account = "0";
    @SerializedName("image")
    public String image = null;
    @SerializedName("followers")
    public String followers = "0";
    @SerializedName("account_type")
    public String account_type = null;
    /**
     * Private, so it is read only through getRate, which turns a null into "0".
     */
    @SerializedName("rate")
    private String rate = "0";
    @SerializedName("end_time")
    public String endTime = "0";
    @SerializedName("start_price")
    public String startPrice = "0";
    @SerializedName("status")
    public String status = null;
    /**
     * An explicit JSON null replaces this empty list with null, which is why getOfferOnPrice
     * checks for it.
     */
    @SerializedName("offer_on_price")
    private List<OfferOnPrice> offerOnPrice = new ArrayList<>();
    @SerializedName("extra_message")
    public String extra_message = "";


    /**
     * When the field is null this returns a new empty list each time, so items added to it are not
     * kept; otherwise it returns the stored list itself, and changes to it show in the model.
     */
    public List<OfferOnPrice> getOfferOnPrice() {
        if (this.offerOnPrice == null) {
            return new ArrayList<>();
        }
        return offerOnPrice;
    }

    /**
     * Both branches give "0" for the value "0", so only null is really changed: null gives "0" and
     * "4.5" gives "4.5".
     */
    public String getRate() {
        if (this.rate == null || this.rate.equals("0")) {
            return "0";
        }
        return rate;
    }


    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExtra_message(String extra_message) {
        this.extra_message = extra_message;
    }

    public void setFollowers(String followers) {
        this.followers = followers;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOfferOnPrice(List<OfferOnPrice> offerOnPrice) {
        this.offerOnPrice = offerOnPrice;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints the raw rate field, so a null rate shows as "null" here even though getRate returns
     * "0"; extra_message is left out.
     */
    @Override
    public String toString() {
        return "AccountsModel{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", account='" + account + '\'' +
                ", image='" + image + '\'' +
                ", followers='" + followers + '\'' +
                ", account_type='" + account_type + '\'' +
                ", rate='" + rate + '\'' +
                ", endTime='" + endTime + '\'' +
                ", startPrice='" + startPrice + '\'' +
                ", status='" + status + '\'' +
                ", offerOnPrice=" + offerOnPrice +
                '}';
    }
}
