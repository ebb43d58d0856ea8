package app.shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AccountTicketItemBinding;
import app.presenter.AccountTicketItem;

import com.rallemex.tele.shop.R;

import java.util.List;

public class AccountTicketAdapter extends RecyclerView.Adapter {
    public List<AccountTicketItem> items;
    public LayoutInflater inflater;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountTicketHolder ticketHolder = (AccountTicketAdapter.AccountTicketHolder) holder;
        AccountTicketItem accountTicket = items.get(position);
        // executePendingBindings applies the new view model at once, so a recycled row does not
        // show its previous item's data for a frame.
        ticketHolder.binding.setViewModel(accountTicket);
        ticketHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and kept for all later rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        AccountTicketItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_account_ticket, parent, false);
        return new AccountTicketHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public class AccountTicketHolder extends RecyclerView.ViewHolder {
        public AccountTicketItemBinding binding;

        public AccountTicketHolder(AccountTicketItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public AccountTicketAdapter(List<AccountTicketItem> items) {
        this.items = items;
    }
}
