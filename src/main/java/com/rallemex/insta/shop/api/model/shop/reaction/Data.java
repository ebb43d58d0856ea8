package com.rallemex.insta.shop.api.model.shop.reaction;

import c.g.c.b0.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * reactions starts as an empty list, and price and both amounts start at zero.
 */
public class Data {
    @b_2("reactions")
    public List<String> reactions = new ArrayList<>();
    @b_2("price")
    public double price;
    @b_2("min_amount")
    public long minAmount;
    @b_2("max_amount")
    public long maxAmount;
}
