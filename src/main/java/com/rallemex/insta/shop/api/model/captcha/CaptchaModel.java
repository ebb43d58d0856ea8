/*
 * Decodes a captcha reply: an image string, an expiry, an id and a status. These are boxed Long
 * and Boolean fields that stay null when their keys are missing, so unboxing the result of
 * getExpire, getId or getStatus into a primitive then throws NullPointerException.
 */
package com.rallemex.insta.shop.api.model.captcha;

import com.google.gson.annotations.SerializedName;

public class CaptchaModel {
    @SerializedName("captcha_image")
    private String mCaptchaImage;

    @SerializedName("expire")
    private Long mExpire;

    @SerializedName("id")
    private Long mId;

    @SerializedName("status")
    private Boolean mStatus;


    public String getCaptchaImage() {
        return mCaptchaImage;
    }

    public Long getExpire() {
        return mExpire;
    }

    public Long getId() {
        return mId;
    }

    public Boolean getStatus() {
        return mStatus;
    }

    public void setCaptchaImage(String captchaImage) {
        mCaptchaImage = captchaImage;
    }

    public void setExpire(Long expire) {
        mExpire = expire;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setStatus(Boolean status) {
        mStatus = status;
    }
}
