/*
 * Gson-mapped identity details of a user, with status helpers that turn the server's status code
 * into localized text and a resolved color for display. Both helpers switch on the same three
 * codes, QUEUE, DISABLED and CONFIRMED, and fall back to a default for any other value.
 */
package com.rallemex.insta.shop.api.model.credit;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import com.rallemex.tele.shop.R;

public class UserInfoModel implements Cloneable{

    @SerializedName("id")
    public long id;
    @SerializedName("fk_user")
    public long fkUser;
    @SerializedName("status")
    public String status;
    @SerializedName("create_date")
    public long createDate;
    @SerializedName("last_update")
    public long lastUpdate;
    @SerializedName("name")
    public String name;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("national_code")
    public String nationalCode;
    @SerializedName("ir_wallet_address")
    public String irWalletAddress;
    @SerializedName("message")
    public String message;

    /**
     * Returns a shallow copy from Object.clone, so String fields are shared with the original;
     * null is returned only if cloning throws.
     */
    public UserInfoModel cloneMe(){
        try {
            return (UserInfoModel) super.clone();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public String getStatusText(Context context)
    {
        String statusText = "UNKNOWN";

        // status must be non-null, because a switch on a null String throws NullPointerException;
        // an unlisted code such as "PENDING" keeps the literal "UNKNOWN".
        switch (status){
            case "QUEUE":
                statusText = context.getString(R.string.user_info_queue);
                break;
            case "DISABLED":
                statusText = context.getString(R.string.user_info_disabled);
                break;
            case "CONFIRMED":
                statusText = context.getString(R.string.user_info_confirmed);
                break;

        }
        return statusText;
    }

    public int getStatusTextColor(Context context)
    {
        int statusColor = R.color.black;
        switch (status){
            case "QUEUE":
                statusColor = R.color.orange1;
                break;
            case "DISABLED":
                statusColor = R.color.red_0;
                break;
            case "CONFIRMED":
                statusColor = R.color.green_1;
                break;
        }
        // Resolves the chosen resource id to an actual color int, so an unlisted code yields
        // black.
        return context.getColor(statusColor);
    }



}
