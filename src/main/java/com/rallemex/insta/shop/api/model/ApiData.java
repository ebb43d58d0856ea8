/*
 * Holds the backend endpoint URLs as string constants, each formed by appending a relative script
 * path to one shared base. The endpoints are grouped by path prefix: credit, notification,
 * account, ticket, captcha, auto and shop. Because SERVER and every URL are compile-time constant
 * strings, the compiler copies their values into any class that reads them, so changing SERVER
 * takes effect only after those classes are recompiled too.
 */
package com.rallemex.insta.shop.api.model;

public class ApiData {
    /**
     * The base ends with a slash, so each suffix below starts without one; for example "login.php"
     * joins straight onto it, and adding a leading slash to a suffix would produce a double slash.
     */
    private static final String SERVER = "https://shop-backend.example/";

    /**
     * These two point at static HTML pages under helper/ rather than at PHP scripts like the rest.
     */
    public static final String AGREE_PRIVACY_LINK = SERVER + "helper/privacy.html";
    public static final String REACTION_SEEN_HELP_LINK = SERVER + "helper/reaction_seen_help.html";
    public static final String GET_STATUS = SERVER + "getStatus.php";
    public static final String LOGIN = SERVER + "login.php";
    public static final String SEND_CODE = SERVER + "sendSmsCode.php";
    /**
     * This is the only constant that carries a query string, so the caller must append the token
     * value directly after "token="; appending nothing sends an empty token parameter.
     */
    public static final String GET_USER_DETAIL = SERVER + "getUserDetail.php?token=";
    public static final String UPDATE_MESSAGE_TOKEN = SERVER + "updateMessageToken.php";
    /**
     * The plain deposit and the second payment are separate scripts in the credit group.
     */
    public static final String REQ_DEPOSIT = SERVER + "credit/depositRequest.php";
    public static final String SECOND_PAYMENT = SERVER + "credit/secondDepositRequest.php";
    public static final String REQ_WITHDRAWAL = SERVER + "credit/withdrawalRequest.php";
    public static final String UPDATE_USER_INFORMATION = SERVER + "credit/updateUserInformation.php";
    public static final String GET_MY_CREDIT = SERVER + "credit/getMyCredit.php";
    public static final String GET_USER_NOTIFICATIONS = SERVER + "notification/getMyNotifications.php";
    public static final String GET_ACCOUNTS = SERVER + "account/getAccounts.php";
    public static final String GET_MY_PURCHASED_ACCOUNTS = SERVER + "account/getMyPurchasedAccounts.php";
    public static final String GET_MY_ACCOUNTS_FOR_SALE = SERVER + "account/getMyAccountsForSale.php";
    public static final String ADD_OFFER_ON_PRICE = SERVER + "account/addOfferOnPrice.php";
    public static final String EDIT_OFFER_ON_PRICE = SERVER + "account/editOfferOnPrice.php";
    public static final String REMOVE_OFFER_ON_PRICE = SERVER + "account/removeOfferOnPrice.php";
    public static final String REQ_NEW_TICKET = SERVER + "ticket/newTicket.php";
    public static final String GET_MY_TICKETS = SERVER + "ticket/getMyTickets.php";
    public static final String GET_COMMENTS = SERVER + "ticket/getTicketComments.php";
    public static final String GET_MY_ACCOUNTS_TICKETS = SERVER + "ticket/getMyTicketsForAccounts.php";
    public static final String SEND_TICKET_COMMENT = SERVER + "ticket/sendTicketComment.php";
    public static final String GET_CAPTCHA = SERVER + "captcha/get.php";
    public static final String GET_AUTO_SEEN_LIST = SERVER + "auto/getAutoTelegramSeenList.php";
    public static final String DELETE_AUTO_SEEN = SERVER + "auto/deleteAutoTelegramSeen.php";
    public static final String ADD_AUTO_SEEN = SERVER + "auto/addAutoTelegramSeen.php";
    public static final String GET_AUTO_REACTION_LIST = SERVER + "auto/getAutoTelegramReactionList.php";
    public static final String DELETE_AUTO_REACTION = SERVER + "auto/deleteAutoTelegramReaction.php";
    public static final String ADD_AUTO_REACTION = SERVER + "auto/addAutoTelegramReaction.php";
    public static final String REMOVE_ACCOUNT = SERVER + "account/removeAccount.php";
    /**
     * Both account-management scripts sit one level deeper, under account/manage/.
     */
    public static final String IS_NEW_ACCOUNT_FOR_USER = SERVER + "account/manage/isAccountForUser.php";
    public static final String ADD_NEW_ACCOUNT_FOR_SALE = SERVER + "account/manage/addNewAccountForSale.php";

    // store
    public static final String GET_SHOPPING_SEEN = SERVER + "shop/shoppingSeen.php";
    /**
     * Shop endpoints come in pairs for seen, reaction and member: a shoppingX.php script and a
     * matching shoppingOrderX.php script.
     */
    public static final String SET_SHOPPING_SEEN = SERVER + "shop/shoppingOrderSeen.php";
    public static final String GET_SHOPPING_REACTION = SERVER + "shop/shoppingReaction.php";
    public static final String SET_SHOPPING_REACTION = SERVER + "shop/shoppingOrderReaction.php";
    public static final String GET_SHOPPING_MEMBER = SERVER + "shop/shoppingMember.php";
    public static final String SET_SHOPPING_MEMBER = SERVER + "shop/shoppingOrderMember.php";
    /**
     * Lists the caller's shop orders, separate from the paired endpoints above.
     */
    public static final String GET_SHOPPING_ORDERS = SERVER + "shop/getMyShoppingOrders.php";
}
