/*
 * Gson-mapped reply holding a status flag and a list of help entries, exposed through getters and
 * setters over private fields.
 */
package com.rallemex.insta.shop.api.model.itemHelp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemHelpModel {

    /**
     * Both fields are object types, so their getters return null when the reply lacks the key.
     */
    @SerializedName("help_data")
    private List<HelpData> mHelpData;

    @SerializedName("status")
    private Boolean mStatus;

    public List<HelpData> getHelpData() {
        return mHelpData;
    }

    public Boolean getStatus() {
        return mStatus;
    }

    public void setHelpData(List<HelpData> helpData) {
        this.mHelpData = helpData;
    }

    public void setStatus(Boolean status) {
        this.mStatus = status;
    }

}
