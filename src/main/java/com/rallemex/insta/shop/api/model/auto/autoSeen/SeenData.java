package com.rallemex.insta.shop.api.model.auto.autoSeen;

import com.google.gson.annotations.SerializedName;

/**
 * One auto seen rule, shaped like ReactionData without the reaction; every field is a string.
 */
public class SeenData {
    @SerializedName("id")
    private String id;

    @SerializedName("max_amount")
    private String maxAmount;

    @SerializedName("min_amount")
    private String minAmount;

    @SerializedName("channel")
    private String channel;

    public String getChannel() {
        return channel;
    }

    public String getId() {
        return id;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }
}
