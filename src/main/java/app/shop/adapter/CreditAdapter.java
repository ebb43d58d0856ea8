/*
 * Shows CreditItem entries in a RecyclerView, one item_credit row per entry. onCreateViewHolder
 * inflates a CreditBinding and wraps it in a CreditHolder; onBindViewHolder sets the item at the
 * position on that binding and applies it at once. Positions map directly onto the constructor's
 * list.
 */
package app.shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CreditBinding;
import app.presenter.CreditItem;

import com.rallemex.tele.shop.R;

import java.util.List;

public class CreditAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public List<CreditItem> items;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only CreditHolder is ever created, so this cast cannot fail.
        CreditHolder creditHolder = (CreditHolder) holder;
        CreditItem item = items.get(position);
        creditHolder.binding.setItem(item);
        creditHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        CreditBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_credit, parent, false);
        return new CreditHolder(binding);
    }

    @Override
    public int getItemCount() {
        // No footer here: the row count equals the list size, so an empty list shows no rows.
        return items.size();
    }

    public CreditAdapter(List<CreditItem> items) {
        this.items = items;
    }
    public class CreditHolder extends RecyclerView.ViewHolder {
        public CreditBinding binding;
        public CreditHolder(CreditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
