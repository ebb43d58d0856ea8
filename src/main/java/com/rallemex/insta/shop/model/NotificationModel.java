/*
 * Gson model of one notification: its title, message text and creation time as a number.
 */
package com.rallemex.insta.shop.model;

import com.google.gson.annotations.SerializedName;

public class NotificationModel {

    @SerializedName("message")
    public String message;
    @SerializedName("title")
    public String title;
    @SerializedName("create_date")
    public long create_date;

}
