/*
 * Seen offer read from JSON: speed options, a price and the minimum and maximum amount; the JSON
 * key "speed" fills the speeds list, which is empty when absent.
 */
package com.rallemex.insta.shop.api.model.shop.seen;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {
    @SerializedName("speed")
    public List<Speed> speeds = new ArrayList<>();
    @SerializedName("price")
    public double price;
    @SerializedName("min_amount")
    public long minAmount;
    @SerializedName("max_amount")
    public long maxAmount;

}
