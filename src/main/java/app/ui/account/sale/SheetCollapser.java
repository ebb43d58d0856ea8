package app.ui.account.sale;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Animates a view's top margin. view and layoutParams must be set before collapse, because the update
 * listeners write to both.
 */
public class SheetCollapser {

    public ValueAnimator animator;

    public View view;
    public ViewGroup.MarginLayoutParams layoutParams;

    public boolean expanded = false;

    public float currentMargin = 0;
    public float startMargin = 0;


    public SheetCollapser() {

    }


    public void collapse() {
        expanded = false;

        // The old animator's update listeners are removed before cancelling, so it writes no more
        // margins once the new one takes over.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }

        // Runs from startMargin down to 0 in 250 ms, e.g. from 120 the margin shrinks to 0.
        animator = ValueAnimator.ofFloat(startMargin, 0);
        animator.setDuration(250);
        animator.addUpdateListener(new MarginAnimUpdater(this));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // A cancel also leaves the view invisible, which happens when a new collapse replaces
                // a running one.
                view.setVisibility(View.INVISIBLE);
            }
        });
        animator.start();
    }
}
