/*
 * Merges one page of shopping orders into a ShoppingOrdersPresenter. Members, seen entries and
 * reactions from the reply are wrapped as MemberItem, SeenItem and ReactionItem with the type
 * MEMBER, SEEN or REACTION and collected into one list. That list is then appended to the
 * presenter's orders in three passes grouped by status. Afterwards the paging helper is
 * re-attached and the loading and empty flags are updated.
 */
package app.presenter;

import com.rallemex.insta.shop.api.model.shop.list.GetShoppingOrders;
import com.rallemex.insta.shop.api.model.shop.list.Member;
import com.rallemex.insta.shop.api.model.shop.list.Reaction;
import com.rallemex.insta.shop.api.model.shop.list.Seen;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;

public final class ShoppingOrdersHandler implements com.android.volley.Response.Listener<GetShoppingOrders> {
    public final ShoppingOrdersPresenter ordersModel;

    public ShoppingOrdersHandler(ShoppingOrdersPresenter shoppingOrdersPresenter) {
        this.ordersModel = shoppingOrdersPresenter;
    }

    @Override
    public final void onResponse(GetShoppingOrders obj) {
        ShoppingOrdersPresenter shoppingOrdersPresenter = this.ordersModel;
        GetShoppingOrders getShoppingOrders = (GetShoppingOrders) obj;
        // The presenter, the reply and all three of its lists must be non-null; a null list throws
        // NullPointerException at size().
        Objects.requireNonNull(shoppingOrdersPresenter);
        boolean hasNewItems = false;
        boolean isEmpty = true;
        // This is a temporary list; items reach orders only through the status passes below.
        LinkedList linkedList = new LinkedList();
        int size = getShoppingOrders.members.size();
        // HasNewItems becomes true if any of the three lists is non-empty, even when none of their
        // items passes a status filter.
        if (size > 0) {
            for (Member memberItem : getShoppingOrders.members) {
                linkedList.add(new MemberItem(memberItem, "MEMBER"));
            }
            hasNewItems = true;
        }
        int size2 = getShoppingOrders.seenList.size();
        if (size2 > 0) {
            for (Seen seenItem : getShoppingOrders.seenList) {
                linkedList.add(new SeenItem(seenItem, "SEEN"));
            }
            hasNewItems = true;
        }
        int size3 = getShoppingOrders.reactions.size();
        if (size3 > 0) {
            for (Reaction reactionItem : getShoppingOrders.reactions) {
                linkedList.add(new ReactionItem(reactionItem, "REACTION"));
            }
            hasNewItems = true;
        }
        // Orders are listed queued first, then done, then disabled
        Iterator it = linkedList.iterator();
        // Within each status, member items come before seen items, which come before reactions,
        // and each group keeps the reply's order. For example, members [DONE m1, QUEUE m2] and
        // seen [QUEUE s1] append m2, s1, m1.
        while (it.hasNext()) {
            StringItem stringItem = (StringItem) it.next();
            // Statuses are matched exactly, so an item with any other status or different casing
            // is never added to orders, and a null status throws.
            if ((stringItem instanceof MemberItem) && ((MemberItem) stringItem).member.status.equals("QUEUE")) {
                shoppingOrdersPresenter.orders.add(stringItem);
            }
            if ((stringItem instanceof SeenItem) && ((SeenItem) stringItem).seen.status.equals("QUEUE")) {
                shoppingOrdersPresenter.orders.add(stringItem);
            }
            if ((stringItem instanceof ReactionItem) && ((ReactionItem) stringItem).reaction.status.equals("QUEUE")) {
                shoppingOrdersPresenter.orders.add(stringItem);
            }
        }
        Iterator it2 = linkedList.iterator();
        while (it2.hasNext()) {
            StringItem stringItem2 = (StringItem) it2.next();
            if ((stringItem2 instanceof MemberItem) && ((MemberItem) stringItem2).member.status.equals("DONE")) {
                shoppingOrdersPresenter.orders.add(stringItem2);
            }
            if ((stringItem2 instanceof SeenItem) && ((SeenItem) stringItem2).seen.status.equals("DONE")) {
                shoppingOrdersPresenter.orders.add(stringItem2);
            }
            if ((stringItem2 instanceof ReactionItem) && ((ReactionItem) stringItem2).reaction.status.equals("DONE")) {
                shoppingOrdersPresenter.orders.add(stringItem2);
            }
        }
        Iterator it3 = linkedList.iterator();
        while (it3.hasNext()) {
            StringItem stringItem3 = (StringItem) it3.next();
            if ((stringItem3 instanceof MemberItem) && ((MemberItem) stringItem3).member.status.equals("DISABLED")) {
                shoppingOrdersPresenter.orders.add(stringItem3);
            }
            if ((stringItem3 instanceof SeenItem) && ((SeenItem) stringItem3).seen.status.equals("DISABLED")) {
                shoppingOrdersPresenter.orders.add(stringItem3);
            }
            if ((stringItem3 instanceof ReactionItem) && ((ReactionItem) stringItem3).reaction.status.equals("DISABLED")) {
                shoppingOrdersPresenter.orders.add(stringItem3);
            }
        }
        shoppingOrdersPresenter.pagingHelper.attach();
        shoppingOrdersPresenter.m(91);
        shoppingOrdersPresenter.loading = false;
        // IsEmpty is false when orders already held items or this page brought any, so a page
        // whose items all carry unmatched statuses still clears the empty flag.
        if (shoppingOrdersPresenter.orders.size() != 0 || hasNewItems) {
            isEmpty = false;
        }
        shoppingOrdersPresenter.empty = isEmpty;
        shoppingOrdersPresenter.m(112);
        shoppingOrdersPresenter.m(73);
    }
}
