/*
 * Kinds of socket message: plain strings, registration, ping and pong, events, chat, and adding,
 * editing or removing an account.
 */
package com.rallemex.insta.shop.api.socket.message;

public enum MessageType {
    MESSAGE_TYPE_STRING,
    MESSAGE_TYPE_REGISTER,
    MESSAGE_TYPE_PING,
    MESSAGE_TYPE_PONG,
    MESSAGE_TYPE_EVENT,
    MESSAGE_TYPE_CHAT,
    MESSAGE_TYPE_NEW_ACCOUNT,
    MESSAGE_TYPE_EDIT_ACCOUNT,
    MESSAGE_TYPE_REMOVE_ACCOUNT,
}
