/*
 * Shows a list of AccountItemViewModel rows in a RecyclerView, one item_account layout per row,
 * filled through data binding. onCreateViewHolder inflates a binding and wraps it in an
 * AccountHolder, which also copies the adapter's purchased flag into that binding.
 * onBindViewHolder then pushes the item at each position into the holder's binding. The adapter
 * keeps the caller's list reference, not a copy.
 */
package app.shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractDetailBinding;
import app.presenter.AccountItemViewModel;

import com.rallemex.tele.shop.R;

import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter {
    public List<AccountItemViewModel> items;
    public boolean purchased = false;
    public LayoutInflater inflater;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds AccountHolder instances.
        AccountHolder accountHolder = (AccountAdapter.AccountHolder) holder;
        AccountItemViewModel account = items.get(position);
        accountHolder.binding.setDetailState(account);
        accountHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is made once from the first parent's context and reused for every later
        // row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        AbstractDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_account, parent, false);
        return new AccountAdapter.AccountHolder(binding);
    }

    @Override
    public int getItemCount() {
        // No header or footer rows here, so an empty list shows nothing.
        return items.size();
    }
    public class AccountHolder extends RecyclerView.ViewHolder {
        public AbstractDetailBinding binding;
        public AccountHolder(AbstractDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // purchased is read only here, when a holder is built. Changing it later leaves
            // existing and recycled rows on the old value, so set it before the first layout.
            binding.setPurchased(purchased);
        }
    }

    public AccountAdapter(List<AccountItemViewModel> items) {
        this.items = items;
    }
}
