package com.rallemex.insta.shop.api.socket.message;

import c.g.c.b0.b_2;
import c.g.c.i_2;
import c.g.c.o;

import java.io.IOException;
import java.io.StringWriter;

public class SocketMessage {
    @b_2("status")
    public boolean status;
    @b_2("type")
    public String type;
    @b_2("message")
    public String message;

    /**
     * Serializes using the runtime class, so a subclass's own fields are written too. An
     * IOException from the writer is rethrown as an unchecked exception.
     */
    public String toJson() {
        i_2 gson = new i_2();
        Class<?> type = getClass();
        StringWriter writer = new StringWriter();
        try {
            gson.g(this, type, gson.f(writer));
        } catch (IOException e) {
            throw new o(e);
        }
        return writer.toString();
    }

    /**
     * Leaves type and message null and status false.
     */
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
