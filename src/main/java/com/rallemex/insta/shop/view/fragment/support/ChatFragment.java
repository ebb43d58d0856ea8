package com.rallemex.insta.shop.view.fragment.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.k.e_2;
import b.m.b.m;

import app.presenter.CommentItem;
import app.presenter.TicketCommentViewModel;
import app.ui.binding.TicketDetailBinding;

import com.rallemex.insta.shop.api.model.comment.Comment;
import com.rallemex.insta.shop.api.model.event.ChatTicketEventMessage;
import com.rallemex.insta.shop.api.model.event.ChatTicketModel;
import com.rallemex.insta.shop.api.socket.message.SocketMessage;

import h.a.a.c_2;
import h.a.a.l;

import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends m {
    public static final int DEFAULT_INDEX = 0;
    public TicketDetailBinding binding;

    @Override
    public void R() {
        M = true;
        if (f() != null) {
            // 32 is SOFT_INPUT_ADJUST_PAN; b0 sets 16, SOFT_INPUT_ADJUST_RESIZE, instead.
            f().getWindow().setSoftInputMode(32);
        }
    }

    @Override
    public View P(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Bundle bundle2;
        Bundle bundle3;
        this.binding = (TicketDetailBinding) e_2.b(layoutInflater, com.rallemex.tele.shop.R.layout.fragment_chat, viewGroup, false);
        // Missing arguments give ticket id "-1" and status "CLOSE"; onMessageEvent reads the id
        // with the same default.
        TicketCommentViewModel ticketCommentViewModel = new TicketCommentViewModel(j(), (!(this.p != null) || (bundle3 = this.p) == null) ? "-1" : bundle3.getString("TICKET_ID", "-1"), (!(this.p != null) || (bundle2 = this.p) == null) ? "CLOSE" : bundle2.getString("TICKET_STATUS", "CLOSE"));
        this.binding.setViewModel(ticketCommentViewModel);
        return this.binding.k;
    }

    @Override
    public void b0() {
        M = true;
        // j here is paired with l in e0; keep both when moving either.
        c_2.b().j(this);
        if (f() != null) {
            f().getWindow().setSoftInputMode(16);
        }
    }

    @Override
    public void e0() {
        M = true;
        c_2.b().l(this);
    }

    @l(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SocketMessage socketMessage) {
        Bundle bundle;
        // Every SocketMessage delivered here must be a ChatTicketEventMessage, or the cast throws
        // ClassCastException.
        ChatTicketModel chatTicketModel = ((ChatTicketEventMessage) socketMessage).data;
        // only messages of the open ticket are shown
        if (((!(this.p != null) || (bundle = this.p) == null) ? "-1" : bundle.getString("TICKET_ID", "-1")).equals(chatTicketModel.ticketId)) {
            Comment comment = new Comment();
            comment.setCommentDate(chatTicketModel.sendTime);
            comment.setComment(chatTicketModel.text);
            comment.setId(chatTicketModel.commentId);
            comment.setTicketId(chatTicketModel.ticketId);
            comment.setUsername(chatTicketModel.from);
            // tt records the local receipt time, not the sender's sendTime.
            comment.setTt(System.currentTimeMillis());
            TicketCommentViewModel viewModel = this.binding.viewModel;
            // handleComment runs before the item is appended to commentItems; the appended item is
            // built with true.
            viewModel.handleComment(comment);
            viewModel.commentItems.add(new CommentItem(comment, true));
            viewModel.m(59);
        }
    }

    @Override
    public void M(Bundle bundle) {
        super.M(bundle);
    }
}
