/*
 * Wraps server endpoints as fire-and-forget methods. Each method builds a string-to-string
 * parameter map and creates a GsonService request from an HTTP method, an endpoint, the caller's
 * two Volley listeners and a Gson Type naming the expected reply. It then enqueues that request
 * through ApiRequest.instance(context). Most methods first read the session token from the private
 * "app_storage" preferences under the key "token", so something else must have saved it there
 * beforehand. getCaptcha, sendSmsCode and login send no token, while getUser and
 * updateMessageToken take it as an argument. Outcomes arrive only through the listeners, and the
 * only state kept is the Context.
 */
package com.rallemex.insta.shop.api.model;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.BindingAdapters;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

import com.rallemex.insta.shop.api.model.account.AccountsModel;
import com.rallemex.insta.shop.api.model.account.AddNewAccountModel;
import com.rallemex.insta.shop.api.model.account.OfferOnPrice;
import com.rallemex.insta.shop.api.model.auto.autoReaction.AddAutoReaction;
import com.rallemex.insta.shop.api.model.auto.autoReaction.GetAutoReactionList;
import com.rallemex.insta.shop.api.model.auto.autoSeen.AddAutoSeen;
import com.rallemex.insta.shop.api.model.auto.autoSeen.GetAutoSeenList;
import com.rallemex.insta.shop.api.model.captcha.CaptchaModel;
import com.rallemex.insta.shop.api.model.comment.Comment;
import com.rallemex.insta.shop.api.model.comment.CommentsModel;
import com.rallemex.insta.shop.api.model.credit.GetMyCredit;
import com.rallemex.insta.shop.api.model.credit.ResponseBankDeposit;
import com.rallemex.insta.shop.api.model.credit.ResponseUpdateMyUserInfo;
import com.rallemex.insta.shop.api.model.credit.UserInfoModel;
import com.rallemex.insta.shop.api.model.event.EditAccountMessage;
import com.rallemex.insta.shop.api.model.event.NewAccountMessage;
import com.rallemex.insta.shop.api.model.event.RemoveAccountMessage;
import com.rallemex.insta.shop.api.model.login.LoginModel;
import com.rallemex.insta.shop.api.model.newTicket.NewTicketModel;
import com.rallemex.insta.shop.api.model.notification.ResponseNotifications;
import com.rallemex.insta.shop.api.model.sendSms.SendSMSModel;
import com.rallemex.insta.shop.api.model.serverMessage.ServerMessageModel;
import com.rallemex.insta.shop.api.model.shop.list.GetShoppingOrders;
import com.rallemex.insta.shop.api.model.shop.member.GetMemberShopModel;
import com.rallemex.insta.shop.api.model.shop.reaction.GetReactionModel;
import com.rallemex.insta.shop.api.model.shop.seen.GetSeenModel;
import com.rallemex.insta.shop.api.model.ticket.SendTicketCommentResponse;
import com.rallemex.insta.shop.api.model.ticket.TicketModel;
import com.rallemex.insta.shop.api.model.ticket.forAccount.GetAccountsTickets;
import com.rallemex.insta.shop.api.model.userDetail.UserDetailModel;
import com.rallemex.insta.shop.api.socket.message.SocketMessage;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiService {

    /**
     * The only field. Every request method uses it twice: to open the preferences that hold the
     * token, and to reach the ApiRequest queue. It must therefore be non-null and usable whenever
     * a request method runs.
     */
    private Context context;

    /**
     * Builds a new instance on every call with no caching, exactly like the public constructor.
     * Two instances built from the same Context behave the same because neither keeps anything but
     * that Context.
     */
    public static ApiService init(Context context) {
        return new ApiService(context);
    }

    public ApiService(Context context) {
        this.context = context;
    }

    public void deleteAutoSeen(String id, Response.Listener<ServerMessageModel> successListener, Response.ErrorListener errorListener) {
        // The anonymous TypeToken subclass captures ServerMessageModel as a java.lang.reflect.Type
        // for GsonService. The success listener is typed to the same class, so changing one
        // without the other breaks compilation or the reply type.
        Type type = new TypeToken<ServerMessageModel>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        // Preferences are opened on each call rather than cached in a field, so a token saved
        // after this object was built is still used. When no token is stored, getString returns
        // the empty-string default and the request is sent anyway.
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        // The id goes in exactly as passed; HashMap accepts a null value, so a null id is stored
        // as null rather than rejected.
        params.put("id", id);
        GsonService request = new GsonService<ServerMessageModel>(Request.Method.POST, "https://api.example/auto/deleteAutoTelegramSeen.php", params, successListener, errorListener, type);
        // Nothing runs after the enqueue, so the method returns without waiting for the server;
        // success or failure is reported only to the two listeners given by the caller.
        ApiRequest.instance(context).addToRequestQueue(request);
    }


    /**
     * Same steps as deleteAutoSeen with a different endpoint: the stored token plus the given id,
     * with a ServerMessageModel reply.
     */
    public void deleteAutoReaction(String id, Response.Listener<ServerMessageModel> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<ServerMessageModel>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("id", id);
        GsonService request = new GsonService<ServerMessageModel>(Request.Method.POST, "https://api.example/auto/deleteAutoTelegramReaction.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }


    /**
     * Nothing here relates minAmount to maxAmount or checks that they are numbers. Both are
     * forwarded as the caller wrote them, together with channel, under the keys min_amount,
     * max_amount and channel.
     */
    public void addAutoSeen(String minAmount, String maxAmount, String channel, Response.Listener<AddAutoSeen> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<AddAutoSeen>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("min_amount", minAmount);
        params.put("max_amount", maxAmount);
        params.put("channel", channel);
        GsonService request = new GsonService<AddAutoSeen>(Request.Method.POST, "https://api.example/auto/addAutoTelegramSeen.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * Uses the same keys as addAutoSeen plus a reaction field, and expects an AddAutoReaction
     * reply instead of AddAutoSeen.
     */
    public void addAutoReaction(String minAmount, String maxAmount, String channel, String reaction, Response.Listener<AddAutoReaction> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<AddAutoReaction>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("min_amount", minAmount);
        params.put("max_amount", maxAmount);
        params.put("channel", channel);
        params.put("reaction", reaction);
        GsonService request = new GsonService<AddAutoReaction>(Request.Method.POST, "https://api.example/auto/addAutoTelegramReaction.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * Token-only request; no paging or filter parameters are sent, so any selection of entries is
     * left to the server.
     */
    public void getAutoReactionList(Response.Listener<GetAutoReactionList> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<GetAutoReactionList>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        GsonService request = new GsonService<GetAutoReactionList>(Request.Method.POST, "https://api.example/auto/getAutoTelegramReactionList.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * Mirror of getAutoReactionList for the seen entries: only the stored token is sent, and the
     * reply type is GetAutoSeenList.
     */
    public void getAutoSeenList(Response.Listener<GetAutoSeenList> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<GetAutoSeenList>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        GsonService request = new GsonService<GetAutoSeenList>(Request.Method.POST, "https://api.example/auto/getAutoTelegramSeenList.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    public void getCaptcha(Response.Listener<CaptchaModel> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<CaptchaModel>() {
        }.getType();
        // Uses the GsonService constructor that takes no parameter map, and reads no token, so
        // this call does not depend on a prior login.
        GsonService request = new GsonService<CaptchaModel>(Request.Method.POST, "https://api.example/captcha/get.php", successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * Reads nothing from preferences and works entirely from its three arguments, so it can run
     * before any token exists.
     */
    public void sendSmsCode(String number, String captcha, String captchaId, Response.Listener<SendSMSModel> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<SendSMSModel>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        params.put("number", number);
        params.put("captcha_value", captcha);
        params.put("captcha_id", captchaId);
        // The captcha answer and its id travel as captcha_value and captcha_id; the phone number
        // goes under number.
        GsonService request = new GsonService<SendSMSModel>(Request.Method.POST, "https://api.example/sendSmsCode.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * Sends mobileNumber under the key username and smsCode under code. This method writes nothing
     * to preferences, so the token that the other methods read is not saved here.
     */
    public void login(String mobileNumber, String smsCode, Response.Listener<LoginModel> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<LoginModel>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        params.put("username", mobileNumber);
        params.put("code", smsCode);
        // The device identifier comes from BindingAdapters.getAndroidId, the same source
        // updateMessageToken uses, so both calls report the same value for one device.
        params.put("android_id", BindingAdapters.getAndroidId(context));
        params.put("market", "MYKET");
        // Both values are fixed literals rather than read from the build, so changing what the
        // server receives for market or version means editing these strings.
        params.put("version", "5");
        GsonService request = new GsonService<LoginModel>(Request.Method.POST, "https://api.example/login.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }


    /**
     * Token-only POST whose reply is a SocketMessage. goSecondPayment, setMemberShop,
     * setReactionShop, setSeenShop and updateMessageToken use the same reply type.
     */
    public void getStatus(Response.Listener<SocketMessage> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<SocketMessage>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        GsonService request = new GsonService<SocketMessage>(Request.Method.POST, "https://api.example/getStatus.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * Unlike the others, this method uses GET, takes the token from the caller instead of
     * preferences, and has no parameter map.
     */
    public void getUser(String token, Response.Listener<UserDetailModel> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<UserDetailModel>() {
        }.getType();
        // The token is joined to the query string by plain concatenation, so a null token becomes
        // the text null in the request URL.
        GsonService request = new GsonService<UserDetailModel>(Request.Method.GET, "https://api.example/getUserDetail.php?token=" + token, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }


    /**
     * Two different token values are sent. The stored session token goes under token, and the
     * caller's purchase_token goes under its own key next to product_id.
     */
    public void goSecondPayment(String purchase_token, String productId, Response.Listener<SocketMessage> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<SocketMessage>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("purchase_token", purchase_token);
        params.put("product_id", productId);
        GsonService request = new GsonService<SocketMessage>(Request.Method.POST, "https://api.example/credit/secondDepositRequest.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }


    /**
     * Paged request; the page number is the only input besides the stored token.
     */
    public void getMyCredit(int page, Response.Listener<GetMyCredit> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<GetMyCredit>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        // Concatenating with an empty string turns the int into decimal text, so page 2 is sent as
        // "2". No lower bound is enforced, so 0 or negative values reach the server unchanged.
        params.put("page", page + "");
        GsonService request = new GsonService<GetMyCredit>(Request.Method.POST, "https://api.example/credit/getMyCredit.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * Paged in the same way as getMyCredit, with the same int-to-text conversion of page and a
     * GetShoppingOrders reply.
     */
    public void getMyShoppingOrders(int page, Response.Listener<GetShoppingOrders> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<GetShoppingOrders>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("page", page + "");
        GsonService request = new GsonService<GetShoppingOrders>(Request.Method.POST, "https://api.example/shop/getMyShoppingOrders.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * Token-only request with a GetMemberShopModel reply. getSeenShop and getReactionShop below
     * differ only in endpoint and reply type.
     */
    public void getMemberShop(Response.Listener<GetMemberShopModel> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<GetMemberShopModel>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        GsonService request = new GsonService<GetMemberShopModel>(Request.Method.POST, "https://api.example/shop/shoppingMember.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }


    /**
     * Same token-only shape as getMemberShop, returning a GetSeenModel.
     */
    public void getSeenShop(Response.Listener<GetSeenModel> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<GetSeenModel>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        GsonService request = new GsonService<GetSeenModel>(Request.Method.POST, "https://api.example/shop/shoppingSeen.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * Same token-only shape as getMemberShop, returning a GetReactionModel.
     */
    public void getReactionShop(Response.Listener<GetReactionModel> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<GetReactionModel>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        GsonService request = new GsonService<GetReactionModel>(Request.Method.POST, "https://api.example/shop/shoppingReaction.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }


    /**
     * Sends four fields of the model: name, last_name, national_code and ir_wallet_address. Other
     * fields the model may have are not read.
     */
    public void updateUserInformation(UserInfoModel userModel, Response.Listener<ResponseUpdateMyUserInfo> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<ResponseUpdateMyUserInfo>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        // Appending an empty string turns a null field into the literal text null instead of
        // leaving the key out, so a blank model still sends four non-null values.
        params.put("name", userModel.name + "");
        params.put("last_name", userModel.lastName + "");
        params.put("national_code", userModel.nationalCode + "");
        params.put("ir_wallet_address", userModel.irWalletAddress + "");
        GsonService request = new GsonService<ResponseUpdateMyUserInfo>(Request.Method.POST, "https://api.example/credit/updateUserInformation.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * The data argument is sent under the key link and orderType under type. The reaction and seen
     * variants keep this three-argument signature but send orderType under other keys.
     */
    public void setMemberShop(String amount, String data, String orderType, Response.Listener<SocketMessage> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<SocketMessage>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("amount", amount);
        params.put("link", data);
        // Only this variant uses the key type; setReactionShop and setSeenShop put the same
        // argument under reaction and speed.
        params.put("type", orderType);
        GsonService request = new GsonService<SocketMessage>(Request.Method.POST, "https://api.example/shop/shoppingOrderMember.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * Same shape as setMemberShop, but the third argument is sent under the key reaction.
     */
    public void setReactionShop(String amount, String link, String orderType, Response.Listener<SocketMessage> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<SocketMessage>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("amount", amount);
        params.put("link", link);
        params.put("reaction", orderType);
        GsonService request = new GsonService<SocketMessage>(Request.Method.POST, "https://api.example/shop/shoppingOrderReaction.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }


    /**
     * Same shape again, with orderType sent under the key speed and the order posted to the seen
     * endpoint.
     */
    public void setSeenShop(String amount, String link, String orderType, Response.Listener<SocketMessage> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<SocketMessage>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("amount", amount);
        params.put("link", link);
        params.put("speed", orderType);
        GsonService request = new GsonService<SocketMessage>(Request.Method.POST, "https://api.example/shop/shoppingOrderSeen.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }


    /**
     * Paged token request; page becomes decimal text as in getMyCredit, and the reply is
     * ResponseNotifications.
     */
    public void getMyNotifications(int page, Response.Listener<ResponseNotifications> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<ResponseNotifications>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("page", page + "");
        GsonService request = new GsonService<ResponseNotifications>(Request.Method.POST, "https://api.example/notification/getMyNotifications.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }


    /**
     * Paged ticket list for the stored token; page 1 is sent as "1".
     */
    public void getMyTickets(int page, Response.Listener<TicketModel> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<TicketModel>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("page", page + "");
        GsonService request = new GsonService<TicketModel>(Request.Method.POST, "https://api.example/ticket/getMyTickets.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }



    /**
     * Fetches the comments for one ticket: the id is sent as given under id, next to the stored
     * token.
     */
    public void getComments(String id, Response.Listener<CommentsModel> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<CommentsModel>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("id", id);
        GsonService request = new GsonService<CommentsModel>(Request.Method.POST, "https://api.example/ticket/getTicketComments.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }


    /**
     * Sends only the stored token, with no subject or body. sendTicketComment is the method here
     * that carries ticket text, keyed by a ticket_id.
     */
    public void sendReqNewTicket(Response.Listener<NewTicketModel> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<NewTicketModel>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        GsonService request = new GsonService<NewTicketModel>(Request.Method.POST, "https://api.example/ticket/newTicket.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }


    /**
     * The Comment argument is named params, while the map actually sent is obj. Keep the two apart
     * when editing.
     */
    public void sendTicketComment(Comment params, Response.Listener<SendTicketCommentResponse> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<SendTicketCommentResponse>() {
        }.getType();
        Map<String, String> obj = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        obj.put("token", preferences.getString("token", ""));
        // ticket_id and comment are taken from the getters as they are; a null from either is
        // stored as null in the map.
        obj.put("ticket_id", params.getTicketId());
        obj.put("comment", params.getComment());
        // getTt() is turned into text by concatenation whatever its type, so a value of 3 goes out
        // as "3" and a null object as "null".
        obj.put("tt", params.getTt() + "");
        GsonService request = new GsonService<SendTicketCommentResponse>(Request.Method.POST, "https://api.example/ticket/sendTicketComment.php", obj, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }


    /**
     * The amount is forwarded as the caller's string without parsing. The reply type
     * ResponseBankDeposit differs from the plain ServerMessageModel that addWithdrawalReq expects.
     */
    public void addDepositReq(String amount, Response.Listener<ResponseBankDeposit> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<ResponseBankDeposit>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("amount", amount);
        GsonService request = new GsonService<ResponseBankDeposit>(Request.Method.POST, "https://api.example/credit/depositRequest.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * Same parameters as addDepositReq, posted to the withdrawal endpoint and answered with a
     * ServerMessageModel.
     */
    public void addWithdrawalReq(String amount, Response.Listener<ServerMessageModel> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<ServerMessageModel>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("amount", amount);
        GsonService request = new GsonService<ServerMessageModel>(Request.Method.POST, "https://api.example/credit/withdrawalRequest.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }


    /**
     * Paged like getMyTickets but against the accounts ticket endpoint, with a GetAccountsTickets
     * reply.
     */
    public void getMyAccountsTickets(int page, Response.Listener<GetAccountsTickets> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<GetAccountsTickets>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("page", page + "");
        GsonService request = new GsonService<GetAccountsTickets>(Request.Method.POST, "https://api.example/ticket/getMyTicketsForAccounts.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * The session token is an argument, not a preferences read, so this can be called with a token
     * that has not yet been written to app_storage.
     */
    public void updateMessageToken(String token, String messageToke, Response.Listener<SocketMessage> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<SocketMessage>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("message_token", messageToke);
        // Sends the device id alongside the message token, using the same source as login.
        params.put("android_id", BindingAdapters.getAndroidId(context));
        GsonService request = new GsonService<SocketMessage>(Request.Method.POST, "https://api.example/updateMessageToken.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * Paged, sorted account list; sort is an int converted to text like page, so sort 1 is sent as
     * "1".
     */
    public void getAccounts(int page, int sort, String minOffer, Response.Listener<List<AccountsModel>> successListener, Response.ErrorListener errorListener) {
        // A TypeToken of List<AccountsModel> keeps the element type at runtime, which a plain
        // class literal cannot. The reply is therefore expected to be a JSON array of accounts,
        // not a wrapper object.
        Type type = new TypeToken<List<AccountsModel>>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("page", page + "");
        params.put("sort", sort + "");
        // minOffer is sent under the key search. The empty-string concatenation turns a null
        // minOffer into the text null.
        params.put("search", minOffer + "");
        GsonService request = new GsonService<List<AccountsModel>>(Request.Method.POST, "https://api.example/account/getAccounts.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * Paged list with the same List<AccountsModel> reply as getAccounts, but without sort or
     * search.
     */
    public void getMyAccountForSale(int page, Response.Listener<List<AccountsModel>> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<List<AccountsModel>>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("page", page + "");
        GsonService request = new GsonService<List<AccountsModel>>(Request.Method.POST, "https://api.example/account/getMyAccountsForSale.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * Same List<AccountsModel> reply and paging as getMyAccountForSale, posted to the
     * purchased-accounts endpoint.
     */
    public void getMyPurchasedAccounts(int page, Response.Listener<List<AccountsModel>> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<List<AccountsModel>>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("page", page + "");
        GsonService request = new GsonService<List<AccountsModel>>(Request.Method.POST, "https://api.example/account/getMyPurchasedAccounts.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * Only the offer's id is read from the OfferOnPrice object. The reply type
     * RemoveAccountMessage is shared with removeAccount, so one listener type fits both.
     */
    public void removeOfferOnPrice(OfferOnPrice offer, Response.Listener<RemoveAccountMessage> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<RemoveAccountMessage>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        // Concatenation turns the id into text whatever its declared type; an id of 42 is sent as
        // "42".
        params.put("offer_id", offer.id + "");
        GsonService request = new GsonService<RemoveAccountMessage>(Request.Method.POST, "https://api.example/account/removeOfferOnPrice.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * Sends offer_id from the offer object and new_price from the caller, with an
     * EditAccountMessage reply.
     */
    public void editOfferOnPrice(OfferOnPrice offer, String newPrice, Response.Listener<EditAccountMessage> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<EditAccountMessage>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("offer_id", offer.id + "");
        // For a non-null String the empty-string concatenation changes nothing; it only matters
        // for null, which becomes the text null.
        params.put("new_price", newPrice + "");
        GsonService request = new GsonService<EditAccountMessage>(Request.Method.POST, "https://api.example/account/editOfferOnPrice.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * The id is sent as given under the key id; unlike the offer methods, no object field is read.
     */
    public void removeAccount(String removeOfferAccountId, Response.Listener<RemoveAccountMessage> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<RemoveAccountMessage>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("id", removeOfferAccountId);
        GsonService request = new GsonService<RemoveAccountMessage>(Request.Method.POST, "https://api.example/account/removeAccount.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * accountId goes out under id and newPrice under offer_price. Both are concatenated with an
     * empty string, so a null becomes the text null.
     */
    public void addOfferOnPrice(String accountId, String newPrice, Response.Listener<NewAccountMessage> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<NewAccountMessage>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("id", accountId + "");
        params.put("offer_price", newPrice + "");
        GsonService request = new GsonService<NewAccountMessage>(Request.Method.POST, "https://api.example/account/addOfferOnPrice.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * username and price go out as username and start_price without concatenation. A null is
     * therefore stored as null in the map, unlike the fields built with plus an empty string.
     */
    public void addNewAccountForSale(String username, String price, Response.Listener<AddNewAccountModel> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<AddNewAccountModel>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("username", username);
        params.put("start_price", price);
        GsonService request = new GsonService<AddNewAccountModel>(Request.Method.POST, "https://api.example/account/manage/addNewAccountForSale.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }

    /**
     * Sends tokenId under token_id beside the session token. It shares the AddNewAccountModel
     * reply type with addNewAccountForSale, so one listener type serves both.
     */
    public void isNewAccountForUser(String tokenId, Response.Listener<AddNewAccountModel> successListener, Response.ErrorListener errorListener) {
        Type type = new TypeToken<AddNewAccountModel>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        SharedPreferences preferences = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        params.put("token", preferences.getString("token", ""));
        params.put("token_id", tokenId);
        GsonService request = new GsonService<AddNewAccountModel>(Request.Method.POST, "https://api.example/account/manage/isAccountForUser.php", params, successListener, errorListener, type);
        ApiRequest.instance(context).addToRequestQueue(request);
    }
}
