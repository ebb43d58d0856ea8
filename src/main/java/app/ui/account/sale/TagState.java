/*
 * Same shape as SpeedState, but for string tags; selectedIndex starts at -1.
 */
package app.ui.account.sale;

import java.util.ArrayList;
import java.util.List;

public class TagState {
    public int selectedIndex = -1;
    public String keyword = "";

    public List<String> tags = new ArrayList<>();
}
