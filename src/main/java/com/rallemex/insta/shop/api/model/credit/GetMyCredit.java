/*
 * Gson-mapped reply that bundles a status flag, the wallet, a message, the list of credit entries
 * and the user's identity details in one response.
 */
package com.rallemex.insta.shop.api.model.credit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMyCredit {

    @SerializedName("status")
    public boolean status;
    @SerializedName("wallet")
    public WalletModel walletModel;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public List<CreditModel> data;
    @SerializedName("user_info")
    public UserInfoModel userInfo;

}
