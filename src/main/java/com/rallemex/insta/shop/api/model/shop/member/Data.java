package com.rallemex.insta.shop.api.model.shop.member;

import c.g.c.b0.b_2;

/**
 * Fields are bound by the keys in their annotations, not by the Java names. step starts at 1.
 */
public class Data {
    @b_2("id")
    public long id;
    @b_2("name")
    public String name;
    @b_2("image")
    public String image;
    @b_2("price")
    public double price;
    @b_2("min_amount")
    public long minAmount;
    @b_2("max_amount")
    public long maxAmount;
    @b_2("step")
    public long step = 1;
    @b_2("status")
    public String status;
}
