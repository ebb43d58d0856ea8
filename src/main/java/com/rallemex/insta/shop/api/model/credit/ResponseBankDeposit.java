/*
 * Gson-mapped reply to a bank deposit request, carrying a success flag, a link string and a
 * message.
 */
package com.rallemex.insta.shop.api.model.credit;

import com.google.gson.annotations.SerializedName;

public class ResponseBankDeposit {

    @SerializedName("status")
    public boolean status;
    @SerializedName("link")
    public String link;
    @SerializedName("message")
    public String message;

}
