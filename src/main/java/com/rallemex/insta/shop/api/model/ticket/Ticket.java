/*
 * One support ticket in a list: its id, status, owner username, whether it concerns an account,
 * and a nested LastComment that Gson maps from the last_comment object.
 */
package com.rallemex.insta.shop.api.model.ticket;

import com.google.gson.annotations.SerializedName;

public class Ticket {
    @SerializedName("id")
    private String mId;
    /**
     * Null when the ticket JSON carries no last_comment object.
     */
    @SerializedName("last_comment")
    private LastComment mLastComment;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("username")
    private String mUsername;
    /**
     * A primitive boolean, so it reads false when is_for_account is missing from the JSON.
     */
    @SerializedName("is_for_account")
    private boolean forAccount;

    public String getId() {
        return mId;
    }

    public LastComment getLastComment() {
        return mLastComment;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getUsername() {
        return mUsername;
    }

    public boolean isForAccount() {
        return forAccount;
    }

    public void setForAccount(boolean forAccount) {
        this.forAccount = forAccount;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setLastComment(LastComment lastComment) {
        mLastComment = lastComment;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setUsername(String username) {
        mUsername = username;
    }
}
