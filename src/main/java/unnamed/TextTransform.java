/*
 * Produces TransformedText copies: a plain copy, one with a given alpha, or one with given colors,
 * plus a flag for whether the transform is enabled.
 */
package unnamed;

import androidx.compose.ui.text.input.TransformedText;

public interface TextTransform {
    TransformedText copy();

    boolean isEnabled();

    TransformedText withAlpha(float alpha);

    TransformedText withColors(int[] colors);
}
