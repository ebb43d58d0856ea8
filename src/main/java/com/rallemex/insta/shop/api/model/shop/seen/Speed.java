/*
 * One speed option that pairs a name with a value, both kept as strings.
 */
package com.rallemex.insta.shop.api.model.shop.seen;

import com.google.gson.annotations.SerializedName;

public class Speed {
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;
}
