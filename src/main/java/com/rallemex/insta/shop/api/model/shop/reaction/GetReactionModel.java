package com.rallemex.insta.shop.api.model.shop.reaction;

import c.g.c.b0.b_2;

/**
 * Unlike message, data has no default and may be null.
 */
public class GetReactionModel {
    @b_2("status")
    public boolean status;
    @b_2("message")
    public String message = "";
    @b_2("data")
    public Data data;
}
