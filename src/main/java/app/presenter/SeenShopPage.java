package app.presenter;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.BaseObservable;

import app.ui.account.sale.ItemList;
import app.ui.account.sale.SpeedState;

import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.api.model.auto.autoSeen.SeenData;
import com.rallemex.insta.shop.api.model.shop.seen.Data;

/**
 * Holds the seen shop inputs, speeds, auto-seen list and loading flag, and starts loading the
 * seen shop as soon as it is built.
 */
public class SeenShopPage extends BaseObservable {
    public final Context context;
    public final View view;

    public boolean loading = false;
    public String mode = "NORMAL";

    public Data seenData = new Data();
    public SpeedState seenHelper = new SpeedState();
    public ItemList<SeenData> seenList = new ItemList<>();

    public String sortValue = "0";
    public String searchText = "";
    public String autoAmount = "";
    public String autoPeriod = "";
    public String autoDelay = "";

    public String inputOneText = "";
    public String inputTwoText = "";
    public String inputFourText = "";
    public String inputFiveText = "";

    public TextWatcher inputOneWatcher;
    public TextWatcher inputTwoWatcher;
    public TextWatcher inputThreeWatcher;
    public TextWatcher inputFourWatcher;
    public TextWatcher inputFiveWatcher;

    public SeenShopPage(Context context, View view) {
        this.context = context;
        this.view = view;
        inputTwoWatcher = new SeenTextWatcher(this, 7);
        inputThreeWatcher = new SeenTextWatcher(this, 71);
        inputOneWatcher = new SeenTextWatcher(this, 16);
        inputFiveWatcher = new SeenTextWatcher(this, 13);
        inputFourWatcher = new SeenTextWatcher(this, 10);
        // loading is raised before the request goes out; each handler for it clears the flag again.
        loading = true;
        m(82);
        ApiService.init(context).getSeenShop(new SeenLoadedCallback(this), new SeenErrorCallback(this));
    }
}
