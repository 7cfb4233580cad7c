package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The accessibility state the player's controls follow. */
public interface Accessibility {

    /**
     * The icon slot of an action row (ComposeLambda2 kind 7: the row's LabelPair and its action) in
     * compiled call form: the title, read out as its description, clickable with [onClick]. The
     * original body is not shown; drawn by AccessibleLabel.label.
     */
    static void apply(String title, String description, Function0 onClick, Composer composer, int changed) {
        AccessibleLabel.label(title, description, onClick, composer, changed);
    }
}
