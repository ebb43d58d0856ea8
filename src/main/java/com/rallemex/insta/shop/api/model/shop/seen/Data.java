package com.rallemex.insta.shop.api.model.shop.seen;

import c.g.c.b0.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation key is the singular speed, while the field is speeds.
 */
public class Data {
    @b_2("speed")
    public List<Speed> speeds = new ArrayList<>();
    @b_2("price")
    public double price;
    @b_2("min_amount")
    public long minAmount;
    @b_2("max_amount")
    public long maxAmount;

}
