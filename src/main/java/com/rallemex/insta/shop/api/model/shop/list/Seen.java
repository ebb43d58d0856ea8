/*
 * One seen order as parsed by Gson: target link, speed as a string, price, amount, status,
 * message, owner, id and creation time.
 */
package com.rallemex.insta.shop.api.model.shop.list;

import com.google.gson.annotations.SerializedName;

public class Seen {
    @SerializedName("link_to")
    public String link_to;
    @SerializedName("speed")
    public String speed;
    @SerializedName("message")
    public String message;
    @SerializedName("price")
    public long price;
    @SerializedName("amount")
    public long amount;
    @SerializedName("status")
    public String status;
    @SerializedName("create_date")
    public long create_date;
    @SerializedName("fk_user")
    public long fk_user;
    @SerializedName("id")
    public long id;

    /**
     * Text fields start blank so keys missing from the JSON leave them non-null; numbers default
     * to zero.
     */
    public Seen() {
        link_to = "";
        speed = "";
        message = "";
        status = "";
    }
}
