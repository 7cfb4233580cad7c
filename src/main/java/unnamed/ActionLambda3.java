/*
 * Compose restart callback that redraws a topic tag: invoke receives the Composer and a changed
 * value and calls ComposeHelper.drawTopicTag with the stored label and click data.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda3 implements Function2 {
    public final byte variant;
    public final String label;
    public final TopicTagOnClickData target;

    /**
     * mode is not stored; for any variant other than 2 the constructor only reads
     * SpacingMode.None.
     */
    public ActionLambda3(String str, TopicTagOnClickData topicTagOnClickData, int mode, byte variant) {
        this.variant = variant;
        switch (variant) {
            case 2:
                break;
            default: {
                SpacingMode spacingMode = SpacingMode.None;
                break;
            }
        }
        this.label = str;
        this.target = topicTagOnClickData;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        byte variant = this.variant;
        TopicTagOnClickData target = this.target;
        String label = this.label;
        switch (variant) {
            default:
                // Every variant takes this path; the incoming changed value is ignored and
                // updateChangedFlags(1) is passed instead.
                ComposeHelper.drawTopicTag(label, target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
