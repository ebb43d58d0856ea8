package com.rallemex.insta.shop.api.model.shop.seen;

import c.g.c.b0.b_2;

/**
 * data stays null until assigned, so check it before reading price or speeds.
 */
public class GetSeenModel {
    @b_2("status")
    public boolean status;
    @b_2("message")
    public String message = "";

    @b_2("data")
    public Data data;
}
