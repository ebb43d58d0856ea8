/*
 * An empty interface used only as a type, such as for MemberListState's handle.
 */
package app.ui.callback;

public interface Marker {

}
