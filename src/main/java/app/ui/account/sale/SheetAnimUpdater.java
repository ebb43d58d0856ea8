/*
 * Writes each animated float into the SheetCollapser's startMargin and top margin, then requests
 * layout. Since collapse animates from startMargin, the last value written becomes the next
 * collapse's starting point.
 */
package app.ui.account.sale;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class SheetAnimUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SheetCollapser target;

    public SheetAnimUpdater(SheetCollapser target) {
        this.target = target;
    }


    @Override
    public final void onAnimationUpdate(ValueAnimator it) {

        SheetCollapser currentThis = this.target;
        Objects.requireNonNull(currentThis);
        currentThis.startMargin = (float) it.getAnimatedValue();

        currentThis.layoutParams.topMargin = (int) (float) it.getAnimatedValue();
        currentThis.view.requestLayout();
    }
}
