/*
 * Static wrappers over TextView auto-size and font-variation calls, plus a shared Paint slot and a
 * 30-entry cache. Both auto-size setters pass unit 0, which is TypedValue.COMPLEX_UNIT_PX, so
 * sizes are in pixels.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import java.util.Objects;

public abstract class TextViewApiHelper {
    public static Paint sharedPaint;
    public static final LruCache2 cache = new LruCache2(30);

    public static int getAutoSizeStepGranularity(TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    public static String getFontVariationSettings(TextView textView) {
        return textView.getFontVariationSettings();
    }

    public static void setAutoSizeUniform(TextView textView, int minSize, int maxSize, int stepSize) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, stepSize, 0);
    }

    public static void setAutoSizePresetSizes(TextView textView, int[] sizes) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(sizes, 0);
    }

    public static void setFontVariationSettingsSafe(TextView textView, String settings) {
        // TextView ignores a set whose settings equal the current ones. Clearing to an empty
        // string first makes the following set apply again even when the value is unchanged.
        if (Objects.equals(textView.getFontVariationSettings(), settings)) {
            textView.setFontVariationSettings("");
        }

        textView.setFontVariationSettings(settings);
    }
}
