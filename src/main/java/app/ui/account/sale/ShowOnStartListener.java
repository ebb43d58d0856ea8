/*
 * Makes the SheetCollapser's view visible as soon as an animation starts; owner.view must be
 * assigned by then, or a NullPointerException is thrown.
 */
package app.ui.account.sale;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ShowOnStartListener extends AnimatorListenerAdapter {

    public final SheetCollapser owner;

    public ShowOnStartListener(SheetCollapser owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        owner.view.setVisibility(View.VISIBLE);
    }
}
