// Variants 0 and 1 of unnamed.ActionLambda3 (and the two-argument constructor that makes variant 0), set aside
// from it until they are joined; not built. The other variants (ComposeHelper.drawTopicTag's restart, variant 2)
// are in the build. No file in the tree creates variant 0 or 1: variant 0 (the topic tag wrapped in a layout node)
// needs ModifierConstants, uv6, ki8 and ComposeUtils.measurePolicyFor, which no file declares, AirshipBootstrap's
// node setters (AirshipBootstrap.java is out of the build; InfoCardUpdate names the build's NodeSetters so, which has
// these setters under other names) and shrunk Composer members (Q, T, l, d0, S, k, m0, q) that no
// file maps; variant 1 calls TopicTagRow.TopicTag and ChangedBits.update, which no file declares.
package unnamed;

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
    /**
     * Always selects variant 0, the node-emitting path.
     */
    public ActionLambda3(String str, TopicTagOnClickData topicTagOnClickData) {
        this.variant = 0;
        this.label = str;
        this.target = topicTagOnClickData;
    }
