/*
 * Holds the state of the auto-reaction screen: the reaction list in an ItemList, the selection in
 * a FilterState, tags in a TagState, and a set of string fields with their defaults. Construction
 * creates one TextWatcher per field and then starts loading at once. ReactionResponseHandler takes
 * the reaction shop reply, fills the tags and requests the auto-reaction list.
 */
package app.presenter;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;

import app.ui.account.sale.FilterState;
import app.ui.account.sale.ItemList;
import app.ui.account.sale.TagState;

import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.api.model.auto.autoReaction.ReactionData;
import com.rallemex.insta.shop.api.model.shop.reaction.Data;

import java.util.ArrayList;

public class ReactionPresenter extends androidx.databinding.BaseObservable {

    public boolean loading = false;

    public ItemList<ReactionData> reactionStore = new ItemList<>();
    public FilterState reactionSelection = new FilterState();
    public TagState reactionState = new TagState();
    public View rootView;
    public Context context;

    public String searchQuery = "";
    public String quantityStart = "0";
    public String quantityEnd = "";
    public String autoAmount = "0";
    public String priceQuery = "";
    public String autoCount = "0";
    public String sortOrder = "";
    public String filterTag = "";
    public String ownerName = "";

    public Data reactionData = new Data();
    public String mode = "NORMAL";

    public ReactionPresenter(Context context, View rootView) {
        new ArrayList<>();
        this.context = context;
        this.rootView = rootView;
        searchWatcher = new AutoMinWatcher(this);
        quantityWatcher = new AutoMaxWatcher(this);
        priceWatcher = new FieldTextWatcher(this);
        countWatcher = new OrderAmountWatcher(this);
        nameWatcher = new LinkWatcher(this);
        //Load Reaction List
        loading = true;
        // Loading stays true until ReactionResponseHandler clears it; on success that handler sets
        // it again for the follow-up list request.
        m(81);
        reactionState = null;
        reactionState = new TagState();
        new ArrayList<>();
        ApiService.init(context).getReactionShop(new ReactionResponseHandler(this), new ReactionShopErrorCallback(this));


    }


    /**
     * The watcher fields are declared after the constructor but assigned inside it, so none of
     * them is null once construction ends.
     */
    public TextWatcher searchWatcher;
    public TextWatcher quantityWatcher;

    public TextWatcher priceWatcher;

    public TextWatcher countWatcher;


    public TextWatcher nameWatcher;
}
