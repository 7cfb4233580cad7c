package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose lambda whose behavior depends on variant. 0 emits a layout node that wraps the topic
 * tag, 1 calls TopicTagRow.TopicTag, and any other value calls ComposeHelper.drawTopicTag
 * directly.
 */
public final class ActionLambda3 implements Function2 {
    public final byte variant;
    public final String label;
    public final TopicTagOnClickData target;

    /**
     * The mode argument is not stored. Only variant, label and target affect invoke.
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
            case 0: {
                Composer nr = (Composer) composer;
                int changed = (Integer) value;
                // The low two bits of changed go to Q. When Q returns false, nothing is emitted
                // and T() is called instead.
                if (nr.Q(changed & 1, (changed & 3) != 2)) {
                    Modifier modifier = ModifierFactory.fill(ModifierConstants.base, 1.0F);
                    uv6 measurePolicy2 = ComposeUtils.measurePolicyFor(b15.e, false);
                    final int j = Long.hashCode(nr.T);
                    final ki8 compositionContext = nr.l();
                    final Modifier materialized = ComposedModifierKt.materialize(nr, modifier);
                    ComposeNodeHelper.instance.getClass();
                    nr.d0();
                    if (nr.S) {
                        nr.k(ComposerStub.nodeFactory);
                    } else {
                        nr.m0();
                    }
                    // Keep this order: measure policy, locals and key hash are set before
                    // updateNode, and the modifier after it.
                    ComposeNodeOps.set(nr, measurePolicy2, AirshipBootstrap.measurePolicySetter);
                    ComposeNodeOps.set(nr, compositionContext, AirshipBootstrap.localsSetter);
                    ComposeNodeOps.set(nr, j, AirshipBootstrap.keyHashSetter);
                    ComposeNodeOps.updateNode(nr);
                    ComposeNodeOps.set(nr, materialized, AirshipBootstrap.modifierSetter);
                    ComposeHelper.drawTopicTag(label, target, nr, 0);
                    // Closes the node opened by d0 above. Each emitting path needs exactly one
                    // q(true).
                    nr.q(true);
                } else {
                    nr.T();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SpacingMode spacingMode = SpacingMode.None;
                // Both delegating variants pass the changed mask from ChangedBits.update(1), not
                // the incoming value.
                TopicTagRow.TopicTag(label, target, (Composer) composer, ChangedBits.update(1));
                return Unit.INSTANCE;
            }
            default:
                ComposeHelper.drawTopicTag(label, target, (Composer) composer, ChangedBits.update(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Always selects variant 0, the node-emitting path.
     */
    public ActionLambda3(String str, TopicTagOnClickData topicTagOnClickData) {
        this.variant = 0;
        this.label = str;
        this.target = topicTagOnClickData;
    }
}
