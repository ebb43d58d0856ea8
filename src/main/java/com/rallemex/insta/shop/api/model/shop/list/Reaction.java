/*
 * One reaction order as parsed by Gson: the reaction type, its target link, price, amount, status,
 * message, owner, id and creation time.
 */
package com.rallemex.insta.shop.api.model.shop.list;

import com.google.gson.annotations.SerializedName;

public class Reaction {
    @SerializedName("message")
    public String message;
    @SerializedName("price")
    public long price;
    @SerializedName("amount")
    public long amount;
    @SerializedName("reaction")
    public String reaction;
    @SerializedName("status")
    public String status;
    @SerializedName("link_to")
    public String link_to;
    @SerializedName("create_date")
    public long create_date;
    @SerializedName("fk_user")
    public long fk_user;
    @SerializedName("id")
    public long id;

    /**
     * String fields start blank so keys missing from the JSON leave them non-null.
     */
    public Reaction() {
        link_to = "";
        message = "";
        reaction = "";
        status = "";
    }
}
