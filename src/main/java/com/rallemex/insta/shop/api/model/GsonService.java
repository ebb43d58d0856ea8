package com.rallemex.insta.shop.api.model;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Volley request that parses the response body into T with Gson; passing a Type rather than a
 * Class lets generic results such as lists keep their element type.
 */
public class GsonService<T> extends Request<T> {

    private final Response.Listener<T> listener_success;
    private final Gson gson; // json parser
    private final Type typeToken; // description of the object that we want to receive from response
    private Map<String, String> data;

    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        // generate java object from the json source
        final String json = new String(response.data, StandardCharsets.UTF_8);
        Log.i("input_foc", json);
        // Gson returns null for an empty body, so the success listener can receive null.
        T t = gson.fromJson(json, typeToken);
        // A null cache entry means Volley never caches this response.
        return Response.success(t, null);
    }

    /**
     * create new GsonService instance with parameters
     *
     * @param method     request method (GET , POST , etc)
     * @param url        request URI
     * @param success_listener positive listener. in case of the successful response.
     * @param error_listener error listener. in case of errors network/server
     * @param typeToken  description of response json to generate java objects
     */
    public GsonService(int method, String url,
                       Response.Listener<T> success_listener, Response.ErrorListener error_listener,
                       Type typeToken) {
        // A null error listener is replaced with one that ignores every error.
        super(method, url, error_listener != null ? error_listener : error -> { });
        this.typeToken = typeToken;
        this.listener_success = success_listener;
        this.gson = new Gson();
        // Timeout 0 ms, one retry, backoff multiplier 1, so the retry also gets 0 ms (0 × 1).
        setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
    }

    public GsonService(int method, String url,
                       Map<String, String> params,
                       Response.Listener<T> success_listener,
                       Response.ErrorListener error_listener,
                       Type typeToken) {
        super(method, url, error_listener != null ? error_listener : error -> { });
        this.typeToken = typeToken;
        this.listener_success = success_listener;
        this.data = params;
        gson = new Gson();
        setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
    }

    @Override
    public void deliverResponse(T response) {
        // The success listener is not null-checked, so a null one fails here.
        listener_success.onResponse(response);
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // Volley sends these only as a POST or PUT body; without a map the default applies.
        return data == null ? super.getParams() : data;
    }
}
