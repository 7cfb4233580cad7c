package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A merged static holder of the shrunk code (y4a), with the two roles the app calls:
 * m(changed, defaults, composer, modifier) is the inline loading view (an indeterminate
 * CircularProgressIndicator at Material3's defaults, ComposableLambda3's search loading state);
 * n(title, contentDescription, label, modifier, onClick, composer, changed) is the topic line under
 * a text block (ComposeUtils3.LabeledTextBlock): the topic title in the small secondary style, read
 * out as its content description, a click going to onClick. What the label adds is not shown.
 */
public final class y4a {
    private y4a() {
    }

    public static void m(int changed, int defaults, Composer composer, Modifier modifier) {
        // Bits 1 to 4 leave colour, stroke width, track colour and stroke cap at Material3's defaults.
        ProgressIndicatorForward.circular(modifier, 0L, 0.0F, 0L, 0, 30, composer, 0);
    }

    public static void n(String title, String contentDescription, Object label, Modifier modifier, Function0 onClick,
            Composer composer, int changed) {
        Modifier clickable = Clickables.clickable(modifier, onClick, null, null, composer, 0, 6);
        Modifier described = contentDescription == null ? clickable
                : SemanticsModifierKt.semantics(clickable, false, receiver -> {
                    SemanticsPropertiesKt.setContentDescription(receiver, contentDescription);
                    return Unit.INSTANCE;
                });
        BasicTextComposable.text(title == null ? "" : title, described, AppTheme.colors(composer).secondaryText, 0L,
                null, 0L, null, 0L, 2, false, 1, 0, null, AppTheme.typography(composer).labelSmall, composer, 0,
                24960, 110584);
    }
}
