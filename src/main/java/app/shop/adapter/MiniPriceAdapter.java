/*
 * Shows OfferOnPriceViewModel entries in a RecyclerView using the item_mini_price layout.
 * onCreateViewHolder inflates a BaseOfferBinding into a MiniPriceHolder, and onBindViewHolder sets
 * the offer at the position on it and applies it immediately. Row positions map one to one onto
 * the list passed in.
 */
package app.shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BaseOfferBinding;
import app.presenter.OfferOnPriceViewModel;

import com.rallemex.tele.shop.R;

import java.util.List;

public class MiniPriceAdapter extends RecyclerView.Adapter {
    public List<OfferOnPriceViewModel> items;
    public LayoutInflater inflater;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MiniPriceHolder priceHolder = (MiniPriceHolder) holder;
        // position indexes items directly because this adapter adds no header or footer rows.
        OfferOnPriceViewModel offer = items.get(position);
        priceHolder.binding.setOffer(offer);
        priceHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because RecyclerView attaches the row to parent itself.
        BaseOfferBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_mini_price, parent, false);
        return new MiniPriceHolder(binding);
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows.
        return items.size();
    }
    public class MiniPriceHolder extends RecyclerView.ViewHolder {
        public BaseOfferBinding binding;
        public MiniPriceHolder(BaseOfferBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
    public MiniPriceAdapter(List<OfferOnPriceViewModel> items) {
        this.items = items;
    }
}
