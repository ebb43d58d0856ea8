/*
 * Reaction offer read from JSON: the reaction strings to choose from, a price, and the minimum and
 * maximum amount; the reactions list is empty when the key is absent.
 */
package com.rallemex.insta.shop.api.model.shop.reaction;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {
    @SerializedName("reactions")
    public List<String> reactions = new ArrayList<>();
    @SerializedName("price")
    public double price;
    @SerializedName("min_amount")
    public long minAmount;
    @SerializedName("max_amount")
    public long maxAmount;
}
