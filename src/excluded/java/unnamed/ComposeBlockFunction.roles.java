// App roles of unnamed.ComposeBlockFunction set aside from it until they are joined; not built. ComposeBlockFunction
// is the merged restart block of several composables (kind 0 is a footer row's content): each kind runs its
// composable again when its recompose scope restarts. In the build stand the class, its fields and kinds 5
// (ComposeHelper.drawToggleButton, under the name ToggleButtonRestart) and 6 (ComposeUtils3.ScaleAwareContent).
// Nothing in the tree creates ComposeBlockFunction with any of the kinds below, and each needs
// what no file shows:
// - kind 0, the opt-out footer row (the node emitted by hand): VerticalAlignment, SectionLambda, UiNodeCompanion, the
//   unnamed Arrangement, WebViewCompatHelper.BIAS_CENTER, IconUtils.padded, JsonUtils.applyCompositionLocals,
//   ComposerStub.CONSTRUCTOR, ComposeNodeHelper's node setters, and Composer members under obfuscated names
//   (compositeKeyHash, inserting, endGroup(boolean));
// - kind 1, the restart of MiscUtils3.ConfirmDialogContent (boolean, three Function1): MiscUtils3 has no such member
//   (the build's ConfirmDialogContent, the password-manager sheet with the same arguments, is a top-level composable
//   the Compose compiler restarts itself);
// - kind 2, the restart of FragmentHostBase.renderCountSummary: CountState and that member;
// - kinds 3 and 4 (the constructor that takes the kind), the restarts of ClockSource.render and ListContent.render:
//   ExpandableState, ListState and those members (neither class has a render).
// Below stand the constructors and the invoke cases of these kinds, verbatim; the invoke and switch lines that open
// the cases stand in the class as well.
package unnamed;
    /**
     * Kind 0: first is the opt-out handler, second the preferences handler and third the footer
     * content. Flag says whether the opt-out row is shown.
     */
    public ComposeBlockFunction(boolean hasOptOut, Function1 onOptOut, Function0 onPreferences, Function2 footer) {
        this.kind = 0;
        this.flag = hasOptOut;
        this.first = onOptOut;
        this.second = onPreferences;
        this.third = footer;
    }

    public ComposeBlockFunction(boolean hasProfileSelected, Function1 onProfileSelected, Function1 onQrCodeCaptured, Function1 onCodeEntered, int i) {
        this.kind = 1;
        this.flag = hasProfileSelected;
        this.first = onProfileSelected;
        this.second = onQrCodeCaptured;
        this.third = onCodeEntered;
    }

    public ComposeBlockFunction(Modifier modifier, CountSummary summary, CountState state, boolean flag, int i) {
        this.kind = 2;
        this.first = modifier;
        this.second = summary;
        this.third = state;
        this.flag = flag;
    }

    /**
     * The caller supplies the kind. invoke reads this layout for kinds 3 and 4, and casts second
     * and third differently for each.
     */
    public ComposeBlockFunction(Object navArgs, boolean canNavigateBack, Function1 onBack, Object content, int i, byte kind) {
        this.kind = kind;
        this.second = navArgs;
        this.flag = canNavigateBack;
        this.first = onBack;
        this.third = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                Function1 first = (Function1) this.first;
                Function0 second = (Function0) this.second;
                Function2 footer = (Function2) this.third;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                // The body runs unless the changed bits show nothing changed and skipping is
                // allowed. Otherwise the whole group is skipped.
                if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (this.flag) {
                        // The two branches open groups with different keys, so toggling flag swaps
                        // the group instead of reusing slots from the other branch.
                        c.startReplaceableGroup(741359860);
                        String optOutText = NotificationToggleUtils.getStringResource(R.string.legal_ccpa_gpc_text, c);
                        VerticalAlignment centerStart = WebViewCompatHelper.BIAS_CENTER;
                        Modifier clickArea = IconUtils.padded(Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                        PaddingValues paddingValues = new PaddingValues(0);
                        // The click lambda is rebuilt only when a captured value changed or the
                        // slot is still empty. Otherwise recomposition keeps the same instance.
                        boolean invalid = c.changed(first) | c.changed(optOutText) | c.changed(second);
                        Object current = c.rememberedValue();
                        if (invalid || current == Composer.Companion.getEmpty()) {
                            current = new SectionLambda(first, optOutText, second);
                            c.updateRememberedValue(current);
                        }
                        Modifier focusableTouch = ComposeUtils4.appendFocusable(clickArea, false, null, paddingValues, (Function0) current, 11);
                        MeasurePolicy rowPolicy = StateCache.remember(Arrangement.START, centerStart, c, 48);
                        int hash = Long.hashCode(c.compositeKeyHash);
                        CompositionContext context = c.currentCompositionLocalScope();
                        Modifier combined = JsonUtils.applyCompositionLocals(c, focusableTouch);
                        UiNodeCompanion.INSTANCE.getClass();
                        c.startReusableNode();
                        // A layout node is created on first insertion. On recomposition the
                        // existing node is reused, and only its properties are set below.
                        if (c.inserting) {
                            c.createNode(ComposerStub.CONSTRUCTOR);
                        } else {
                            c.useNode();
                        }
                        NodeUpdater.set(c, rowPolicy, ComposeNodeHelper.SET_MEASURE_POLICY);
                        NodeUpdater.set(c, context, ComposeNodeHelper.SET_COMPOSITION_LOCALS);
                        NodeUpdater.set(c, hash, ComposeNodeHelper.SET_COMPOSITE_KEY_HASH);
                        NodeUpdater.reconcile(c);
                        NodeUpdater.set(c, combined, ComposeNodeHelper.SET_MODIFIER);

                        // The footer is composed inside the row node, before that node is closed.
                        footer.invoke(c, 0);
                        c.endGroup(true);
                    } else {
                        c.startReplaceableGroup(738422114);
                    }
                    // This closes the replaceable group opened in either branch.
                    c.endGroup(false);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 onProfileSelected = (Function1) this.first;
                Function1 onQrCodeCaptured = (Function1) this.second;
                Function1 onCodeEntered = (Function1) this.third;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                // The incoming changed value is only unboxed. The child call gets flags derived
                // from a fixed constant instead; the later branches do the same.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MiscUtils3.ConfirmDialogContent(this.flag, onProfileSelected, onQrCodeCaptured, onCodeEntered, c, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) this.first;
                CountSummary summary = (CountSummary) this.second;
                CountState state = (CountState) this.third;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                FragmentHostBase.renderCountSummary(modifier, summary, state, this.flag, c, updatedFlags2);
                return Unit.INSTANCE;
            }
            case 3: {
                ExpandableState expandableState = (ExpandableState) this.second;
                Function1 onChange = (Function1) this.first;
                Modifier modifier = (Modifier) this.third;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(9);
                ClockSource.render(expandableState, this.flag, onChange, modifier, c, updatedFlags3);
                return Unit.INSTANCE;
            }
            case 4: {
                List items = (List) this.second;
                Function1 onItem = (Function1) this.first;
                ListState listState = (ListState) this.third;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                ListContent.render(items, this.flag, onItem, listState, c, updatedFlags4);
                return Unit.INSTANCE;
            }
