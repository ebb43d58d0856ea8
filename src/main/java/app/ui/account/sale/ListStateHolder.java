package app.ui.account.sale;

/**
 * Tells the list binding what changed last: -1 none (full rebind), 1 inserted, 2 changed,
 * 3 removed, each with its position. Every value starts at -1. pendingChanges counts the
 * changes since the last bind.
 */
public class ListStateHolder implements ItemList.ItemListListener<Integer> {
    public int changeType = -1;
    public int insertedPosition = -1;
    public int changedPosition = -1;
    public int removedPosition = -1;
    public int pendingChanges = 0;

    public void onInserted(int position) {
        insertedPosition = position;
        changeType = 1;
        pendingChanges++;
    }

    @Override
    public void onAdded(Integer position) {
        changedPosition = position;
        changeType = 2;
        pendingChanges++;
    }

    @Override
    public void onRemoved(Integer position) {
        removedPosition = position;
        changeType = 3;
        pendingChanges++;
    }
}
