package com.rallemex.insta.shop.api.model.account;

import com.google.gson.annotations.SerializedName;

/**
 * One price offer on a listed account (AccountsModel "offer_on_price").
 */
public class OfferOnPrice {
    @SerializedName("id")
    public String id;
    @SerializedName("user_fk")
    public String userId;
    @SerializedName("price")
    public String price;
    @SerializedName("create_date")
    public String createDate;
    @SerializedName("status")
    public String status;
}
