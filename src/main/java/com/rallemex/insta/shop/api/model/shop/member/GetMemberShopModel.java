/*
 * Response for the member shop: a success flag, a message and a list of Data items, each set to
 * false, empty text or an empty list when its key is absent.
 */
package com.rallemex.insta.shop.api.model.shop.member;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetMemberShopModel {
    @SerializedName("status")
    public boolean status = false;
    @SerializedName("message")
    public String message = "";
    @SerializedName("data")
    public List<Data> data = new ArrayList<>();
}
