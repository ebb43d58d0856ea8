/*
 * Socket message payload for one ticket chat entry: ticket id, send time, sender, recipient, text
 * and comment id, all kept as strings exactly as received.
 */
package com.rallemex.insta.shop.api.model.event;

import com.google.gson.annotations.SerializedName;

import com.rallemex.insta.shop.api.socket.message.SocketMessage;

public class ChatTicketModel extends SocketMessage {

    @SerializedName("ticket_id")
    public String ticketId;
    @SerializedName("send_time")
    public String sendTime;
    @SerializedName("from")
    public String from;
    @SerializedName("to")
    public String to;
    @SerializedName("text")
    public String text;
    @SerializedName("comment_id")
    public String commentId;

}
