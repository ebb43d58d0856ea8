/*
 * Shows a mixed list of StringItem entries as member, seen or reaction rows, each with its own
 * layout and binding, followed by one empty footer row. getItemViewType reads each entry's value
 * tag to choose a type code, onCreateViewHolder turns the code into a holder, and onBindViewHolder
 * casts the entry down to MemberItem, SeenItem or ReactionItem for that holder. Each entry's tag
 * must match its runtime class, since binding a SEEN-tagged entry that is not a SeenItem fails the
 * cast.
 */
package app.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MemberBinding;
import app.ui.binding.ReactionBinding;
import app.ui.binding.SeenBinding;
import app.presenter.MemberItem;
import app.presenter.ReactionItem;
import app.presenter.SeenItem;
import app.presenter.StringItem;

import com.rallemex.tele.shop.R;

import java.util.List;

public class ShoppingOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    public List<StringItem> items;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type -1 rows, which are the footer and any entry with an unrecognised tag, match none of
        // these branches and stay unbound.
        if (holder.getItemViewType() == 3) {
            OrderMemberHolder memberHolder = (ShoppingOrderAdapter.OrderMemberHolder) holder;
            MemberItem member = (MemberItem) items.get(position);
            memberHolder.binding.setMember(member);
            memberHolder.binding.executePendingBindings();
        } else if (holder.getItemViewType() == 1) {
            OrderSeenHolder seenHolder = (ShoppingOrderAdapter.OrderSeenHolder) holder;
            SeenItem seen = (SeenItem) items.get(position);
            seenHolder.binding.setSeen(seen);
            seenHolder.binding.executePendingBindings();
        }else if (holder.getItemViewType() == 2) {
            OrderReactionHolder reactionHolder = (ShoppingOrderAdapter.OrderReactionHolder) holder;
            ReactionItem reaction = (ReactionItem) items.get(position);
            reactionHolder.binding.setReaction(reaction);
            reactionHolder.binding.executePendingBindings();
        }
    }

    public ShoppingOrderAdapter(List<StringItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer: 2 entries give a count of 3, and position 2 is the footer.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int p) {
        // The last position is an empty footer
        if (p == getItemCount() - 1) {
            return -1;
        }
        // Tags are compared exactly, so a lower-case "member" is not recognised. Example: values
        // MEMBER then REACTION give types 3 and 2, and position 2 gets -1 as the footer.
        if (items.get(p).value.equals("MEMBER")) {
            return 3;
        } else if (items.get(p).value.equals("SEEN")) {
            return 1;
        } else if (items.get(p).value.equals("REACTION")) {
            return 2;
        }
        // An unknown tag gets the footer code, so that entry is drawn as an empty row.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        if (viewType == 3) {
            MemberBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_shopping_order_member, parent, false);
            return new OrderMemberHolder(binding);
        } else if (viewType == 1) {
            // Seen rows inflate a SeenBinding, which is what OrderSeenHolder takes.
            SeenBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_shopping_order_seen, parent, false);
            return new OrderSeenHolder(binding);
        } else if (viewType == 2) {
            ReactionBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_shopping_order_reaction, parent, false);
            return new OrderReactionHolder(binding);
        } else if (viewType == -1) {
            // The footer and unknown-tag rows share the plain empty layout, inflated without data
            // binding.
            return new ShoppingOrderAdapter.OrderEmptyHolder(inflater.inflate(R.layout.empty_layout, parent, false));
        }
        // Not reached for the codes getItemViewType can return.
        return null;
    }

    public class OrderEmptyHolder extends RecyclerView.ViewHolder {

        public OrderEmptyHolder(View itemView) {
            super(itemView);
        }
    }
    public class OrderReactionHolder extends RecyclerView.ViewHolder {
        public final ReactionBinding binding;
        public OrderReactionHolder(ReactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public class OrderSeenHolder extends RecyclerView.ViewHolder {
        public final SeenBinding binding;
        public OrderSeenHolder(SeenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public class OrderMemberHolder extends RecyclerView.ViewHolder {
        public final MemberBinding binding;
        public OrderMemberHolder(MemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
