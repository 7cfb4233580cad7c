package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Padding modifiers and values, a padded section and a lazy column in the compiled call forms the
 * app's composables use under this holder name (through Paddings, PaddingSpec and
 * IconUtilsComposables).
 */
public final class IconUtils {
    private IconUtils() {
    }

    /** Padding on each side (dp); bits of defaults set leave a side at 0. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Paddings.padding(modifier, start, top, end, bottom, defaults);
    }

    /** The same padding, under the name ContentLambda5's loading state calls. */
    public static Modifier I(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Paddings.padding(modifier, start, top, end, bottom, defaults);
    }

    /** Horizontal and vertical padding (dp). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static Modifier padding(Modifier modifier, PaddingValues padding) {
        return Paddings.paddingValues(modifier, padding);
    }

    /** Padding on each side (dp): start, top, end, bottom. */
    public static Modifier insetsOf(Modifier modifier, float start, float top, float end, float bottom) {
        return Paddings.apply(modifier, start, top, end, bottom);
    }

    /** Content padding of a list: the sides whose bits are set in defaults (start, top, end) stay 0. */
    public static PaddingValues contentPadding(int defaults, float bottom) {
        return new PaddingSpec(0.0F, 0.0F, 0.0F, bottom);
    }

    /** Horizontal and vertical spacing (dp) around a section; bit 0 of defaults leaves horizontal at 0. */
    public static PaddingValues iconSpacing(float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0.0F : horizontal;
        float v = (defaults & 2) != 0 ? 0.0F : vertical;
        return new PaddingSpec(h, v, h, v);
    }

    /** A section: content in a box with the modifier and the given padding inside it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void IconSection(Modifier modifier, PaddingValues padding, Object content, Composer composer,
            int changed) {
        IconUtilsComposables.iconSection(modifier, padding, (Function2) content, composer, changed & 0x3fe);
    }

    /** Compose's LazyColumn; the arguments whose bits are set in defaults take their defaults. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, Object reverse,
            Object arrangement, Object alignment, boolean flag, Object fling, Function1 content, Composer composer,
            int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, Boolean.TRUE.equals(reverse),
                (Arrangement.Vertical) arrangement, (Alignment.Horizontal) alignment, (FlingBehavior) fling, flag,
                null, content, composer, changed, defaults);
    }
}
