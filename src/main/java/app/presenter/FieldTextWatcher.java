/*
 * One watcher class serves three screens. The constructor used decides which presenter receives
 * the text, and afterTextChanged checks the references in a fixed order to find it.
 */
package app.presenter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches one text field of whichever presenter built it: the last name on the wallet screen, the
 * auto reaction channel, or the member shop link.
 */
public class FieldTextWatcher implements TextWatcher {
    /**
     * Each constructor sets only one of these three references, and the other two stay null.
     */
    public WalletPresenter walletPresenter;
    public ReactionPresenter reactionPresenter;
    public MemberShopViewModel memberShopViewModel;

    public FieldTextWatcher(WalletPresenter presenter) {
        this.walletPresenter = presenter;
    }

    public FieldTextWatcher(ReactionPresenter presenter) {
        this.reactionPresenter = presenter;
    }

    public FieldTextWatcher(MemberShopViewModel presenter) {
        this.memberShopViewModel = presenter;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Wallet is checked first. On this path nothing is called after the write, and an edit is
        // dropped while selectedUserInfo is null.
        if (walletPresenter != null) {
            if (walletPresenter.selectedUserInfo != null) {
                walletPresenter.selectedUserInfo.lastName = text.toString();
            }
        } else if (reactionPresenter != null) {
            reactionPresenter.filterTag = text.toString();
            reactionPresenter.m(21);
        } else {
            memberShopViewModel.searchQuery = text.toString();
            memberShopViewModel.m(71);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

}
