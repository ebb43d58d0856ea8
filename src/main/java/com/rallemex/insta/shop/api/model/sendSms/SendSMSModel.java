/*
 * Gson-mapped reply to an SMS send request, with a result flag and a message.
 */
package com.rallemex.insta.shop.api.model.sendSms;

import com.google.gson.annotations.SerializedName;

public class SendSMSModel {

    @SerializedName("result")
    private boolean mResult;
    @SerializedName("message")
    private String mMessage;

    public String getMessage() {
        return mMessage;
    }

    public Boolean getResult() {
        return mResult;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    /**
     * The field is primitive, so getResult never returns null, while passing null here throws
     * NullPointerException.
     */
    public void setResult(Boolean result) {
        this.mResult = result;
    }

}
