/*
 * Holds a search keyword and a tag list, both empty at start.
 */
package app.ui.account.sale;

import java.util.ArrayList;
import java.util.List;

public class FilterState {
    public String keyword = "";
    public List<String> tags = new ArrayList<>();
}
