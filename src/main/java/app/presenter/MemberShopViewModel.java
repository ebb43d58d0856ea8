/*
 * Data-binding view model for the member shop screen. The constructor sets up a debounced RxJava
 * stream from MemberSearchSource into PriceStepRounder, creates a fresh MemberListState, marks the
 * model busy and requests shop data from ApiService with MemberShopHandler and
 * MemberShopErrorCallback. applyShopStep adjusts both price fields to the shop's step.
 */
package app.presenter;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;

import app.listener.ShopListener;
import app.ui.account.sale.MemberListState;
import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.api.model.shop.member.Data;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class MemberShopViewModel extends androidx.databinding.BaseObservable implements ShopListener {
    public TextWatcher pageChangeListener;
    public boolean busy;
    public TextWatcher textWatcher;
    public io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
    public Context context;
    public MemberListState pagination;
    public Data shopData;
    public boolean loading = false;
    public String searchQuery = "";
    public String minPrice = "0";
    public String maxPrice = "0";

    public MemberShopViewModel(Context context, View view) {
        this.busy = false;
        this.pagination = new MemberListState(this);
        this.shopData = new Data();
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        this.context = context;
        this.rootView = view;
        // Values are produced on the io scheduler, moved to the main thread, then debounced by
        // 1500 ms, so only the last value before a pause reaches PriceStepRounder; the
        // subscription is held in disposables.
        this.disposables.add(io.reactivex.rxjava3.core.Observable.create(new MemberSearchSource(this)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).debounce(1500L, TimeUnit.MILLISECONDS).subscribe(new PriceStepRounder(this)));
        this.textWatcher = new FieldTextWatcher(this);
        this.busy = true;
        m(79);
        this.pagination = null;
        // pagination is replaced with a new MemberListState before the request starts, dropping
        // the one created above.
        this.pagination = new MemberListState(this);
        ApiService.init(this.context).getMemberShop(new MemberShopHandler(this), new MemberShopErrorCallback(this));
    }

    public View rootView;

    // Rounds the minimum price up to the next multiple of the shop's step.
    public void applyShopStep(Data data) {
        this.shopData = data;
        String price = this.minPrice;
        // minPrice must hold a decimal integer, or parseLong throws NumberFormatException.
        long parsed = Long.parseLong(price);
        // A step of 0 makes this modulo throw ArithmeticException.
        if (parsed % this.shopData.step != 0L) {
            long step = this.shopData.step;
            // Worked case: minPrice 250 with step 100 gives 250/100 = 2, plus 1 = 3, times 100 =
            // 300; a value already on a multiple, such as 300, is kept as it is.
            price = "" + (parsed / step + 1L) * step;
        }
        this.minPrice = price;
        // maxPrice is set equal to the rounded minimum.
        this.maxPrice = this.minPrice;
        m(85);
        m(8);
    }
}
