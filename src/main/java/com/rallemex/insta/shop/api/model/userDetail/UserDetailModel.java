/*
 * Response carrying user details: a status flag and the nested UserDetail read from user_detail,
 * which is null when that key is absent.
 */
package com.rallemex.insta.shop.api.model.userDetail;

import com.google.gson.annotations.SerializedName;

public class UserDetailModel {
    @SerializedName("status")
    private boolean mStatus;
    @SerializedName("user_detail")
    private UserDetail mUserDetail;

    public boolean getStatus() {
        return mStatus;
    }

    public UserDetail getUserDetail() {
        return mUserDetail;
    }

    /**
     * Unboxes the Boolean argument, so null throws NullPointerException.
     */
    public void setStatus(Boolean status) {
        mStatus = status;
    }

    public void setUserDetail(UserDetail userDetail) {
        mUserDetail = userDetail;
    }
}
