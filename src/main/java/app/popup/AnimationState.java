/*
 * Records a view's size, translation, scale and alpha as snapshots stored in the view's own tags,
 * each under a resource-id key, and replays or animates between them. captureState writes the
 * view's current values into the snapshot under a key, creating that snapshot on first use.
 * applyState jumps the view straight to a stored snapshot, while animateTo builds a 200 ms
 * animator from a fresh capture to the snapshot under a given key. The fluent setters let callers
 * shape a target snapshot. AnimatorHolder wraps the animator, which may be null, so listeners can
 * be chained without null checks.
 */
package app.popup;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import com.example.physicalrisks.R;

public class AnimationState {

    public int width;

    public int height;

    public float translationX;

    public float translationY;

    public float scaleX;

    public float scaleY;

    public float alpha;

    /**
     * The view tag key this snapshot belongs to; copyState gives the copy the key passed in, not
     * the source's key.
     */
    public int tagKey;

    @SuppressWarnings("unused")
    public static void clearTag (View view, int tagKey) {
        if (view == null) {
            return;
        }
        // Removes the snapshot under tagKey, so a later getState returns null and captureState
        // starts a fresh one.
        view.setTag(tagKey, null);
    }

    @SuppressWarnings("unused")
    public static AnimationState copyState (AnimationState state, int tagKey) {
        AnimationState newState = new AnimationState(tagKey);
        newState.width = state.width;
        newState.height = state.height;
        newState.translationX = state.translationX;
        newState.translationY = state.translationY;
        newState.scaleX = state.scaleX;
        newState.scaleY = state.scaleY;
        newState.alpha = state.alpha;
        return newState;
    }

    @SuppressWarnings("unused")
    public static AnimationState getState (View view, int tagKey) {
        if (view == null) return null;
        // Throws ClassCastException if the tag under this key holds anything other than an
        // AnimationState.
        AnimationState state = view.getTag(tagKey) != null ? (AnimationState) view.getTag(tagKey) : null;
        return state;
    }

    /**
     * Does nothing when no snapshot is stored under the key; the view must have layout params,
     * since the size is compared against them.
     */
    public static void applyState (View view, int tagKey) {
        final AnimationState state = getState(view, tagKey);
        if (state == null) return;
        view.setTranslationX(state.translationX);
        view.setTranslationY(state.translationY);
        view.setScaleX(state.scaleX);
        view.setScaleY(state.scaleY);
        view.setAlpha(state.alpha);
        // Requests layout only when the size differs, so reapplying an unchanged snapshot triggers
        // no relayout.
        if (view.getLayoutParams().width != state.width
            || view.getLayoutParams().height != state.height) {
            view.getLayoutParams().width = state.width;
            view.getLayoutParams().height = state.height;
            view.requestLayout();
        }
    }

    @SuppressWarnings("unused")
    public static AnimatorHolder animateTo (final View target, int tagKey) {

        final AnimationState startState;
        final AnimationState endState;
        ValueAnimator animator = null;
        if (target != null) {
            // The start snapshot is the object tagged under info_captured_state and is reused
            // across calls, so a later capture on the same view rewrites the values an earlier
            // animator reads.
            startState = captureState(target, R.id.info_captured_state);
            // A view not yet laid out reports 0 by 0; its size then comes from a snapshot under
            // info_start_state, if one was stored.
            if (startState.width == 0 && startState.height == 0) {
                AnimationState viewStartState = getState(target, R.id.info_start_state);
                if (viewStartState != null) {
                    startState.setWidth(viewStartState.width);
                    startState.setHeight(viewStartState.height);
                }
            }
            endState = getState(target, tagKey);
            // Without an end snapshot no animator is built, and the returned holder wraps null.
            if (endState != null) {
                // The animator is only created here, not started; the caller starts it through
                // getAnimator.
                animator = ValueAnimator.ofFloat(0, 1).setDuration(200L);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate (ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        // Each property moves linearly with the animated fraction; for example,
                        // translationX going from 0 to 100 is 50 at 0.5.
                        target.setTranslationX(startState.translationX +
                                               (endState.translationX - startState.translationX) * value);
                        target.setTranslationY(startState.translationY +
                                               (endState.translationY - startState.translationY) * value);
                        target.setScaleX(startState.scaleX + (endState.scaleX - startState.scaleX) * value);
                        target.setScaleY(startState.scaleY + (endState.scaleY - startState.scaleY) * value);
                        target.setAlpha(startState.alpha + (endState.alpha - startState.alpha) * value);
                        // Size animates only when both width and height differ and both end values
                        // are nonzero; for example, width 100 to 300 at 0.25 gives 150.
                        if (startState.width != endState.width && startState.height != endState.height && endState.width != 0 &&
                            endState.height != 0) {
                            target.getLayoutParams().width =
                                (int) (startState.width + (endState.width - startState.width) * value);
                            target.getLayoutParams().height =
                                (int) (startState.height + (endState.height - startState.height) * value);
                            target.requestLayout();
                        }
                    }
                });
            }
        }
        return new AnimatorHolder(animator);
    }

    @SuppressWarnings("unused")
    public static AnimationState captureState (View view, int tagKey) {
        if (view == null) return null;
        AnimationState state = getState(view, tagKey);
        // The first capture under a key creates the snapshot and stores it on the view; later
        // captures overwrite that same object.
        if (state == null) {
            state = new AnimationState(tagKey);
            view.setTag(tagKey, state);
        }
        state.width = view.getWidth();
        state.height = view.getHeight();
        state.translationX = view.getTranslationX();
        state.translationY = view.getTranslationY();
        state.scaleX = view.getScaleX();
        state.scaleY = view.getScaleY();
        state.alpha = view.getAlpha();
        return state;
    }

    /**
     * All fields start at 0, so a snapshot built only from this constructor and then applied
     * leaves the view at zero size, scale and alpha.
     */
    public AnimationState (int tagKey) {
        this.tagKey = tagKey;
    }

    @SuppressWarnings("unused")
    public AnimationState setAlpha (float alpha) {
        this.alpha = alpha;
        return this;
    }

    @SuppressWarnings("unused")
    public AnimationState setHeight (int height) {
        this.height = height;
        return this;
    }

    @SuppressWarnings("unused")
    public AnimationState setScaleX (float scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    /**
     * Multiplies rather than sets, so scaleX 2 times 1.5 gives 3.
     */
    public AnimationState scaleXBy (float scaleX) {
        this.scaleX *= scaleX;
        return this;
    }

    public AnimationState setScaleY (float scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    @SuppressWarnings("unused")
    public AnimationState setTranslationX (float translationX) {
        this.translationX = translationX;
        return this;
    }

    @SuppressWarnings("unused")
    public AnimationState setTranslationY (float translationY) {
        this.translationY = translationY;
        return this;
    }

    public AnimationState setWidth (int width) {
        this.width = width;
        return this;
    }

    public static class AnimatorHolder {

        public ValueAnimator animator;

        public AnimatorHolder (ValueAnimator animator) {
            this.animator = animator;
        }

        /**
         * Adds the listener only when an animator exists, and returns the holder so calls can
         * chain.
         */
        public AnimatorHolder addListener (Animator.AnimatorListener listener) {
            if (animator != null) {
                animator.addListener(listener);
            }
            return AnimatorHolder.this;
        }

        /**
         * Returns null when animateTo had no target or found no end snapshot.
         */
        public ValueAnimator getAnimator () {
            return animator;
        }
    }
}
