/*
 * List entry that pairs a Reaction with the type string kept by StringItem.
 */
package app.presenter;

import com.rallemex.insta.shop.api.model.shop.list.Reaction;

public class ReactionItem extends StringItem {
    public Reaction reaction;


    public ReactionItem(Reaction reaction, String type) {
        super(type);
        this.reaction = reaction;

    }
}
