package app.listener;

import app.ui.callback.Marker;

/**
 * Marks a shop page that a MemberListState may hold as its handle.
 */
public interface ShopListener extends Marker {
}
