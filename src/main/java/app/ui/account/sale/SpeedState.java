/*
 * Holds the Speed list with a keyword and a selected index that starts at -1, below any valid
 * position.
 */
package app.ui.account.sale;

import com.rallemex.insta.shop.api.model.shop.seen.Speed;

import java.util.ArrayList;
import java.util.List;

public class SpeedState {
    public int selectedIndex = -1;
    public String keyword = "";

    public List<Speed> speeds = new ArrayList<Speed>();
}
