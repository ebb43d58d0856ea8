/*
 * Animator update listener that sets a bar image to each animated width and tints it by a fixed
 * percent given when the listener is made.
 */
package app.listener.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.ImageView;

import com.rallemex.insta.shop.App;
import com.rallemex.tele.shop.R;

public final class ProgressColorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final int percent;
    public final ImageView bar;

    public ProgressColorUpdater(
            ImageView bar,
            int percent
    ) {
        this.bar = bar;
        this.percent = percent;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does, or this cast
        // throws; the value becomes the width in pixels.
        bar.getLayoutParams().width = (Integer) animation.getAnimatedValue();
        // green from 70 percent, orange from 50, red below
        Context context;
        int color;
        // For example, 70 gives green_1, 65 gives orange2 and 49 gives red_2; the tint is
        // reapplied on every frame although percent never changes.
        if (percent >= 70) {
            context = App.instance;
            color = R.color.green_1;
        } else if (percent >= 50) {
            context = App.instance;
            color = R.color.orange2;
        } else {
            context = App.instance;
            color = R.color.red_2;
        }
        bar.setColorFilter(context.getColor(color));
        bar.invalidate();
        // requestLayout makes the new width take effect, while invalidate redraws the new tint.
        bar.requestLayout();
    }
}
