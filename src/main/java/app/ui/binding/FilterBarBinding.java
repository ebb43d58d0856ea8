/*
 * Base binding for a bar with two clickable FrameLayout panels. The constructor keeps only the two
 * panels and ignores its other views. Subclasses implement setViewModel for the
 * AccountTabsPresenter held in viewModel, as PagerScreenBinding does.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.presenter.AccountTabsPresenter;

public abstract class FilterBarBinding extends ViewDataBinding {
    public final FrameLayout leftPanel;
    public final FrameLayout rightPanel;
    public AccountTabsPresenter viewModel;

    public abstract void setViewModel(AccountTabsPresenter accountTabsPresenter);

    public FilterBarBinding(Object obj, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, View view2, View view3) {
        super(obj, view, i);
        this.leftPanel = frameLayout;
        this.rightPanel = frameLayout2;
    }
}
