package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The helpers the alert screens' composables (ComposableFrameLambda) and the monitoring events'
 * DAO (EventDao) call under this name. The excluded ComposeNotificationUtils.kt is a merged holder
 * that stays out; these are its three roles the cluster calls, on the real Compose and Java APIs.
 * It is also the push alert's style (UtilityHelpers.parsePushStyle): TextNotification,
 * ImageNotification and VideoNotification.
 */
public abstract class ComposeNotificationUtils {
    protected ComposeNotificationUtils() {
    }

    /** The modifier flipped horizontally in a right-to-left layout (an arrow that points the reading way). */
    public static Modifier mirrorForRtl(Composer composer, Modifier modifier) {
        if (composer.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl) {
            Function1<GraphicsLayerScope, Unit> flip = scope -> {
                scope.setScaleX(-1.0f);
                return Unit.INSTANCE;
            };
            return UiFunctions.layerBlock(modifier, flip);
        }
        return modifier;
    }

    /** Compose foundation's Image in its compiled call form (the default mask leaves out what is null). */
    public static void Image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
                             ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer,
                             int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** A stored date as epoch milliseconds (null stays null), as the DAO binds it. */
    public static Long toEpochMillis(Date date) {
        return date != null ? date.getTime() : null;
    }
}
