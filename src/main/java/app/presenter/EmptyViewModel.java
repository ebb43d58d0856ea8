/*
 * Observable binding model with no properties of its own.
 */
package app.presenter;

public class EmptyViewModel extends androidx.databinding.BaseObservable {
}
