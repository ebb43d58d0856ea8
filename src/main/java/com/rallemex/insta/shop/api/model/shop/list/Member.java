/*
 * One member order as parsed by Gson: target link, value, amount, message, status, owner, id, name
 * and creation time.
 */
package com.rallemex.insta.shop.api.model.shop.list;

import com.google.gson.annotations.SerializedName;

public class Member {
    @SerializedName("value")
    public long value;
    @SerializedName("link_to")
    public String link_to;
    @SerializedName("amount")
    public long amount;
    @SerializedName("message")
    public String message;
    @SerializedName("create_date")
    public long create_date;
    @SerializedName("fk_user")
    public long fk_user;
    @SerializedName("name")
    public String name;
    @SerializedName("id")
    public long id;
    @SerializedName("status")
    public String status;

    /**
     * Text fields start blank so absent keys leave them non-null; numeric fields default to zero.
     */
    public Member() {
        link_to = "";
        message = "";
        name = "";
        status = "";
    }
}
