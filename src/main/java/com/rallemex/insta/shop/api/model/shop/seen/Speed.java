package com.rallemex.insta.shop.api.model.shop.seen;

import c.g.c.b0.b_2;

/**
 * value is kept as text. Nothing here checks or converts it.
 */
public class Speed {
    @b_2("name")
    public String name;
    @b_2("value")
    public String value;
}
