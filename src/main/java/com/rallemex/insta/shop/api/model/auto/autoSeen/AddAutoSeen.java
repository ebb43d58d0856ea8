/*
 * Decodes the reply to adding an auto seen entry: a status flag, a message, a dialog flag, a bot
 * string and the created SeenData under "result". Only message has a default (""), so bot and the
 * SeenData stay null when absent.
 */
package com.rallemex.insta.shop.api.model.auto.autoSeen;

import com.google.gson.annotations.SerializedName;

public class AddAutoSeen {
    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message = "";

    @SerializedName("dialog")
    private boolean dialog;

    @SerializedName("bot")
    private String bot;

    /**
     * Read from the key "result", the same key the auto reaction reply uses for its own entry
     * type.
     */
    @SerializedName("result")
    private SeenData seenData;

    public String getBot() {
        return bot;
    }

    public String getMessage() {
        return message;
    }

    public SeenData getSeenData() {
        return seenData;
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

    public void setSeenData(SeenData seenData) {
        this.seenData = seenData;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
