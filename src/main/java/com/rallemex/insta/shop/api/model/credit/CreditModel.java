/*
 * Gson-mapped record of one credit entry, holding its owner, type, amount, status, creation time
 * and a list of attached socket messages.
 */
package com.rallemex.insta.shop.api.model.credit;

import com.google.gson.annotations.SerializedName;

import com.rallemex.insta.shop.api.socket.message.SocketMessage;

import java.util.ArrayList;
import java.util.List;

public class CreditModel {

    /**
     * Boxed, so an entry without an id can stay null, unlike the primitive fields, which default
     * to zero.
     */
    @SerializedName("id")
    public Long id;
    @SerializedName("fk_user")
    public long fkUser;
    @SerializedName("type")
    public String type;
    @SerializedName("amount")
    public long amount;
    @SerializedName("status")
    public String status;
    @SerializedName("create_date")
    public long createDate;
    @SerializedName("extra_data")
    public List<SocketMessage> extraData;

    /**
     * Starts extraData empty so it is non-null when the JSON omits the "extra_data" key.
     */
    public CreditModel(){
        extraData = new ArrayList<>();
    }
}
