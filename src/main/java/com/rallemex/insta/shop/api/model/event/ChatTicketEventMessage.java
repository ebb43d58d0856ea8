/*
 * Socket message wrapping one ticket chat entry under the JSON key "data", with accessors and a
 * toString that embeds the wrapped entry's own string form.
 */
package com.rallemex.insta.shop.api.model.event;

import com.google.gson.annotations.SerializedName;

import com.rallemex.insta.shop.api.socket.message.SocketMessage;

public class ChatTicketEventMessage extends SocketMessage {

    @SerializedName("data")
    public ChatTicketModel data;

    /**
     * Stores the reference given, so later changes to that model show through this message.
     */
    public ChatTicketEventMessage(ChatTicketModel data) {
        this.data = data;
    }

    public ChatTicketModel getData() {
        return data;
    }

    public void setData(ChatTicketModel data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ChatTicketEventMessage{" +
                "data=" + data +
                '}';
    }
}
