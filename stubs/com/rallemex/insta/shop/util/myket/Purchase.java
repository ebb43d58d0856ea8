// Stand-in for the Myket billing helper's Purchase: one completed purchase.
package com.rallemex.insta.shop.util.myket;

public class Purchase {
    private final String orderId;
    private final String sku;
    private final String developerPayload;
    private final String token;

    /**
     * Takes its four values as given, while the helper's own Purchase gets them by parsing the
     * store's purchase JSON.
     */
    public Purchase(String orderId, String sku, String developerPayload, String token) {
        this.orderId = orderId;
        this.sku = sku;
        this.developerPayload = developerPayload;
        this.token = token;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public String getToken() {
        return token;
    }
}
