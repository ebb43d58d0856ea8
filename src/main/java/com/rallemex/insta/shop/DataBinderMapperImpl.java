/*
 * Resolves a layout resource id and its inflated root view to the data binding object for that
 * layout, using a two-step lookup. The static SparseIntArray turns each resource id into a small
 * private constant from 1 to 29, and getDataBinder switches on that constant, checks the root
 * view's tag and constructs the one binding class fixed for that layout. The table is filled once
 * in the static initializer, before any call can reach it. The View[] overload shares the table
 * and the tag check but returns null for every input. collectDependencies supplies one further
 * mapper from the base adapters library.
 */
package com.rallemex.insta.shop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AccountSaleBinding;
import app.ui.binding.PagerScreenBinding;
import app.ui.binding.CommentItemBindingImpl;
import app.ui.binding.ShopDetailBinding;
import app.ui.binding.ReactionItemBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.SeenItemBinding;
import app.ui.binding.ShopDetailsBindingImpl;
import app.ui.binding.SwipeListBinding;
import app.ui.binding.TicketItemBinding;
import app.ui.binding.WalletBindingImpl;
import app.ui.binding.TicketDetailBindingImpl;
import app.ui.binding.EnterCodeBindingImpl;
import app.ui.binding.PhoneVerifyBinding;
import app.ui.binding.AccountTicketItemBindingImpl;
import app.ui.binding.MemberShopBindingImpl;
import app.ui.binding.MemberItemBinding;
import app.ui.binding.CreditRecordBindingImpl;
import app.ui.binding.ShoppingBindingImpl;
import app.ui.binding.ExpandableItemBinding;
import app.ui.binding.PagerSortBinding;
import app.ui.binding.AccountItemBindingImpl;
import app.ui.binding.TicketListBinding;
import app.ui.binding.OfferItemBinding2;
import app.ui.binding.ProfileBindingImpl;
import app.ui.binding.CommentItemBinding;
import app.ui.binding.ReactionShopBindingImpl;
import app.ui.binding.NotificationItemBinding;
import app.ui.binding.SeenShopBindingImpl;

