package com.rallemex.insta.shop.api.model.serverMessage;

import com.google.gson.annotations.SerializedName;

/**
 * Plain server answer: status and the message to show.
 */
public class ServerMessageModel {
    @SerializedName("status")
    public boolean status;
    @SerializedName("message")
    public String message;
}
