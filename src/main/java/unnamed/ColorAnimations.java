package unnamed;

import androidx.compose.runtime.Composer;

/** A packed colour animated as it changes (ColorAnimation.kt) in the compiled call form TextFieldComposables uses. */
public final class ColorAnimations {
    private ColorAnimations() {
    }

    public static long animateColor(long color, Composer composer) {
        return ColorAnimationKt.animateColor(color, composer, 0);
    }
}
