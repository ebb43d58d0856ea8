/*
 * Decodes a list reply made of a status flag and the ReactionData entries under "reaction_data";
 * the getter returns null when that key is absent.
 */
package com.rallemex.insta.shop.api.model.auto.autoReaction;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAutoReactionList {
    @SerializedName("status")
    private boolean status;

    /**
     * The field has the same name as the ReactionData type, so in expressions such as the setter's
     * assignment the bare name means this field.
     */
    @SerializedName("reaction_data")
    private List<ReactionData> ReactionData;

    public List<ReactionData> getReactionData() {
        return ReactionData;
    }

    public boolean getStatus() {
        return status;
    }

    public void setReactionData(List<ReactionData> reactionData) {
        ReactionData = reactionData;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
