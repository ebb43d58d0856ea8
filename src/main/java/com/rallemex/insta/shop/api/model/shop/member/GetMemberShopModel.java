package com.rallemex.insta.shop.api.model.shop.member;

import c.g.c.b0.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts with a false status, an empty message and an empty list rather than null.
 */
public class GetMemberShopModel {
    @b_2("status")
    public boolean status = false;
    @b_2("message")
    public String message = "";
    @b_2("data")
    public List<Data> data = new ArrayList<>();
}
