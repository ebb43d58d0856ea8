/*
 * Shares one Volley request queue across the app through a single eagerly built ApiRequest object.
 * instance() must run before addToRequestQueue(), because the static queue stays null until the
 * first call to instance() builds it.
 */
package com.rallemex.insta.shop.api.model;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

public class ApiRequest {
    private static final String API_HOST = "https://api.example";
    private static final ApiRequest apiRequest = new ApiRequest();
    private static RequestQueue requestQueue;

    public static ApiRequest instance(Context context) {
        if (requestQueue == null) {
            // shop.server (e.g. "http://127.0.0.1:8080") replaces the API host; unset, the URLs stay
            HurlStack stack = new HurlStack(url -> {
                String server = System.getProperty("shop.server");
                return server != null && url.startsWith(API_HOST) ? server + url.substring(API_HOST.length()) : url;
            });
            // Building the queue on the application context keeps the long-lived static queue from
            // holding a shorter-lived context.
            Context appContext = context.getApplicationContext();
            requestQueue = Volley.newRequestQueue(appContext, stack);
        }
        return apiRequest;
    }

    public void addToRequestQueue(Request request) {
        // The request is passed straight to the queue that instance() built.
        requestQueue.add(request);
    }
}
