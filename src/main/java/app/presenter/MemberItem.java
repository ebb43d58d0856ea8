/*
 * List entry that pairs a Member with the type string kept by StringItem.
 */
package app.presenter;

import com.rallemex.insta.shop.api.model.shop.list.Member;

public class MemberItem extends StringItem {

    public Member member;

    public MemberItem(Member member, String type){
        super(type);
        this.member = member;
    }
}
