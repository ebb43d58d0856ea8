/*
 * Static helpers called from layouts and screens. Each takes a view or plain values, then formats
 * text, sets visibility or colour, or wires a RecyclerView or bottom sheet to the objects passed
 * in. The list binders keep state between calls through the adapter already on the RecyclerView:
 * the first call installs a new adapter and later calls only notify it. bindAccountList also
 * consumes the pending change recorded in a ListStateHolder, so each change is applied once. The
 * mode helpers all compare against the same AUTO string, so the cards and labels switch together.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.AccountItemViewModel;
import app.presenter.CreditItem;
import app.push.token.TokenErrorListener;
import app.push.token.TokenSentLogger;
import app.shop.adapter.AccountAdapter;
import app.shop.adapter.CreditAdapter;
import app.ui.account.sale.AccountSheet;
import app.ui.account.sale.CreditSheet;
import app.ui.account.sale.EndlessScrollListener;
import app.ui.account.sale.ListStateHolder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.api.model.account.AccountsModel;
import com.rallemex.tele.shop.R;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * The app's own static helpers: binding adapters for messages, numbers, dates, visibility, lists and
 * bottom sheets, and the device id and message token.
 */
public class BindingAdapters {

    // "NORMAL" or "AUTO" order mode of the reaction and seen forms
    private static final String MODE_AUTO = "AUTO";

    // type 1 = success, 2 = error, anything else neutral
    public static void showSnackbar(View anchor, String message, int type) {
        Snackbar snackbar = Snackbar.make(anchor, message, Snackbar.LENGTH_LONG);
        if (type == 1 || type == 2) {
            snackbar.setBackgroundTint(ContextCompat.getColor(anchor.getContext(), type == 1 ? R.color.green_1 : R.color.red_1));
        }
        snackbar.show();
    }

    // Groups the digits of a whole number with ",": "1250000" -> "1,250,000". Other text is returned as it is.
    public static String formatNumber(String number) {
        // Only plain decimal numbers with an optional minus sign are grouped. Text such as "",
        // "1,000" or "12a" fails the match and comes back unchanged, and null becomes "".
        if (number == null || !number.matches("-?\\d+(\\.\\d+)?")) {
            return number == null ? "" : number;
        }
        // Grouping stops at the decimal point, so fraction digits never get commas.
        int end = number.indexOf('.') < 0 ? number.length() : number.indexOf('.');
        StringBuilder builder = new StringBuilder(number);
        // Commas go in from the right, so earlier insert positions stay valid, and the lower bound
        // skips the minus sign. Example "-1250000": end is 8, inserts at 5 and then 2 give
        // "-1,250,000", and i = -1 ends the loop.
        for (int i = end - 3; i > (number.startsWith("-") ? 1 : 0); i -= 3) {
            builder.insert(i, ',');
        }
        return builder.toString();
    }

    // a x b as a plain number; "0" when either is not a number
    public static String multiply(String a, String b) {
        try {
            // stripTrailingZeros with toPlainString drops scale and exponent: "2.50" x "4" gives
            // 10.00, which becomes "10" instead of "1E+1".
            return new BigDecimal(a).multiply(new BigDecimal(b)).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException | NullPointerException e) {
            // A null argument makes the BigDecimal constructor throw NullPointerException, which
            // is caught here along with bad text.
            return "0";
        }
    }

