package app.presenter;

public final class ListResetCallback implements c.b.c.p.a_2 {
    public final AccountTicketsPresenter ticketModel;

    public ListResetCallback(AccountTicketsPresenter accountTicketsPresenter) {
        this.ticketModel = accountTicketsPresenter;
    }

    /**
     * On failure, paging is released and firstLoad cleared, just as the null-response path in
     * TicketsResponseHandler does.
     */
    @Override
    public final void a(c.b.c.u error) {
        AccountTicketsPresenter accountTicketsPresenter = this.ticketModel;
        accountTicketsPresenter.pagingHelper.loadingFinished();
        accountTicketsPresenter.firstLoad = false;
        accountTicketsPresenter.m(83);
    }
}
