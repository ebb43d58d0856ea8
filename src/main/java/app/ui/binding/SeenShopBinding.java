/*
 * Holds direct references to the views of a shop page layout, passed in once through the
 * constructor and kept in final fields, plus a field for the page model. Concrete subclasses
 * supply setViewModel, the only abstract method, to attach a SeenShopPage. The constructor takes
 * eight text views but keeps only three of them as labels.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.presenter.SeenShopPage;

import com.google.android.flexbox.FlexboxLayout;

public abstract class SeenShopBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton buttonFirst;
    @NonNull
    public final AppCompatButton buttonSecond;
    @NonNull
    public final CardView cardFirst;
    @NonNull
    public final CardView cardSecond;
    @NonNull
    public final EditText inputOne;
    @NonNull
    public final EditText inputTwo;
    @NonNull
    public final EditText inputThree;
    @NonNull
    public final EditText inputFour;
    @NonNull
    public final EditText inputFive;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final FlexboxLayout tagsLayout;
    @NonNull
    public final FlexboxLayout chipsLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Page model reference; nothing in this class assigns it, so it stays null until a subclass
     * sets it.
     */
    public SeenShopPage viewModel;

    public SeenShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatButton buttonFirst, AppCompatButton buttonSecond,
                                   CardView cardFirst, CardView cardSecond, 
                                   EditText inputOne, EditText inputTwo, EditText inputThree, EditText inputFour, EditText inputFive,
                                   FlexboxLayout tagsLayout, FlexboxLayout chipsLayout,
                                   FrameLayout frameContainer, ConstraintLayout rootLayout,
                                   TextView textView1, TextView textView2, TextView textView3,
                                   TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        // The local field count tells ViewDataBinding how many observable fields subclasses may
        // register for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view argument is stored as given with no null check, so the @NonNull annotations
        // depend on callers passing real views.
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.tagsLayout = tagsLayout;
        this.chipsLayout = chipsLayout;
        this.frameContainer = frameContainer;
        this.rootLayout = rootLayout;
        
        // Only the third, fourth and eighth text views are kept as fields
        this.labelOne = textView3;
        this.labelTwo = textView4;
        this.labelThree = textView8;
    }
    
    /**
     * Implementations receive the page model, which may be null per its annotation; how it is
     * stored and when the views rebind is left to them.
     */
    public abstract void setViewModel(@Nullable SeenShopPage viewModel);
}
