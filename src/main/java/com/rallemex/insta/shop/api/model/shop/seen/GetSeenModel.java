/*
 * Response for the seen shop wrapping one Data; data stays null when the key is missing, and the
 * message defaults to empty text.
 */
package com.rallemex.insta.shop.api.model.shop.seen;

import com.google.gson.annotations.SerializedName;

public class GetSeenModel {
    @SerializedName("status")
    public boolean status;
    @SerializedName("message")
    public String message = "";

    @SerializedName("data")
    public Data data;
}