    public static void setVisible(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // dp -> px
    public static float dpToPx(float dp) {
        // Uses the system display metrics, not a context's, so a density of 2.0 turns 8 dp into 16
        // px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    // hides the soft keyboard
    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Dates are epoch seconds; anything else gives "".
    public static String formatDate(long seconds) {
        // A negative value becomes "-..." as text, fails the digit-only check and gives "".
        return formatDate("" + seconds, "yyyy/MM/dd");
    }

    public static String formatDate(String seconds) {
        return formatDate(seconds, "yyyy/MM/dd");
    }

    public static String formatDateTime(String seconds) {
        return formatDate(seconds, "yyyy/MM/dd HH:mm");
    }

    public static String formatTime(String seconds) {
        return formatDate(seconds, "HH:mm");
    }

    private static String formatDate(String seconds, String pattern) {
        // Surrounding spaces are allowed; signs, fractions and empty text return "".
        if (seconds == null || !seconds.trim().matches("\\d+")) {
            return "";
        }
        // Seconds are scaled to milliseconds for Date. The pattern is formatted in the default
        // time zone, and Locale.US keeps the digits ASCII.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(Long.parseLong(seconds.trim()) * 1000L));
    }

    // positions of the items that show the given account
    public static ArrayList<Integer> positionsOf(List<AccountItemViewModel> items, AccountsModel account) {
        ArrayList<Integer> indices = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Matches by id, not by object, and collects every match. A list that shows the
            // account twice yields two positions, and no match yields an empty list.
            if (account.id.equals(items.get(i).account.id)) {
                indices.add(i);
            }
        }
        return indices;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(View view, String message) {
        showToast(view.getContext(), message);
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // sends the push message token for the signed-in user
    public static void sendMessageToken(Context context, String messageToken) {
        // Reads the stored auth token from the same "app_storage" preferences the launcher reads,
        // or "" when none has been saved. The outcome goes to TokenSentLogger or
        // TokenErrorListener.
        String token = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE).getString("token", "");
        ApiService.init(context).updateMessageToken(token, messageToken, new TokenSentLogger(context), TokenErrorListener.INSTANCE);
    }

    // The container is the first bottom sheet; the backdrop fades with it.
    public static void bindAccountSheet(ConstraintLayout container, AccountSheet sheet, View backdrop) {
        // A null sheet binds nothing. Otherwise the sheet keeps the backdrop view and the
        // container's BottomSheetBehavior, and its own sheetCallback is added to that behavior.
        if (sheet != null) {
            sheet.sheetView = backdrop;
            sheet.actionSheet = BottomSheetBehavior.from(container);
            sheet.actionSheet.addBottomSheetCallback(sheet.sheetCallback);
        }
    }

    public static void bindCreditSheet(FrameLayout contentFrame, CreditSheet sheet) {
        if (sheet != null) {
            sheet.sheetBehavior = BottomSheetBehavior.from(contentFrame);
            sheet.sheetBehavior.addBottomSheetCallback(sheet.callback);
        }
    }

    public static void bindAccountList(RecyclerView list, LinkedList<AccountItemViewModel> items, EndlessScrollListener listener, ListStateHolder state) {
        // Same binding, with the last two arguments in the other order.
        bindAccountList(list, items, state, listener);
    }

    // The first bind builds the adapter; later binds apply the change the state holds (-1 = whole list,
    // as when several changes came before this bind).
    public static void bindAccountList(RecyclerView list, LinkedList<AccountItemViewModel> items, ListStateHolder state, EndlessScrollListener listener) {
        if (state == null) return; // no page bound yet
        // The holder stores one position per change kind, which describes only a single change, so
        // more than one pending change forces a full refresh. Example: pendingChanges 2 with
        // changeType 1 gives -1 and notifyDataSetChanged.
        int type = state.pendingChanges > 1 ? -1 : state.changeType;
        // Reset before dispatch, so each recorded change is applied by only one bind, including
        // the first bind that builds the adapter.
        state.changeType = -1;
        state.pendingChanges = 0;
        // The list must hold an AccountAdapter or no adapter; any other adapter fails the cast.
        AccountAdapter adapter = (AccountAdapter) list.getAdapter();
        if (adapter == null) {
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
            list.setAdapter(new AccountAdapter(items));
            listener.recyclerView = list;
        } else if (type == -1) {
            adapter.items = items;
            adapter.notifyDataSetChanged();
        } else if (type == 1) {
            // Types 1, 2 and 3 each notify one item at the stored position, then mark that
            // position unused with -1. Any other type notifies nothing.
            adapter.notifyItemRangeInserted(state.insertedPosition, 1);
            state.insertedPosition = -1;
        } else if (type == 2) {
            adapter.notifyItemRangeChanged(state.changedPosition, 1);
            state.changedPosition = -1;
        } else if (type == 3) {
            adapter.notifyItemRangeRemoved(state.removedPosition, 1);
            state.removedPosition = -1;
        }
    }

    public static void bindCreditList(RecyclerView list, List<CreditItem> items, EndlessScrollListener listener) {
        // Unlike the account list, every later bind swaps in the new items and redraws the whole
        // list.
        CreditAdapter adapter = (CreditAdapter) list.getAdapter();
        if (adapter == null) {
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
            list.setAdapter(new CreditAdapter(items));
            listener.recyclerView = list;
        } else {
            adapter.items = items;
            adapter.notifyDataSetChanged();
        }
    }

    // normal-order card
    public static void showNormalCard(CardView card, String mode) {
        // A null mode, or any mode other than "AUTO", counts as normal because MODE_AUTO.equals is
        // null-safe. showAutoCard is the exact opposite, so for any mode exactly one of the two
        // cards is visible.
        card.setVisibility(MODE_AUTO.equals(mode) ? View.GONE : View.VISIBLE);
    }

    // auto-order card
    public static void showAutoCard(CardView card, String mode) {
        card.setVisibility(MODE_AUTO.equals(mode) ? View.VISIBLE : View.GONE);
    }

    // mode switch indicator
    public static void setModeDividerColor(View divider, String mode) {
        divider.setBackgroundColor(ContextCompat.getColor(divider.getContext(), MODE_AUTO.equals(mode) ? R.color.green_1 : R.color.charcoal_0));
    }

    // "normal" label, dark while selected
    public static void setNormalTitleColor(TextView title, String mode) {
        // The two labels swap colours: in AUTO the normal title is gray and the auto subtitle
        // charcoal, and the reverse holds in any other mode.
        title.setTextColor(ContextCompat.getColor(title.getContext(), MODE_AUTO.equals(mode) ? R.color.gray_1 : R.color.charcoal_0));
    }

    // "auto" label, dark while selected
    public static void setAutoSubtitleColor(TextView subtitle, String mode) {
        subtitle.setTextColor(ContextCompat.getColor(subtitle.getContext(), MODE_AUTO.equals(mode) ? R.color.charcoal_0 : R.color.gray_1));
    }
}
