/*
 * Applies each animated value to the SheetCollapser's view as its top margin and requests a new
 * layout, so the view moves with the animation. The value must come from a float animator such as
 * ofFloat.
 */
package app.ui.account.sale;

import android.animation.ValueAnimator;

import java.util.Objects;

/**
 * Like SheetAnimUpdater, but records the value in currentMargin; this is the one
 * SheetCollapser.collapse attaches.
 */
public final class MarginAnimUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SheetCollapser target;

    public MarginAnimUpdater(SheetCollapser target) {
        this.target = target;
    }


    @Override
    public final void onAnimationUpdate(ValueAnimator it) {

        SheetCollapser currentThis = this.target;
        Objects.requireNonNull(currentThis);


        currentThis.currentMargin = (float) it.getAnimatedValue();
        // The int cast drops the fraction, so an animated 12.7 sets a top margin of 12.
        currentThis.layoutParams.topMargin = (int) (float) it.getAnimatedValue();

        currentThis.view.requestLayout();
    }
}
