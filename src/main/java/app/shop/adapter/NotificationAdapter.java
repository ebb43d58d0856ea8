/*
 * Shows NotificationViewModel entries in a RecyclerView, one item_notification row each.
 * onCreateViewHolder inflates a ReactionBaseBinding and wraps it in a NotificationHolder;
 * onBindViewHolder passes the notification at the position to setModel and applies it at once. Row
 * count equals the size of the constructor's list.
 */
package app.shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ReactionBaseBinding;
import app.presenter.NotificationViewModel;

import com.rallemex.tele.shop.R;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public List<NotificationViewModel> items;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationHolder notificationHolder = (NotificationHolder) holder;
        NotificationViewModel notification = items.get(position);
        // Applying the binding now keeps a recycled row from briefly showing the previous
        // notification.
        notificationHolder.binding.setModel(notification);
        notificationHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created lazily from the first parent's context and reused afterwards.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        ReactionBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_notification, parent, false);
        return new NotificationHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public class NotificationHolder extends RecyclerView.ViewHolder {
        public ReactionBaseBinding binding;
        public NotificationHolder(ReactionBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
    public NotificationAdapter(List<NotificationViewModel> items) {
        this.items = items;
    }
}