import com.rallemex.tele.shop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to binding classes for the layouts listed below. Layouts not in the
 * table fall through to the mapper returned by collectDependencies, or to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean that this mapper does not handle the layout.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTS = 1;

  private static final int LAYOUT_FRAGMENTBUYSELLDETAILS = 2;

  private static final int LAYOUT_FRAGMENTCHAT = 3;

  private static final int LAYOUT_FRAGMENTCREDIT = 4;

  private static final int LAYOUT_FRAGMENTENTERCODE = 5;

  private static final int LAYOUT_FRAGMENTLOGIN = 6;

  private static final int LAYOUT_FRAGMENTMEMBERSHOP = 7;

  private static final int LAYOUT_FRAGMENTMYSUPPORT = 8;

  private static final int LAYOUT_FRAGMENTPROFILE = 9;

  private static final int LAYOUT_FRAGMENTREACTIONSHOP = 10;

  private static final int LAYOUT_FRAGMENTSEENSHOP = 11;

  private static final int LAYOUT_FRAGMENTSHOPBUYDETAILS = 12;

  private static final int LAYOUT_FRAGMENTSHOPDETAILS = 13;

  private static final int LAYOUT_FRAGMENTSHOPSALEDETAILS = 14;

  private static final int LAYOUT_FRAGMENTSHOPPING = 15;

  private static final int LAYOUT_FRAGMENTSUPPORTBUYSELL = 16;

  private static final int LAYOUT_FRAGMENTSUPPORTNORMAL = 17;

  /**
   * The item layouts continue the same numbering as the fragment layouts above, with no gaps, so
   * every value from 1 to 29 is used exactly once.
   */
  private static final int LAYOUT_ITEMACCOUNT = 18;

  private static final int LAYOUT_ITEMACCOUNTTICKET = 19;

  private static final int LAYOUT_ITEMCREDIT = 20;

  private static final int LAYOUT_ITEMHELP = 21;

  private static final int LAYOUT_ITEMMINIPRICE = 22;

  private static final int LAYOUT_ITEMMYCHAT = 23;

  private static final int LAYOUT_ITEMNOTIFICATION = 24;

  private static final int LAYOUT_ITEMSHOPPINGORDERMEMBER = 25;

  private static final int LAYOUT_ITEMSHOPPINGORDERREACTION = 26;

  private static final int LAYOUT_ITEMSHOPPINGORDERSEEN = 27;

  private static final int LAYOUT_ITEMTICKET = 28;

  /**
   * This is the highest local id, and it equals both the number of puts below and the capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ITEMUSERCHAT = 29;

  /**
   * Because the capacity of 29 matches the number of entries, filling the table needs no growth.
   * The field is public, so other code can read the same resource-id-to-local-id table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put links one resource id to one local id. A new layout needs three matching edits: a
    // constant, a put here and a case in getDataBinder. A put without a case passes the tag check,
    // falls out of the switch and ends in return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accounts, LAYOUT_FRAGMENTACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_sell_details, LAYOUT_FRAGMENTBUYSELLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit, LAYOUT_FRAGMENTCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_code, LAYOUT_FRAGMENTENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_shop, LAYOUT_FRAGMENTMEMBERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_support, LAYOUT_FRAGMENTMYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reaction_shop, LAYOUT_FRAGMENTREACTIONSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seen_shop, LAYOUT_FRAGMENTSEENSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_buy_details, LAYOUT_FRAGMENTSHOPBUYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_details, LAYOUT_FRAGMENTSHOPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_sale_details, LAYOUT_FRAGMENTSHOPSALEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping, LAYOUT_FRAGMENTSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_buy_sell, LAYOUT_FRAGMENTSUPPORTBUYSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_normal, LAYOUT_FRAGMENTSUPPORTNORMAL);
    // The order of the puts does not matter, because SparseIntArray keeps its keys sorted for
    // lookup whatever order they arrive in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_ticket, LAYOUT_ITEMACCOUNTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit, LAYOUT_ITEMCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help, LAYOUT_ITEMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mini_price, LAYOUT_ITEMMINIPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_chat, LAYOUT_ITEMMYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_order_member, LAYOUT_ITEMSHOPPINGORDERMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_order_reaction, LAYOUT_ITEMSHOPPINGORDERREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_order_seen, LAYOUT_ITEMSHOPPINGORDERSEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket, LAYOUT_ITEMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_chat, LAYOUT_ITEMUSERCHAT);
  }

  /**
   * Builds a new one-element list on every call, holding a new base adapters mapper, so callers
   * never share a list instance between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_credit gives local id 20, while any resource id absent from the table
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from the table get this far. Everything else skips the tag check entirely and
    // reaches the final return null.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout file produced the view, and every case below
      // compares it against one fixed string of the form layout/<name>_0.
      final Object tag = view.getTag();
      // A null tag fails here, before the switch, with a plain RuntimeException. A wrong but
      // non-null tag fails inside its case with IllegalArgumentException instead, so callers see
      // two different exception types.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one layout with one fixed binding class. The class name need not follow
      // the layout name. For example, fragment_chat yields TicketDetailBindingImpl and
      // item_account yields AccountItemBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACCOUNTS: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // instead of throwing a ClassCastException, and a null tag cannot reach this point.
          if ("layout/fragment_accounts_0".equals(tag)) {
            return new AccountSaleBinding(component, view);
          }
          // Any other tag, for example "layout/fragment_accounts_1", ends here. The message names
          // the expected layout and shows the tag that was received.
          throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYSELLDETAILS: {
          if ("layout/fragment_buy_sell_details_0".equals(tag)) {
            // fragment_buy_sell_details builds PagerScreenBinding, a class without the Impl
            // suffix. The constructor receives the component and the root view exactly as they
            // were passed in.
            return new PagerScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_sell_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new TicketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDIT: {
          if ("layout/fragment_credit_0".equals(tag)) {
            return new WalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERCODE: {
          if ("layout/fragment_enter_code_0".equals(tag)) {
            return new EnterCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            // fragment_login builds PhoneVerifyBinding, so any code that casts the result of this
            // mapper must cast to that class, not to one named after the layout.
            return new PhoneVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHOP: {
          if ("layout/fragment_member_shop_0".equals(tag)) {
            return new MemberShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSUPPORT: {
          if ("layout/fragment_my_support_0".equals(tag)) {
            return new PagerSortBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREACTIONSHOP: {
          if ("layout/fragment_reaction_shop_0".equals(tag)) {
            return new ReactionShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reaction_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEENSHOP: {
          if ("layout/fragment_seen_shop_0".equals(tag)) {
            return new SeenShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seen_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPBUYDETAILS: {
          if ("layout/fragment_shop_buy_details_0".equals(tag)) {
            // fragment_shop_buy_details builds ShopDetailBinding, while fragment_shop_details in
            // the next case builds the separate class ShopDetailsBindingImpl. The two class names
            // differ only by an s and a suffix.
            return new ShopDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_buy_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPDETAILS: {
          if ("layout/fragment_shop_details_0".equals(tag)) {
            return new ShopDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPSALEDETAILS: {
          if ("layout/fragment_shop_sale_details_0".equals(tag)) {
            // fragment_shop_sale_details builds ListScreenBinding, which shares no part of its
            // name with the layout.
            return new ListScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_sale_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPING: {
          if ("layout/fragment_shopping_0".equals(tag)) {
            return new ShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTBUYSELL: {
          if ("layout/fragment_support_buy_sell_0".equals(tag)) {
            // fragment_support_buy_sell builds SwipeListBinding, and fragment_support_normal in
            // the next case builds TicketListBinding.
            return new SwipeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_buy_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTNORMAL: {
          if ("layout/fragment_support_normal_0".equals(tag)) {
            return new TicketListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNT: {
          if ("layout/item_account_0".equals(tag)) {
            return new AccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTTICKET: {
          if ("layout/item_account_ticket_0".equals(tag)) {
            return new AccountTicketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDIT: {
          if ("layout/item_credit_0".equals(tag)) {
            // Worked case: layoutId R.layout.item_credit, local id 20, tag "layout/item_credit_0",
            // result a new CreditRecordBindingImpl built from the given component and view.
            return new CreditRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELP: {
          if ("layout/item_help_0".equals(tag)) {
            // item_help builds ExpandableItemBinding, and item_mini_price in the next case builds
            // OfferItemBinding2.
            return new ExpandableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINIPRICE: {
          if ("layout/item_mini_price_0".equals(tag)) {
            return new OfferItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mini_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCHAT: {
          if ("layout/item_my_chat_0".equals(tag)) {
            // item_my_chat builds CommentItemBinding, and item_user_chat further down builds
            // CommentItemBindingImpl. These are two separately imported classes, so swapping the
            // cases would hand each chat row the other binding.
            return new CommentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new NotificationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGORDERMEMBER: {
          if ("layout/item_shopping_order_member_0".equals(tag)) {
            return new MemberItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_order_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGORDERREACTION: {
          if ("layout/item_shopping_order_reaction_0".equals(tag)) {
            return new ReactionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_order_reaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGORDERSEEN: {
          if ("layout/item_shopping_order_seen_0".equals(tag)) {
            return new SeenItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_order_seen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKET: {
          if ("layout/item_ticket_0".equals(tag)) {
            return new TicketItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCHAT: {
          if ("layout/item_user_chat_0".equals(tag)) {
            // This is the last case. The switch has no default, so a local id without a case would
            // leave the switch and reach the final return null.
            return new CommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_chat is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id that the table does not hold, and after a switch in which no case
    // matched.
    return null;
  }

  /**
   * Overload taking several root views. A null or empty array returns null before any lookup, and
   * otherwise only the tag of the first view is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the table's layouts has a case here. So once views[0] carries a non-null tag the
    // method returns null, while a null tag still throws RuntimeException.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
