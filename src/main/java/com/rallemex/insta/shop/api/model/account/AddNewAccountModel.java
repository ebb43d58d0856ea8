/*
 * Decodes the server's reply to adding an account: a success flag, the new id, and code, message
 * and help texts. When keys are absent, id falls back to "0" and code and message to "", while
 * help stays null and status is false.
 */
package com.rallemex.insta.shop.api.model.account;

import com.google.gson.annotations.SerializedName;

public class AddNewAccountModel {
    @SerializedName("status")
    public boolean status;

    @SerializedName("id")
    public String id ="0";

    @SerializedName("code")
    public String code = "";

    @SerializedName("message")
    public String  message = "";

    @SerializedName("help")
    public String  help;

    public void setCode(String code) {
        this.code = code;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
