/*
 * Turns edits of the member amount field into an Observable stream.
 */
package app.presenter;

public final class MemberSearchSource implements io.reactivex.rxjava3.core.ObservableOnSubscribe {
    public final MemberShopViewModel reactionStateHolder;

    public MemberSearchSource(MemberShopViewModel memberShopViewModel) {
        this.reactionStateHolder = memberShopViewModel;
    }

    /**
     * Emits nothing itself; it hands the emitter to a MemberAmountWatcher stored as
     * pageChangeListener.
     */
    @Override
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        MemberShopViewModel memberShopViewModel = this.reactionStateHolder;
        // Each subscription replaces pageChangeListener with a new watcher bound to that
        // subscription's emitter; a watcher built earlier keeps its own emitter.
        memberShopViewModel.pageChangeListener = new MemberAmountWatcher(memberShopViewModel, emitter);
    }
}
