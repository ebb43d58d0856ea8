/*
 * Animator listener that makes the given view visible once the animation ends; Android animators
 * also call onAnimationEnd after a cancel, so a cancelled animation still reveals it.
 */
package app.listener.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ShowOnAnimationEndListener extends AnimatorListenerAdapter {
    public final View view;

    public ShowOnAnimationEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.setVisibility(View.VISIBLE);
    }
}
