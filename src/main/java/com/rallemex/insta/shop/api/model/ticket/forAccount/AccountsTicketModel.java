package com.rallemex.insta.shop.api.model.ticket.forAccount;

import c.g.c.b0.b_2;

import com.rallemex.insta.shop.api.model.account.AccountsModel;
import com.rallemex.insta.shop.api.model.ticket.LastComment;

/**
 * id is a boxed Long here, unlike the String ids of Ticket and LastComment. It may be null, as may
 * every other field until set. LastComment is the same type Ticket uses.
 */
public class AccountsTicketModel {
    @b_2("account")
    private AccountsModel account;
    @b_2("status")
    private String status;
    @b_2("last_comment")
    private LastComment lastComment;
    @b_2("username")
    private String username;
    @b_2("id")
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
