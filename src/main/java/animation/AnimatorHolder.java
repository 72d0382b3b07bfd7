package animation;

import android.animation.ValueAnimator;
import android.view.animation.Animation;

/**
 * What an AnimationBuilder plays: a ValueAnimator, or a view Animation. A holder of a view
 * Animation reports isReversing() true, and the builder then plays it on its view.
 */
public class AnimatorHolder {
    private final ValueAnimator animator;
    private final Animation animation;

    public AnimatorHolder(ValueAnimator animator) {
        this.animator = animator;
        this.animation = null;
    }

    public AnimatorHolder(Animation animation) {
        this.animator = null;
        this.animation = animation;
    }

    public ValueAnimator getAnimator() {
        return animator;
    }

    public Animation getAnimation() {
        return animation;
    }

    public boolean isReversing() {
        return animation != null;
    }
}
