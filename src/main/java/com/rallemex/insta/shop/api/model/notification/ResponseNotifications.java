/*
 * Gson-mapped notification list reply with a status flag and a message.
 */
package com.rallemex.insta.shop.api.model.notification;

import com.google.gson.annotations.SerializedName;

import com.rallemex.insta.shop.model.NotificationModel;

import java.util.ArrayList;
import java.util.List;

public class ResponseNotifications {

    @SerializedName("status")
    public boolean status;
    @SerializedName("data")
    public List<NotificationModel> data;
    @SerializedName("message")
    public String message;

    /**
     * Starts data empty so it is non-null when the JSON omits the "data" key.
     */
    public ResponseNotifications() {
        data = new ArrayList<>();
    }

}
