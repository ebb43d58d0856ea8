/*
 * Shows chat comments in a RecyclerView, choosing one of two row layouts by whether a comment's
 * author equals currentUsername, and adds one empty footer row after the last comment.
 * getItemViewType classifies each position, onCreateViewHolder turns that code into the matching
 * holder, and onBindViewHolder binds the comment for the two comment types only. The three methods
 * must agree on the codes 1 (own message), 2 (another user's message) and -1 (footer).
 */
package app.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemCommentBinding;
import app.ui.binding.BaseCommentBinding;
import app.presenter.CommentItem;

import com.rallemex.tele.shop.R;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public List<CommentItem> items;
    public LayoutInflater inflater;
    public final String currentUsername;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders (type -1) match neither branch and get no binding, since no comment
        // stands behind them.
        if (holder.getItemViewType() == 1) {
            MyChatHolder myChatHolder = (MyChatHolder) holder;
            CommentItem comment = items.get(position);
            myChatHolder.binding.setComment(comment);
            myChatHolder.binding.executePendingBindings();
        } else if (holder.getItemViewType() == 2) {
            UserChatHolder userChatHolder = (UserChatHolder) holder;
            CommentItem comment = items.get(position);
            userChatHolder.binding.setItem(comment);
            userChatHolder.binding.executePendingBindings();
        }
    }

    public ChatAdapter(List<CommentItem> items, String currentUsername) {
        this.items = items;
        this.currentUsername = currentUsername;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer: with 3 comments the count is 4 and position 3 is the
        // footer; with an empty list the footer sits alone at position 0.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is an empty footer
        if (position == getItemCount() - 1) {
            return -1;
        }
        // equals is case-sensitive, so a name that differs only in case counts as another user; a
        // null currentUsername also makes every comment type 2.
        return items.get(position).comment.getUsername().equals(currentUsername) ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        if (viewType == 1) {
            BaseCommentBinding myChatBinding = DataBindingUtil.inflate(inflater, R.layout.item_my_chat, parent, false);
            return new MyChatHolder(myChatBinding);
        } else if (viewType == 2) {
            ItemCommentBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_user_chat, parent, false);
            return new UserChatHolder(binding);
        } else if (viewType == -1) {
            return new ChatEmptyHolder(inflater.inflate(R.layout.empty_layout, parent, false));
        }
        // Not reached for the three codes getItemViewType can return.
        return null;
    }

    public class ChatEmptyHolder extends RecyclerView.ViewHolder {

        public ChatEmptyHolder(View itemView) {
            super(itemView);
        }
    }
    public class MyChatHolder extends RecyclerView.ViewHolder {
        public final BaseCommentBinding binding;
        public MyChatHolder(BaseCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public class UserChatHolder extends RecyclerView.ViewHolder {
        public final ItemCommentBinding binding;
        public UserChatHolder(ItemCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
