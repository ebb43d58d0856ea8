package app.presenter;

public final class ChatSetupHandler implements d.a.a.b.d_2 {
    public final MemberShopViewModel reactionStateHolder;

    public ChatSetupHandler(MemberShopViewModel memberShopViewModel) {
        this.reactionStateHolder = memberShopViewModel;
    }

    /**
     * Emits nothing itself; it hands the emitter to a SearchTextWatcher stored as
     * pageChangeListener.
     */
    @Override
    public final void a(d.a.a.b.c_2 emitter) {
        MemberShopViewModel memberShopViewModel = this.reactionStateHolder;
        memberShopViewModel.pageChangeListener = new SearchTextWatcher(memberShopViewModel, emitter);
    }
}
