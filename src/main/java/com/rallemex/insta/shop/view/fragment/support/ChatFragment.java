/*
 * Shows the chat of one support ticket and appends comments that arrive as ChatTicketEventMessage
 * events on the EventBus. onCreateView builds a TicketCommentViewModel from the TICKET_ID and
 * TICKET_STATUS arguments, which default to "-1" and "CLOSE" when absent. The fragment listens to
 * the bus only between onResume and onPause. While its view is shown it sets the activity's
 * soft-input mode to resize, and it switches back to pan when the view is destroyed. Each incoming
 * event is checked against the ticket id argument before it becomes a Comment in the view model.
 */
package com.rallemex.insta.shop.view.fragment.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.presenter.CommentItem;
import app.presenter.TicketCommentViewModel;
import app.ui.binding.TicketDetailBinding;

import com.rallemex.insta.shop.api.model.comment.Comment;
import com.rallemex.insta.shop.api.model.event.ChatTicketEventMessage;
import com.rallemex.insta.shop.api.model.event.ChatTicketModel;
import com.rallemex.insta.shop.api.socket.message.SocketMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public TicketDetailBinding binding;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null) {
            // onResume sets SOFT_INPUT_ADJUST_RESIZE instead.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Bundle bundle2;
        Bundle bundle3;
        this.binding = DataBindingUtil.inflate(layoutInflater, com.rallemex.tele.shop.R.layout.fragment_chat, viewGroup, false);
        // Each onCreateView replaces the binding field, so the event handler always writes into
        // the latest view model.
        TicketCommentViewModel ticketCommentViewModel = new TicketCommentViewModel(getContext(), (!(getArguments() != null) || (bundle3 = getArguments()) == null) ? "-1" : bundle3.getString("TICKET_ID", "-1"), (!(getArguments() != null) || (bundle2 = getArguments()) == null) ? "CLOSE" : bundle2.getString("TICKET_STATUS", "CLOSE"));
        this.binding.setViewModel(ticketCommentViewModel);
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // register here is paired with unregister in onPause; keep both when moving either.
        EventBus.getDefault().register(this);
        if (getActivity() != null) {
            // Resize shrinks the window's content above the keyboard while the chat is in the
            // foreground.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Events posted while the fragment is paused are not delivered to it and are not shown
        // later.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChatTicketEventMessage socketMessage) {
        Bundle bundle;
        // Only ChatTicketEventMessage events are delivered here, so the cast always holds; other
        // socket events do not reach this screen.
        ChatTicketModel chatTicketModel = ((ChatTicketEventMessage) socketMessage).data;
        // only messages of the open ticket are shown
        if (((!(getArguments() != null) || (bundle = getArguments()) == null) ? "-1" : bundle.getString("TICKET_ID", "-1")).equals(chatTicketModel.ticketId)) {
            Comment comment = new Comment();
            comment.setCommentDate(chatTicketModel.sendTime);
            comment.setComment(chatTicketModel.text);
            comment.setId(chatTicketModel.commentId);
            comment.setTicketId(chatTicketModel.ticketId);
            comment.setUsername(chatTicketModel.from);
            // The tt field gets the local receive time in milliseconds, separate from the sendTime
            // set above.
            comment.setTt(System.currentTimeMillis());
            // Depends on the binding that onCreateView sets; events arrive only after onResume,
            // which comes after it.
            TicketCommentViewModel viewModel = this.binding.viewModel;
            // insertComment runs before the item is appended to comments; the appended item is
            // built with true.
            viewModel.insertComment(comment);
            viewModel.comments.add(new CommentItem(comment, true));
            viewModel.m(59);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
