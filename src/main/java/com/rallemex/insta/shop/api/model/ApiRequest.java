package com.rallemex.insta.shop.api.model;

import android.content.Context;

import c.b.c.j;
import c.b.c.o;
import c.b.c.x.b_2;
import c.b.c.x.d_2;
import c.b.c.x.f_2;
import c.b.c.x.i_2;

public class ApiRequest {
    private static o requestQueue;

    public static o instance(Context context) {
        if (requestQueue == null) {
            b_2 network = new b_2(new f_2());
            Context appContext = context.getApplicationContext();
            i_2 cacheDirSupplier = new i_2(appContext);
            o queue = new o(new d_2(cacheDirSupplier), network);
            // stop any dispatchers that may already be running
            c.b.c.d_2 cacheDispatcher = queue.i;
            if (cacheDispatcher != null) {
                cacheDispatcher.o = true;
                cacheDispatcher.interrupt();
            }
            for (j networkDispatcher : queue.h) {
                if (networkDispatcher != null) {
                    networkDispatcher.n = true;
                    networkDispatcher.interrupt();
                }
            }
            // start a fresh cache dispatcher and the network dispatchers
            queue.i = new c.b.c.d_2(queue.c, queue.d, queue.e, queue.g);
            queue.i.start();
            for (int index = 0; index < queue.h.length; index++) {
                j networkDispatcher = new j(queue.d, queue.f, queue.e, queue.g);
                queue.h[index] = networkDispatcher;
                networkDispatcher.start();
            }
            ((d_2) queue.e).a();
            requestQueue = queue;
        } else ((d_2) requestQueue.e).a();
        return requestQueue;
    }
}
