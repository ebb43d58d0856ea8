package com.rallemex.insta.shop.api.model.userDetail;

import c.g.c.b0.b_2;

/**
 * Both credit values and the token are Strings. Nothing here parses or checks their content, and
 * each stays null until set.
 */
public class UserDetail {
    @b_2("credit")
    private String mCredit;
    @b_2("second_credit")
    private String mSecondCredit;
    @b_2("token")
    private String mToken;
    @b_2("username")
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
