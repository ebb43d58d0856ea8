/*
 * Wraps a comments reply made of a Boolean status and the Comment list under "comment". Both stay
 * null when their keys are absent, so callers should check getComment for null before iterating
 * and should not unbox getStatus directly.
 */
package com.rallemex.insta.shop.api.model.comment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentsModel {
    @SerializedName("status")
    private Boolean mStatus;

    @SerializedName("comment")
    private List<Comment> mComment = null;

    public CommentsModel() {
    }

    public List<Comment> getComment() {
        return mComment;
    }

    public Boolean getStatus() {
        return mStatus;
    }

    public void setComment(List<Comment> comment) {
        mComment = comment;
    }

    public void setStatus(Boolean status) {
        mStatus = status;
    }
}
