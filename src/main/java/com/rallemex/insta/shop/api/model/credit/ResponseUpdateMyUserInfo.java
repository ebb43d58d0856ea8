/*
 * Gson-mapped reply to a user info update, returning a success flag, a message and the stored
 * UserInfoModel under the "data" key.
 */
package com.rallemex.insta.shop.api.model.credit;

import com.google.gson.annotations.SerializedName;

public class ResponseUpdateMyUserInfo {

    @SerializedName("status")
    public boolean status;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public UserInfoModel userInfoModel;

}
