/*
 * Socket message for an account removal, carrying the affected AccountsModel under "data", with
 * accessors and a labelled toString that embeds the account's string form.
 */
package com.rallemex.insta.shop.api.model.event;

import com.google.gson.annotations.SerializedName;

import com.rallemex.insta.shop.api.model.account.AccountsModel;
import com.rallemex.insta.shop.api.socket.message.SocketMessage;

public class RemoveAccountMessage extends SocketMessage {

    @SerializedName("data")
    public AccountsModel data;

    /**
     * Keeps the given reference, so changes to that account show through this message.
     */
    public RemoveAccountMessage(AccountsModel data) {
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
        return "RemoveAccountMessage{" +
                "data=" + data +
                '}';
    }
}
