// Kinds 1 to 5 of unnamed.ContentLambda9 (the three constructors that make them and the invoke branches they take),
// set aside from it until they are joined; not built. Kind 0 (the topic slot of ColorUtils2.TopicBadgeRow; its case 0
// label is now the class's one default branch) is in the build. No file in the tree creates kinds 1 to 5, and each
// needs types no file declares: kind 1 (a text label with its semantics) TextLabel and x7c, and ChannelAction2 (out);
// kind 2 (the restart of ItemLayoutHelper.a) ItemModel and ItemLayoutHelper; kind 3 (a sized container holding a
// view) AppCoreSizesLocal, w35, gr1, ki8, yu1 and io2; kind 4 (upper-case text) AppColorsLocal, TypographyLocal, ul8
// and x7c; kind 5 (the restart of StateFourteenLayoutHelper.i) ContentStyle and StateFourteenLayoutHelper.
package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;

    /**
     * Builds kind 5: first holds the ContentStyle and second the Function2. The default branch of
     * invoke reads them back and passes them, with token, to StateFourteenLayoutHelper.i.
     */
    public ContentLambda9(long token, ContentStyle context, Function2 content, int reserved) {
        this.kind = 5;
        this.token = token;
        this.first = context;
        this.second = content;
    }

    /**
     * Builds kind 2: first holds the ItemModel and second the Modifier. The case 2 branch hands
     * both, with token, back to ItemLayoutHelper.a.
     */
    public ContentLambda9(ItemModel source, Modifier modifier, long token, int bias) {
        this.kind = 2;
        this.first = source;
        this.second = modifier;
        this.token = token;
    }

    /**
     * The caller picks the kind here. first and second must therefore hold the types that the
     * kind's branch casts them to, or invoke throws ClassCastException.
     */
    public ContentLambda9(byte kind, long token, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.token = token;
        this.second = second;
    }
            /**
             * Kind 1 draws label.a through x7c.b with token and textStyle, on a Modifier that
             * carries the label's semantics.
             */
            case 1:
                {
                    TextLabel label = (TextLabel) first;
                    x8c textStyle = (x8c) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // When shouldExecute returns false, skipToGroupEnd keeps the group's previous
                    // output instead of re-running the body. Its first argument is whether the low
                    // two bits of changed differ from 2.
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        boolean labelChanged = composer.changedInstance(label);
                        Object semanticsBlock = composer.rememberedValue();
                        // The semantics block is remembered. It is rebuilt only when label is a
                        // different instance or nothing has been stored yet (the Composer empty
                        // marker), so recompositions with the same label reuse one ChannelAction2.
                        if (labelChanged || semanticsBlock == empty) {
                            semanticsBlock = new ChannelAction2(label, (byte) 0);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        // mergeDescendants is false, and the block is applied to a fresh Modifier
                        // chain.
                        Modifier semanticsModifier = SemanticsModifierKt.semantics(baseModifier, false, (Function1) semanticsBlock);
                        x7c.b(label.a, semanticsModifier, token, 0L, null, 0L, null, 0L, 2, false, 0, 0, null, textStyle, composer, 0, 384, 126968);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ItemModel source = (ItemModel) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The value 1 sets bit 0, the force bit of Compose's changed flags, so the
                    // restarted ItemLayoutHelper.a call runs rather than skips.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ItemLayoutHelper.a(source, modifier, token, composer, flags);
                    return Unit.INSTANCE;
                }
            /**
             * Kind 3 sizes a container by the ordinal of state.a and hosts the View held by
             * viewState inside it, when there is one.
             */
            case 3:
                {
                    StateEight state = (StateEight) first;
                    glb viewState = (lh7) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Ordinal 0 gives height 83, 1 gives 123 and 2 gives 283. Any other
                        // ordinal throws what ComposeError.i returns.
                        int ordinal = state.a.ordinal();
                        float height;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw ComposeError.i(-692427709, composer, false);
                                }
                                // Each branch reads AppCoreSizesLocal inside a replace group with
                                // its own key, so changing the ordinal swaps whole groups rather
                                // than misaligning slots.
                                composer.startReplaceGroup(-692422569);
                                ((AppCoreSizes) composer.consume(AppCoreSizesLocal.a)).getClass();
                                composer.endReplaceGroup();
                                height = 283.0F;
                            } else {
                                composer.startReplaceGroup(-692424353);
                                ((AppCoreSizes) composer.consume(AppCoreSizesLocal.a)).getClass();
                                composer.endReplaceGroup();
                                height = 123.0F;
                            }
                        } else {
                            composer.startReplaceGroup(-692426246);
                            ((AppCoreSizes) composer.consume(AppCoreSizesLocal.a)).getClass();
                            composer.endReplaceGroup();
                            height = 83.0F;
                        }
                        // The branch height goes to q7b.f and the factor 1.0F to q7b.e. token and
                        // the tj5.c_2 shape are then applied through sv5.l.
                        Modifier sizedModifier = q7b.e(q7b.f(baseModifier, height), 1.0F);
                        w35 shape = tj5.c_2;
                        Modifier containerModifier = gr1.P(sv5.l(sizedModifier, token, shape), "GamaContainer");
                        uv6 measurePolicy = o01.c(b15.w, false);
                        // The key hash, the local map and the materialized modifier are gathered
                        // before the node starts, because the ComposeNodeOps.set calls below write
                        // them onto that node.
                        int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        ki8 localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materialize(composer, containerModifier);
                        yu1.f.getClass();
                        // Start of the container node
                        composer.startReusableNode();
                        // A node is created only while inserting. On recomposition useNode reuses
                        // the existing node, and the set calls then update it.
                        if (composer.getInserting()) {
                            composer.createNode(b56.t0);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeOps.set(composer, measurePolicy, g64.H);
                        ComposeNodeOps.set(composer, localMap, g64.w);
                        ComposeNodeOps.set(composer, compositeKeyHash, g64.I);
                        ComposeNodeOps.applyKeyHash(composer);
                        ComposeNodeOps.set(composer, materializedModifier, g64.v);
                        View view = (View) viewState.getValue();
                        // Both outcomes open a replace group, with keys one apart, so gaining or
                        // losing the View replaces the group instead of shifting slots.
                        if (view == null) {
                            composer.startReplaceGroup(-57230818);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-57230817);
                            boolean viewChanged = composer.changedInstance(view);
                            Object factory = composer.rememberedValue();
                            // The factory wrapping view is remembered and rebuilt only when a
                            // different View instance arrives.
                            if (viewChanged || factory == empty) {
                                factory = new SwitchFunction(view, (byte) 1);
                                composer.updateRememberedValue(factory);
                            }
                            io2.a((Function1) factory, null, null, composer, 0, 6);
                            composer.endReplaceGroup();
                        }
                        // Closes the node opened by startReusableNode, and the two calls must stay
                        // paired.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            /**
             * Kind 4 draws text in upper case, in color a.b from AppColorsLocal. It uses the
             * TypographyLocal style, rebuilt with token, weight zh4.I and ul8(true).
             */
            case 4:
                {
                    String text = (String) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Locale.ROOT makes the upper-casing independent of the device locale, so
                        // the same input always yields the same letters.
                        String upperText = text.toUpperCase(Locale.ROOT);
                        upperText.getClass();
                        long color = ((AppColors) composer.consume(AppColorsLocal.a)).a.b;
                        x8c baseStyle = ((AppTheme) composer.consume(TypographyLocal.a)).a;
                        zh4 fontWeight = zh4.I;
                        ul8 platformStyle = new ul8(true);
                        x8c textStyle = x8c.a(baseStyle, 0L, token, fontWeight, null, null, 0L, 0L, platformStyle, null, 16252921);
                        x7c.b(upperText, modifier, color, 0L, null, 0L, new y3c(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130040);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            /**
             * Every kind not matched above lands here, including 5 and any other byte given to the
             * general constructor. So first must be a ContentStyle and second a Function2.
             */
            default:
                {
                    ContentStyle style = (ContentStyle) first;
                    Function2 content = (Function2) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // 49 is odd, so the force bit is set here too, and StateFourteenLayoutHelper.i
                    // re-runs instead of skipping.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                    StateFourteenLayoutHelper.i(token, style, content, composer, flags);
                    return Unit.INSTANCE;
                }
