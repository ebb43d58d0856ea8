/*
 * Decodes a status flag and the SeenData list under "seen_data"; getSeenData returns null, not an
 * empty list, when that key is absent.
 */
package com.rallemex.insta.shop.api.model.auto.autoSeen;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAutoSeenList {
    @SerializedName("status")
    private boolean status;

    @SerializedName("seen_data")
    private List<SeenData> seenData;

    public List<SeenData> getSeenData() {
        return seenData;
    }

    public boolean getStatus() {
        return status;
    }

    public void setSeenData(List<SeenData> seenData) {
        this.seenData = seenData;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
