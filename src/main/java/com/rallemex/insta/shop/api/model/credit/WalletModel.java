/*
 * Gson-mapped wallet state: balance, deposit and withdrawal limits, withdrawal fee percent,
 * display messages and a list of secondary payment options.
 */
package com.rallemex.insta.shop.api.model.credit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WalletModel {

    @SerializedName("balance")
    public long balance;
    @SerializedName("min_withdrawal")
    public long min_withdrawal;
    @SerializedName("max_deposit")
    public long max_deposit;
    @SerializedName("min_deposit")
    public long min_deposit;
    @SerializedName("second_payment")
    public List<SecondPayment> secondPayments;
    @SerializedName("message")
    public String message;
    @SerializedName("fee_withdrawal_percent")
    public float fee_withdrawal_percent;
    @SerializedName("bottom_message")
    public String bottomMessage;

    /**
     * Starts secondPayments empty so it is non-null when the JSON omits "second_payment".
     */
    public WalletModel() {
        secondPayments = new ArrayList<>();
    }

    /**
     * One secondary payment option; its amount is kept as a string as received, unlike the numeric
     * wallet fields.
     */
    public static class SecondPayment {
        @SerializedName("name")
        public String name;
        @SerializedName("pay_id")
        public String payID;
        @SerializedName("amount")
        public String amount;
        @SerializedName("id")
        public long id;
    }
}
