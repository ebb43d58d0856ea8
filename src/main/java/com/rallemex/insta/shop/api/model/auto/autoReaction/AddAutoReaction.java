/*
 * Decodes the reply to adding an auto reaction: a status flag, a message, a dialog flag, a bot
 * string and the created entry under the JSON key "result". Only message has a default (""), so
 * bot and the reaction entry stay null when absent and both flags stay false.
 */
package com.rallemex.insta.shop.api.model.auto.autoReaction;

import com.google.gson.annotations.SerializedName;

public class AddAutoReaction {
    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message = "";

    @SerializedName("dialog")
    private boolean dialog;

    @SerializedName("bot")
    private String bot;

    /**
     * The nested object is filled using ReactionData's own keys, so an object with other keys
     * leaves those fields null rather than failing.
     */
    @SerializedName("result")
    private ReactionData reactionData;

    public String getBot() {
        return bot;
    }

    public String getMessage() {
        return message;
    }

    public ReactionData getReactionData() {
        return reactionData;
    }

    public boolean getStatus() {
        return status;
    }

    public boolean isDialog() {
        return dialog;
    }

    public void setBot(String bot) {
        this.bot = bot;
    }

    public void setDialog(boolean dialog) {
        this.dialog = dialog;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReactionData(ReactionData reactionData) {
        this.reactionData = reactionData;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
