/*
 * Binds one support ticket, reached through a TicketItem, onto a card showing its last comment,
 * the comment's date and an open or closed status badge. setTicket, onChangeTicket and the
 * constructor record changes as bits in mDirtyFlags. executeBindings takes and clears those bits,
 * adds local bits to choose the comment branches, then writes the views. The card's listener is a
 * ClickListener built with this binding as its PositionClickHandler. onPositionClick passes the
 * ticket id and status to the chat destination in a Bundle.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.presenter.TicketItem;
import app.ui.account.listener.ClickListener;
import app.util.BindingAdapters;

import com.rallemex.insta.shop.MainActivity;
import com.rallemex.insta.shop.api.model.ticket.LastComment;
import com.rallemex.insta.shop.api.model.ticket.Ticket;
import com.rallemex.insta.shop.view.fragment.support.ChatFragment;
import com.rallemex.tele.shop.R;

import java.util.Objects;

public class TicketItemBinding extends TicketItemBindingBase implements ClickListener.PositionClickHandler {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final CardView cardView;
    public final View.OnClickListener clickListener;

    /**
     * 0x1 means the ticket was set or its field 0 changed, 0x2 its field 64, and 0x4 the first
     * bind; mask 7 checks for any of them.
     */
    public long mDirtyFlags = -1;

    static {
        viewIds.put(R.id.cardView2, 4);
        viewIds.put(R.id.imageView10, 5);
    }

    public TicketItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.t(bindingComponent, view, 6, viewIds));
    }

    private TicketItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (CardView) bindings[4], (ImageView) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.commentView.setTag(null);
        this.statusView.setTag(null);
        this.dateView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listener holds this binding as its handler, with id 1.
        this.clickListener = new ClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Drawable statusViewViewDrawable;
        int statusViewViewTextColor;
        int commentGoneness;
        int dateGoneness=View.GONE;
        String statusViewString;
        LastComment ticketLastComment=null;
        String commentVal="";
        String commentDateV="";

        boolean last, open;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketItem ti = ticket;
        long dirtyFlagsAndPb = dirtyFlags & 7;
        if (dirtyFlagsAndPb != 0) {
            TicketItem tic;
            String tick=null;
            Ticket t;
            if (ti != null) {
                tic = ti;
            } else tic = null;


            if (tic != null) {
                t = tic.ticket;
            } else t = null;

            if (t != null) {
                ticketLastComment = t.getLastComment();
                tick = t.getStatus();
            }


            // last is true when there is no last comment; below it decides whether the date is
            // shown.
            if (ticketLastComment == null) {
                last = true;
            } else last = false;


            if (ticketLastComment != null) {
                open = true;
            } else open = false;


            if (dirtyFlagsAndPb != 0) {
                if (last) dirtyFlags |= 16384;
                else dirtyFlags |= 8192;


            }


            if ((dirtyFlags & 7) != 0) {
                // 0x10 and 0x100 are set only when a last comment exists; they gate reading its
                // date and text further down.
                if (open) dirtyFlags |= 0x10L | 0x100L;
                else dirtyFlags |= 0x8L | 0x80L;


            }


            if (tick != null) {
                // open is reused: from here on it means the status is exactly "OPEN", and any
                // other value or null shows as closed.
                open = tick.equals("OPEN");
            } else open = false;


            if ((dirtyFlags & 7) != 0) {
                if (open) dirtyFlags |= 0x40L | 0x400L | 4096;
                else dirtyFlags |= 0x20L | 0x200L | 2048;


            }


            // GONE when there is no comment and VISIBLE otherwise; commentGoneness copies this
            // value, which later empties both texts.
            if (last) {
                dateGoneness = View.GONE;
            } else dateGoneness = View.VISIBLE;

            // Open tickets get app_black_2 text on the open shape; all others get white text on
            // the closed shape.
            statusViewViewTextColor = ViewDataBinding.getColorFromResource(statusView, open ? R.color.app_black_2 : R.color.white);


            if (open) {
                statusViewString = statusView.getResources().getString(R.string.ticket_open);
            } else {
                statusViewString = statusView.getResources().getString(R.string.ticket_close);
            }


            if (open) {
                statusViewViewDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusView.getContext(), R.drawable.shape_ticket_open);
            } else {
                statusViewViewDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusView.getContext(), R.drawable.shape_ticket_close);
            }


            commentGoneness = dateGoneness;
        } else {
            statusViewString = null;
            statusViewViewDrawable = null;
            statusViewViewTextColor = 0;
            commentGoneness = 0;
            dateGoneness = 0;
        }


        // Example: a ticket with a last comment has bit 16 set, so the comment date is formatted;
        // without one the date stays null.
        if ((dirtyFlags & 16) != 0) {
            if (ticketLastComment != null) {
                commentDateV = BindingAdapters.formatDateTime(ticketLastComment.getCommentDate());
            } else commentDateV = null;

        } else commentDateV = null;

        if ((dirtyFlags & 256) != 0) {
            String nt;
            if (ticketLastComment != null) {
                nt = ticketLastComment.getComment();
            } else nt = null;

            commentVal = nt;
        }


        // Without a last comment both the comment and its date are shown empty
        if ((dirtyFlags & 7) != 0) {
            if (commentGoneness == View.GONE) commentVal = "";
            if (commentGoneness == View.GONE) commentDateV = "";
        }
        // Bit 0x4 is stored only by the constructor, so the listener is attached to the card just
        // once.
        if ((dirtyFlags & 4) != 0) {
            cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(commentView, commentVal);
            statusView.setBackground(statusViewViewDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusView, statusViewString);
            statusView.setTextColor(statusViewViewTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateView, commentDateV);
            // Only the date view is hidden; the comment view stays visible with empty text when
            // there is no comment.
            dateView.setVisibility(dateGoneness);

        }


    }


    @Override
    public final void onPositionClick(int position, View view) {
        // Nothing happens without a ticket item; otherwise the item's ticket must be non-null,
        // because its id and status are read from it.
        TicketItem ti = this.ticket;
        if ((ti != null ? 1 : 0) != 0) {
            Objects.requireNonNull(ti);

                Bundle bundle = new Bundle();
                int chatState = ChatFragment.DEFAULT_INDEX;
                bundle.putString("TICKET_ID", ti.ticket.getId());
                bundle.putString("TICKET_STATUS", ti.ticket.getStatus());

            // Navigation goes through the activity's static navHostFragment, so that host must
            // exist when a card is clicked.
            MainActivity.navHostFragment.getNavController().navigate(R.id.action_supportFragment_to_chatFragment, bundle, null);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTicket((TicketItem) object, fieldId);
        }
        return false;
    }

    /**
     * Only field ids 0 and 64 schedule a rebind; any other id returns false.
     */
    private boolean onChangeTicket(TicketItem ticket, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTicket(TicketItem ticket) {
        // Registers the item as local field 0, so its change notifications reach onFieldChange.
        updateRegistration(0, ticket);
        this.ticket = ticket;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        requestRebind();
    }
}
