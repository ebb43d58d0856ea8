/*
 * Socket message announcing a newly added account, carrying it as an AccountsModel under "data",
 * with accessors and a toString that embeds the account's own string form.
 */
package com.rallemex.insta.shop.api.model.event;

import com.google.gson.annotations.SerializedName;

import com.rallemex.insta.shop.api.model.account.AccountsModel;
import com.rallemex.insta.shop.api.socket.message.SocketMessage;

public class NewAccountMessage extends SocketMessage {

    @SerializedName("data")
    public AccountsModel data;

    /**
     * Keeps the given reference rather than a copy.
     */
    public NewAccountMessage(AccountsModel data) {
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
        return "NewAccountMessage{" +
                "data=" + data +
                '}';
    }
}
