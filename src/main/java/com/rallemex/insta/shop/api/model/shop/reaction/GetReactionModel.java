/*
 * Response for the reaction shop; the message defaults to empty text, but data has no default and
 * stays null when missing.
 */
package com.rallemex.insta.shop.api.model.shop.reaction;

import com.google.gson.annotations.SerializedName;

public class GetReactionModel {
    @SerializedName("status")
    public boolean status;
    @SerializedName("message")
    public String message = "";
    @SerializedName("data")
    public Data data;
}
