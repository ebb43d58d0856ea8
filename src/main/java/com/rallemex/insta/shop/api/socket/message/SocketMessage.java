/*
 * A socket message holding a status flag, a type string and a message body. It is built through
 * one of three constructors, turned into JSON by toJson, and read back through its getters.
 */
package com.rallemex.insta.shop.api.socket.message;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.StringWriter;

public class SocketMessage {
    @SerializedName("status")
    public boolean status;
    @SerializedName("type")
    public String type;
    @SerializedName("message")
    public String message;

    /**
     * Serializes with the runtime class rather than SocketMessage, so a subclass's extra fields
     * are written too; an IOException from the writer is rethrown unchecked as JsonIOException.
     */
    public String toJson() {
        // A new Gson instance is created on every call, and no settings are shared between calls.
        Gson gson = new Gson();
        Class<?> type = getClass();
        StringWriter writer = new StringWriter();
        try {
            gson.toJson(this, type, gson.newJsonWriter(writer));
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return writer.toString();
    }

    public SocketMessage() {

    }

    public SocketMessage(String type) {
        this.type = type;
    }

    public SocketMessage(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }
}
