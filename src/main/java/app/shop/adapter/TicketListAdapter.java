/*
 * Shows TicketItem entries in a RecyclerView, one item_ticket row per entry. onCreateViewHolder
 * inflates a TicketItemBindingBase and wraps it in a TicketHolder, and onBindViewHolder sets the
 * ticket at the position on that binding and applies it immediately. Positions and row count
 * follow the constructor's list exactly.
 */
package app.shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TicketItemBindingBase;
import app.presenter.TicketItem;

import com.rallemex.tele.shop.R;

import java.util.List;

public class TicketListAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public List<TicketItem> items;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only TicketHolder is ever built by this adapter, so the cast always holds.
        TicketHolder ticketHolder = (TicketListAdapter.TicketHolder) holder;
        TicketItem item = items.get(position);
        ticketHolder.binding.setTicket(item);
        ticketHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        TicketItemBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_ticket, parent, false);
        // The binding is kept on the holder so onBindViewHolder can rebind it without looking
        // views up again.
        return new TicketListAdapter.TicketHolder(binding);
    }

    @Override
    public int getItemCount() {
        // No extra rows, so an empty list shows nothing.
        return items.size();
    }

    public TicketListAdapter(List<TicketItem> items) {
        this.items = items;
    }
    public class TicketHolder extends RecyclerView.ViewHolder {
        public TicketItemBindingBase binding;
        public TicketHolder(TicketItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
