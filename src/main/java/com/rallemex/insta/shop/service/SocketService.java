/*
 * A started service that builds one SocketClient on create, publishes it in the static
 * SocketClient.instance and starts it. On destroy it clears the running flag, closes and drops the
 * web socket, unregisters the client from the default EventBus and clears the instance. Binding is
 * not supported, since onBind returns null.
 */
package com.rallemex.insta.shop.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.socket.client.SocketClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps one socket connection while the service runs.
 */
public class SocketService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        // shop.server (e.g. "http://127.0.0.1:8080") also gives the socket host, in its ws:// form
        String server = System.getProperty("shop.server", "https://api.example");
        SocketClient client = new SocketClient(getApplicationContext(), server.replaceFirst("^http", "ws"));
        SocketClient.instance = client;
        client.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SocketClient client = SocketClient.instance;
        SocketClient.running = false;
        if (client != null) {
            if (client.webSocket != null) {
                client.webSocket.close();
                client.webSocket = null;
            }
            EventBus.getDefault().unregister(client);
            SocketClient.instance = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
