/*
 * Gson-mapped login reply with id, message, result flag, token and username in private fields; the
 * getters and setters read and write those fields directly, with no checks.
 */
package com.rallemex.insta.shop.api.model.login;

import com.google.gson.annotations.SerializedName;

public class LoginModel {

    @SerializedName("id")
    private String mid;

    @SerializedName("message")
    private String mMessage;

    /**
     * Boxed, so getResult returns null when the reply has no "result" key, and callers that unbox
     * it must handle that.
     */
    @SerializedName("result")
    private Boolean mResult;

    /**
     * getToken returns the token string exactly as the server sent it, or null if it is absent.
     */
    @SerializedName("token")
    private String mToken;

    @SerializedName("username")
    private String mUserName;

    public String getId() {
        return mid;
    }

    public String getMessage() {
        return mMessage;
    }

    public Boolean getResult() {
        return mResult;
    }

    public String getToken() {
        return mToken;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setId(String id) {
        this.mid = id;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public void setResult(Boolean result) {
        this.mResult = result;
    }

    public void setToken(String token) {
        this.mToken = token;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
    }

}
