/*
 * Holds the icon and the two text views of an icon-and-label row as public final fields for a
 * data-binding subclass, which supplies them from its binding array; ExpandableItemBinding passes
 * the views at indexes 2, 3 and 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconTextBinding extends ViewDataBinding {
    public AbstractIconTextBinding(Object exposedView, View root, int localFieldCount, AppCompatImageView iconView, TextView labelView, TextView subtitleView) {
        super(exposedView, root, localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
        this.subtitleView = subtitleView;
    }

    public final AppCompatImageView iconView;
    public final TextView labelView;
    public final TextView subtitleView;
}
