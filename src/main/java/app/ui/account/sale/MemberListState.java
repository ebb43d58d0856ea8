/*
 * Holds member-list paging state: a page starting at 0, a cursor starting at "0", the loaded
 * members, and a Marker handle given at construction.
 */
package app.ui.account.sale;

import app.ui.callback.Marker;

import com.rallemex.insta.shop.api.model.shop.member.Data;

import java.util.ArrayList;
import java.util.List;

public class MemberListState {
    public Marker handle;


    public int page = 0;

    public String cursor = "0";

    public List<Data> members = new ArrayList<>();

    public MemberListState(Marker handle) {
        this.handle = handle;
    }
}
