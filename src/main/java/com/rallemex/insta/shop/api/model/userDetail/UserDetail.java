/*
 * A user's details read from JSON: username, token and two credit values, all kept as strings
 * exactly as received, so callers parse the credits before doing arithmetic.
 */
package com.rallemex.insta.shop.api.model.userDetail;

import com.google.gson.annotations.SerializedName;

public class UserDetail {
    @SerializedName("credit")
    private String mCredit;
    /**
     * Filled from second_credit; like credit, it stays null when its key is missing.
     */
    @SerializedName("second_credit")
    private String mSecondCredit;
    @SerializedName("token")
    private String mToken;
    @SerializedName("username")
    private String mUsername;

    public String getCredit() {
        return mCredit;
    }

    public String getSecondCredit() {
        return mSecondCredit;
    }

    public String getToken() {
        return mToken;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setCredit(String credit) {
        mCredit = credit;
    }

    public void setSecondCredit(String secondCredit) {
        mSecondCredit = secondCredit;
    }

    public void setToken(String token) {
        mToken = token;
    }

    public void setUsername(String username) {
        mUsername = username;
    }
}
