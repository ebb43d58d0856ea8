/*
 * A ticket tied to an account, as Gson reads it: the AccountsModel it concerns, the status,
 * username and id, and the same LastComment type that Ticket uses. Each field comes straight from
 * the JSON key of the same name, and plain getters and setters expose it.
 */
package com.rallemex.insta.shop.api.model.ticket.forAccount;

import com.google.gson.annotations.SerializedName;

import com.rallemex.insta.shop.api.model.account.AccountsModel;
import com.rallemex.insta.shop.api.model.ticket.LastComment;

public class AccountsTicketModel {
    /**
     * A nested AccountsModel object, which stays null when the JSON has no account.
     */
    @SerializedName("account")
    private AccountsModel account;
    @SerializedName("status")
    private String status;
    @SerializedName("last_comment")
    private LastComment lastComment;
    @SerializedName("username")
    private String username;
    /**
     * A numeric Long here, while Ticket keeps its id as a String; it is null when the key is
     * missing.
     */
    @SerializedName("id")
    private Long id;

    public AccountsModel getAccount() {
        return account;
    }

    public Long getId() {
        return id;
    }

    public LastComment getLastComment() {
        return lastComment;
    }

    public String getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public void setAccount(AccountsModel account) {
        this.account = account;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastComment(LastComment lastComment) {
        this.lastComment = lastComment;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
