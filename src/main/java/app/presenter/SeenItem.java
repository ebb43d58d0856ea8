/*
 * List entry that pairs a Seen with the type string kept by StringItem.
 */
package app.presenter;

import com.rallemex.insta.shop.api.model.shop.list.Seen;

public class SeenItem extends StringItem {
    public Seen seen;

    public SeenItem(Seen seen, String type) {
        super(type);
        this.seen = seen;
    }
}
