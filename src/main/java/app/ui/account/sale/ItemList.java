/*
 * Wraps a list of items with positional lookup and a size count; getItem throws for positions
 * outside 0 to count() - 1.
 */
package app.ui.account.sale;

import java.util.ArrayList;
import java.util.List;

public class ItemList<T> {

    public interface ItemListListener<T> {
        void onAdded(T item);

        void onRemoved(T item);
    }

    public List<T> items = new ArrayList<>();
    public ItemListListener<T> listener;

    public T getItem(int position) {
        return items.get(position);
    }


    public int count() {
        return items.size();
    }
}
