/*
 * Gson-mapped list of a user's shop orders, split by kind into member, reaction and seen orders,
 * plus a status flag and a message.
 */
package com.rallemex.insta.shop.api.model.shop.list;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetShoppingOrders {
    @SerializedName("status")
    public boolean status;
    @SerializedName("member")
    public List<Member> members;
    @SerializedName("reaction")
    public List<Reaction> reactions;
    @SerializedName("seen")
    public List<Seen> seenList;
    @SerializedName("message")
    public String message;

    /**
     * Lists start empty and the message blank, so absent keys leave them non-null.
     */
    public GetShoppingOrders() {
        members = new ArrayList<>();
        reactions = new ArrayList<>();
        seenList = new ArrayList<>();
        message = "";
    }
}
