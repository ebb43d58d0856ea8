/*
 * Holds one auto-reaction entry, with id, reaction, channel and minimum and maximum amounts all
 * stored as the Strings that came in the JSON. Absent keys leave fields null, and no ordering
 * between the minimum and the maximum is enforced here.
 */
package com.rallemex.insta.shop.api.model.auto.autoReaction;

import com.google.gson.annotations.SerializedName;

public class ReactionData {
    @SerializedName("id")
    private String id;

    @SerializedName("reaction")
    private String reaction;

    /**
     * The amounts are text such as "10" and "5"; a non-numeric value is stored unchanged and fails
     * only when a caller parses it.
     */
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

    public String getReaction() {
        return reaction;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setReaction(String reaction) {
        this.reaction = reaction;
    }
}
