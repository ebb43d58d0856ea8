/*
 * One item offered in the member shop, filled by Gson from JSON with its id, name, image, price,
 * status and the allowed amount range.
 */
package com.rallemex.insta.shop.api.model.shop.member;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("id")
    public long id;
    @SerializedName("name")
    public String name;
    @SerializedName("image")
    public String image;
    @SerializedName("price")
    public double price;
    @SerializedName("min_amount")
    public long minAmount;
    @SerializedName("max_amount")
    public long maxAmount;
    /**
     * Gson fills this through the implicit no-argument constructor, so a JSON reply without "step"
     * leaves the initial value 1.
     */
    @SerializedName("step")
    public long step = 1;
    @SerializedName("status")
    public String status;
}
