package com.rallemex.insta.shop.api.model.userDetail;

import c.g.c.b0.b_2;

public class UserDetailModel {
    @b_2("status")
    private boolean mStatus;
    @b_2("user_detail")
    private UserDetail mUserDetail;

    public boolean getStatus() {
        return mStatus;
    }

    public UserDetail getUserDetail() {
        return mUserDetail;
    }

    /**
     * A null Boolean throws NullPointerException on unboxing. mUserDetail may be null.
     */
    public void setStatus(Boolean status) {
        mStatus = status;
    }

    public void setUserDetail(UserDetail userDetail) {
        mUserDetail = userDetail;
    }
}
