package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;

/**
 * Compose layout helpers under the name the hand-compiled composables call: the border modifier
 * (width in dp, packed colour) and LazyRow in its compiled call form (modifier, state,
 * contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled,
 * overscroll, content, composer, changed, defaults; the defaults mask is LazyRow's).
 */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return BorderModifiers.border(modifier, width, color, shape);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyRow(modifier, state, contentPadding, false, horizontalArrangement, verticalAlignment, flingBehavior,
                (defaults & 128) != 0 || userScrollEnabled, null, content, composer, changed, defaults | 256);
    }

    /** The native sign-in form's footer in compact and tablet layouts (SharedUtils.signInForm), drawn by SignInFormParts. */
    public static void compactFooter(SignInNavigator navigator, SignInViewModel viewModel, Modifier modifier,
            Composer composer, int changed) {
        SignInFormParts.signInFooter(navigator, viewModel, modifier, true, composer, 0);
    }

    /** A layer transform of the modified block (JsonUtils.2's carousel item): Compose's graphicsLayer(block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier transform(Modifier modifier, Function1 block) {
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}
