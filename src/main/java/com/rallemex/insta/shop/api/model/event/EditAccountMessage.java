/*
 * Socket message carrying the edited account as an AccountsModel under "data"; apart from its name
 * and toString label, it matches the new-account and remove-account messages.
 */
package com.rallemex.insta.shop.api.model.event;

import com.google.gson.annotations.SerializedName;

import com.rallemex.insta.shop.api.model.account.AccountsModel;
import com.rallemex.insta.shop.api.socket.message.SocketMessage;

public class EditAccountMessage extends SocketMessage {

    @SerializedName("data")
    public AccountsModel data;

    /**
     * Keeps the given reference rather than a copy.
     */
    public EditAccountMessage(AccountsModel data) {
        this.data = data;
    }

    public AccountsModel getData() {
        return data;
    }

    public void setData(AccountsModel data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "EditAccountMessage{" +
                "data=" + data +
                '}';
    }
}
