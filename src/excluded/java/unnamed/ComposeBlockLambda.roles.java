// Kinds 0 to 12 and 14 to 21 and the default branch (kind 22 and above) of unnamed.ComposeBlockLambda, the constructors
// that make them and the two invoke locals only they read, set aside from it until they are joined; not built. Kind 13
// (UiHelpers3.SectionHeader's restart, which the first commit's UiHelpers3 builds as s7(title, subtitle, description,
// onClick, changed, 13); its case 13 label is now the class's one default branch) is in the build, with the six-argument
// constructor it takes. ComposeLambda6 builds kinds 18 (the pager's tab row: titles, pager state, tab mode, scope) and 22
// (the election sheet: state, election, onChange, onClose) under the same name s7, which stands in the build as a
// written class doing their jobs (one tab per title, selected on the pager's current page, a click scrolling to it; the
// election section and its action row). Moved back into the class they do not compile (javac against the build: 11
// errors in kind 18 and its constructor, 3 in the two invoke locals, 49 in the default branch): kind 18's
// ComposeAlignmentsHolder (the pager) is no type and TaskScope is a Kotlin typealias of CoroutineScope that Java does not
// see, its StateCell is the build's app-state cell where ComposeLambda6 hands the tab mode as a MutableState, and it
// needs StateAction, PageSelectAction and TabComposables; the invoke locals need LaunchContextFactory.nodeFactory and
// ModifierConstants; the default branch needs NodeSetter, LocalKey, LocalValueMap, RowPolicy, ColumnPolicy, RowLayouts,
// Arrangements, AlignmentValues, ElectionComposables, ResultComposables, InfoMessage, ItemKeyFunction, CallbackWrapper,
// NoOpAction, ViewUtils.noticeBanner and the election's notice and results, which no file declares; and both call
// Composer members the served Composer lacks or takes otherwise (end(boolean), inserting, compoundKeyHash,
// currentLocalMap, changedInt, createNode with a NodeFactory), a changed line each. The
// other kinds are made by no file of the tree but
// NavigationSamples (kind 17, the app's sample of a paged navigation bar, out of the build), and each calls a composable no file declares
// (ComposeFunctions.pagerSection and aspectRatioImage, ListPickers.picker, TextBlocks.textBlock,
// ContentComposables.contentSection and clickableItem, NoticeComposables.noticeCard, ReactionComposables.reactionBar,
// DropdownComposables.dropdown, RowComposables.itemRow, LabelComposables.labelButton, ActionRows.actionRow,
// ListComposables.itemList, CardComposables.card, SummaryComposables.summaryRow, ToggleComposables.toggle,
// PlaybackComposables.playbackControls, AvatarComposables.initialAvatar and the like).
package unnamed;

    /**
     * Kind 11. The reaction callback and state go to first and second. The label goes to third and
     * the modifier to fourth, which is the order case 11 reads them back in. The mask is not
     * stored.
     */
    public ComposeBlockLambda(Function1 onReaction, ReactionUiState reactionState, Modifier modifier, String label, int mask) {
        this.kind = 11;
        this.first = onReaction;
        this.second = reactionState;
        this.fourth = modifier;
        this.third = label;
    }

    /**
     * The caller's byte chooses the kind. The modifier goes to fourth and the other three objects
     * to first through third. The byte must name a case whose casts fit these positions, or invoke
     * fails with a ClassCastException.
     */
    public ComposeBlockLambda(Modifier modifier, Object object, Object object2, Object object3, int mask, byte b) {
        this.kind = b;
        this.fourth = modifier;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    /**
     * Kind 10. The view model goes to first, the modifier to fourth and the two holders to second
     * and third. Case 10 reads the UI model from second and the Boolean flag from third, so
     * swapping the holders breaks the casts.
     */
    public ComposeBlockLambda(ViewModelState viewModel, Modifier modifier, PlaybackStateHolder uiState, PlaybackStateHolder flagState) {
        this.kind = 10;
        this.first = viewModel;
        this.fourth = modifier;
        this.second = uiState;
        this.third = flagState;
    }

    /**
     * The four objects land in first to fourth in argument order, and the byte picks the case.
     * This fits any case that reads its values in field order, such as kinds 2, 3, 12, 16, 19 and
     * 21.
     */
    public ComposeBlockLambda(Object object, Object object2, Object object3, Object object4, byte by) {
        this.kind = by;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = object4;
    }

    /**
     * Kind 15. Text and style go to first and second, the click callback to third and the modifier
     * to fourth. Case 15 hands them on in the order text, style, modifier, click.
     */
    public ComposeBlockLambda(String text, LabelStyle style, Modifier modifier, Function0 onClick, int mask) {
        this.kind = 15;
        this.first = text;
        this.second = style;
        this.fourth = modifier;
        this.third = onClick;
    }

    /**
     * Kind 18. The pager goes to first and the tab labels to second, the reverse of the parameter
     * order. The state cell and the scope fill third and fourth.
     */
    public ComposeBlockLambda(List labels, ComposeAlignmentsHolder pager, StateCell state, TaskScope scope) {
        this.kind = 18;
        this.second = labels;
        this.first = pager;
        this.third = state;
        this.fourth = scope;
    }

    /**
     * Kind 7. The click callback goes to first, the icon to second, the tint to third and the
     * modifier to fourth. Case 7 passes them on as click, modifier, icon, tint.
     */
    public ComposeBlockLambda(Function0 onClick, Modifier modifier, IconSpec icon, IconTint tint, int mask) {
        this.kind = 7;
        this.first = onClick;
        this.fourth = modifier;
        this.second = icon;
        this.third = tint;
    }

    /**
     * Kind 1. The modifier goes to fourth, and the state cell, box content and action go to first
     * through third. Case 1 builds both of its remembered callbacks on the same state cell.
     */
    public ComposeBlockLambda(Modifier modifier, StateCell state, RestartableComposableLambda content, ActionContent action) {
        this.kind = 1;
        this.fourth = modifier;
        this.first = state;
        this.second = content;
        this.third = action;
    }

        /**
         * Used by the cases that emit layout nodes themselves: 1, 21 and the default. A node is
         * made through this factory only while the composer is inserting.
         */
        NodeFactory nodeFactory = LaunchContextFactory.nodeFactory;
        /**
         * Base modifier that cases 8, 9 and the default extend with semantics or padding. Case 21
         * reads the same constant into a local of its own.
         */
        ModifierConstants baseModifier = ModifierConstants.DEFAULT;

            /**
             * Delegates straight to the pager section. arg2 is never read, so the section always
             * gets the fixed mask from updateChangedFlags, not the caller's changed bits. Cases 2,
             * 3, 4, 6, 7, 11, 12, 14, 15, 16, 17 and 20 follow the same pattern, each with its own
             * callee and mask.
             */
            case 0:
                {
                    ComposeAlignmentsHolder pager = (ComposeAlignmentsHolder) first;
                    PagerConfig config = (PagerConfig) second;
                    PagerCallbacks callbacks = (PagerCallbacks) third;
                    Modifier modifier = (Modifier) fourth;
                    Composer composer = (Composer) arg1;
                    ComposeFunctions.pagerSection(pager, config, callbacks, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                    return Unit.INSTANCE;
                }
            /**
             * Emits one box node. The modifier is wrapped with a remembered state callback, and
             * the content lambda runs inside the node. The action then gets a remembered click
             * that works on the same state cell.
             */
            case 1:
                {
                    Modifier modifier = (Modifier) fourth;
                    StateCell state = (StateCell) first;
                    RestartableComposableLambda content = (RestartableComposableLambda) second;
                    ActionContent action = (ActionContent) third;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // All cases guarded like this read the same changed-flags test. For example,
                    // changed = 2 gives (2 & 3) == 2, so the first argument is false; changed = 3
                    // or 1 makes it true. When the test fails, the whole group is skipped and
                    // nothing inside it is remembered or emitted.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Remembered with no key, so the callback is built on the first
                        // composition only. The one stored then is reused on every later pass.
                        Object callback = composer.rememberedValue();
                        if (callback == empty) {
                            callback = new StateCallback(state, (byte) 3);
                            composer.updateRememberedValue(callback);
                        }
                        Modifier callbackModifier = ModifierOps.applyCallback(modifier, (Function1) callback);
                        LayoutPolicy policy = BoxLayouts.boxPolicy(AlignmentValues.topStart, true);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        Modifier materialized = ComposedModifierKt.materialize(composer, callbackModifier);
                        // Opens the node group. On first composition, while inserting, a new node
                        // comes from the factory; on later passes the existing node is reused. The
                        // end(true) below closes this group.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, locals and key hash go to the node before syncNode,
                        // and the materialized modifier after it. Each value goes through the
                        // NodeSetters setter of the matching name.
                        NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy);
                        NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap);
                        NodeUpdater.set(composer, hashCode, NodeSetters.setKeyHash);
                        NodeUpdater.syncNode(composer);
                        NodeUpdater.set(composer, materialized, NodeSetters.setModifier);
                        // The content runs while the node is open, so whatever it emits lands
                        // inside the box. It is called with a zero changed mask.
                        content.invoke(composer, 0);
                        // Second remembered slot, read after the content has run. Slots are
                        // matched by call order, so the callback, the content and this action must
                        // keep this order on every pass.
                        Object onAction = composer.rememberedValue();
                        if (onAction == empty) {
                            onAction = new StateAction(state, (byte) 1);
                            composer.updateRememberedValue(onAction);
                        }
                        // The action is also drawn inside the box, after the content and before
                        // end(true) closes the node.
                        action.render((Function0) onAction, composer, 6);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            /**
             * The options field must hold an ArrayList, not just any List, or the cast fails
             * before the picker is called.
             */
            case 2:
                {
                    String label = (String) first;
                    String value = (String) second;
                    ArrayList options = (ArrayList) third;
                    Function1 onSelect = (Function1) fourth;
                    Composer composer = (Composer) arg1;
                    ListPickers.picker(label, value, options, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            /**
             * Title, subtitle and body are cast to String. A null in any of them passes the cast
             * and reaches the text block unchanged.
             */
            case 3:
                {
                    String title = (String) first;
                    String subtitle = (String) second;
                    String body = (String) third;
                    ViewUtils viewUtils = (ViewUtils) fourth;
                    Composer composer = (Composer) arg1;
                    TextBlocks.textBlock(title, subtitle, body, viewUtils, composer, RecomposeScopeImplKt.updateChangedFlags(4097));
                    return Unit.INSTANCE;
                }
            /**
             * The body lambda from fourth is passed to the content section as a value; it is not
             * invoked here.
             */
            case 4:
                {
                    ContentModel content = (ContentModel) first;
                    Modifier3 contentModifier = (Modifier3) second;
                    SectionStyle sectionStyle = (SectionStyle) third;
                    RestartableComposableLambda body = (RestartableComposableLambda) fourth;
                    Composer composer = (Composer) arg1;
                    ContentComposables.contentSection(content, contentModifier, sectionStyle, body, composer, RecomposeScopeImplKt.updateChangedFlags(3137));
                    return Unit.INSTANCE;
                }
            /**
             * Draws an image and then styled text, both only when the changed test passes. The
             * image URL and its alt text come from the config loader; the text, its styling and
             * its modifier come from the other three fields.
             */
            case 5:
                {
                    ConfigLoader config = (ConfigLoader) first;
                    String text = (String) second;
                    TextStyling textStyling = (TextStyling) third;
                    TextModifier textModifier = (TextModifier) fourth;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String imageUrl = config.getImageUrl();
                        // Passes a fixed aspect ratio of 0.5625 and crop scaling, with null for
                        // the remaining optional parameters and false for the single boolean one.
                        ComposeFunctions.aspectRatioImage(imageUrl, null, 0.5625F, config.getArtwork().altText, ScaleModes.crop, null, null, null, null, false, null, null, composer, 24624,
                                0, 4064);
                        TextComposables.styledText(text, textStyling, textModifier, 0.0F, 0.0F, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            /**
             * The notice card gets the helper, style, message and dismiss callback in field order.
             * onDismiss is passed through as given, neither wrapped nor remembered.
             */
            case 6:
                {
                    NotificationBuilderHelper helper = (NotificationBuilderHelper) first;
                    ItemStyle itemStyle = (ItemStyle) second;
                    InfoMessage message = (InfoMessage) third;
                    Function0 onDismiss = (Function0) fourth;
                    Composer composer = (Composer) arg1;
                    NoticeComposables.noticeCard(helper, itemStyle, message, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(513));
                    return Unit.INSTANCE;
                }
            /**
             * Reorders the fields for the clickable item: the click from first, the modifier from
             * fourth, then the icon and the tint.
             */
            case 7:
                {
                    Function0 onClick = (Function0) first;
                    Modifier modifier = (Modifier) fourth;
                    IconSpec icon = (IconSpec) second;
                    IconTint tint = (IconTint) third;
                    Composer composer = (Composer) arg1;
                    ContentComposables.clickableItem(onClick, modifier, icon, tint, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            /**
             * Builds an action row for the playback page. Its title comes from page.title, it
             * carries a semantics modifier on the base modifier, and it gets two remembered click
             * callbacks whose inputs differ.
             */
            case 8:
                {
                    PlaybackPageUiState page = (PlaybackPageUiState) first;
                    Function1 onEvent = (Function1) second;
                    String url = (String) third;
                    Context context = (Context) fourth;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String title = page.title;
                        // The semantics block has no inputs, so it is built once and reused on
                        // every pass.
                        Object semanticsBlock = composer.rememberedValue();
                        if (semanticsBlock == empty) {
                            semanticsBlock = new SemanticsLambda((byte) 6);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        Modifier semanticsModifier = SemanticsModifiers.semantics(baseModifier, false, (Function1) semanticsBlock);
                        // Uses | rather than ||, so every changed and changedInstance call runs.
                        // Each one checks and records its own slot, and skipping one would shift
                        // the slots read after it. A change to any of onEvent, page, url or
                        // context rebuilds the primary handler.
                        boolean primaryInvalid = composer.changed(onEvent) | composer.changedInstance(page) | composer.changed(url) | composer.changedInstance(context);
                        Object primary = composer.rememberedValue();
                        if (primaryInvalid || primary == empty) {
                            primary = new ClickHandler(onEvent, page, context, url, (byte) 7);
                            composer.updateRememberedValue(primary);
                        }
                        Function0 onPrimary = (Function0) primary;
                        // The secondary action depends only on onEvent and page. For example, if
                        // only url changes, the primary handler is rebuilt while the stored
                        // secondary one is reused.
                        boolean secondaryInvalid = composer.changed(onEvent) | composer.changedInstance(page);
                        Object secondary = composer.rememberedValue();
                        if (secondaryInvalid || secondary == empty) {
                            secondary = new PageAction(onEvent, page, (byte) 11);
                            composer.updateRememberedValue(secondary);
                        }
                        // The semantics modifier goes last, and 0 is passed as the row's changed
                        // bits.
                        ActionRows.actionRow(title, onPrimary, (Function0) secondary, semanticsModifier, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            /**
             * Draws a toggle. Its checked value comes from the state cell in fourth and its
             * enabled flag from the toggle config. A fresh ToggleState is built on every pass that
             * runs.
             */
            case 9:
                {
                    ToggleConfig toggleConfig = (ToggleConfig) first;
                    Function1 onEvent = (Function1) second;
                    PlaybackPageUiState page = (PlaybackPageUiState) third;
                    PlaybackStateHolder checkedState = (StateCell) fourth;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean checked = (Boolean) checkedState.getValue();
                        boolean enabled = toggleConfig.enabled;
                        ToggleState toggleState = new ToggleState(checked, enabled);
                        Object semanticsBlock = composer.rememberedValue();
                        if (semanticsBlock == empty) {
                            semanticsBlock = new SemanticsLambda((byte) 3);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        Modifier semanticsModifier = SemanticsModifiers.semantics(baseModifier, false, (Function1) semanticsBlock);
                        // The toggle handler is rebuilt when onEvent or the page instance changes.
                        // Both checks always run because of the non-short-circuit |.
                        boolean invalid = composer.changed(onEvent) | composer.changedInstance(page);
                        Object onToggle = composer.rememberedValue();
                        if (invalid || onToggle == empty) {
                            onToggle = new ToggleHandler(onEvent, page, (byte) 2);
                            composer.updateRememberedValue(onToggle);
                        }
                        ToggleComposables.toggle(toggleState, semanticsModifier, (Function1) onToggle, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            /**
             * Reads the playback model from second and the Boolean flag from third on each pass
             * that runs. The event callback is a function reference to the view model's onUiEvent.
             */
            case 10:
                {
                    ViewModelState viewModel = (ViewModelState) first;
                    Modifier modifier = (Modifier) fourth;
                    PlaybackStateHolder uiState = (PlaybackStateHolder) second;
                    PlaybackStateHolder flagState = (PlaybackStateHolder) third;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        PlaybackUiModel value = (PlaybackUiModel) uiState.getValue();
                        boolean invalid = composer.changedInstance(viewModel);
                        Object handler = composer.rememberedValue();
                        // The reference is rebuilt only when a different view model instance
                        // arrives. Otherwise the stored one is reused, so the controls get the
                        // same callback object each pass.
                        if (invalid || handler == empty) {
                            UiEventReference reference = new UiEventReference(1, viewModel, ViewModelState.class, "onUiEvent",
                                    "onUiEvent(Luk/co/quarator/psfv/playbackexperience/viewmodel/UiEvent;)Ljava/lang/Object;",
                                    8, (byte) 0);
                            composer.updateRememberedValue(reference);
                            handler = reference;
                        }
                        Function1 onUiEvent = (Function1) handler;
                        // The flag is unboxed from the holder's value before it is passed to the
                        // controls.
                        PlaybackComposables.playbackControls(value, (Boolean) flagState.getValue(), onUiEvent, modifier, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            /**
             * The label is read from third and the modifier from fourth. They are then passed in
             * the order callback, state, modifier, label.
             */
            case 11:
                {
                    Function1 onReaction = (Function1) first;
                    ReactionUiState reactionState = (ReactionUiState) second;
                    Modifier modifier = (Modifier) fourth;
                    String label = (String) third;
                    Composer composer = (Composer) arg1;
                    ReactionComposables.reactionBar(onReaction, reactionState, modifier, label, composer, RecomposeScopeImplKt.updateChangedFlags(221633));
                    return Unit.INSTANCE;
                }
            /**
             * The items field must hold an ArrayList for the cast. The item lambda in fourth goes
             * to the dropdown without being invoked.
             */
            case 12:
                {
                    String title = (String) first;
                    ArrayList items = (ArrayList) second;
                    Function1 onSelect = (Function1) third;
                    RestartableComposableLambda itemContent = (RestartableComposableLambda) fourth;
                    Composer composer = (Composer) arg1;
                    DropdownComposables.dropdown(title, items, onSelect, itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                    return Unit.INSTANCE;
                }
            /**
             * The modifier from fourth leads the argument list, followed by the scroll consumer,
             * alignment and items from first to third.
             */
            case 14:
                {
                    Modifier modifier = (Modifier) fourth;
                    ScrollConsumer scrollConsumer = (ScrollConsumer) first;
                    VerticalAlignment alignment = (VerticalAlignment) second;
                    List items = (List) third;
                    Composer composer = (Composer) arg1;
                    RowComposables.itemRow(modifier, scrollConsumer, alignment, items, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
            /**
             * Third holds the click callback and fourth the modifier, as the kind 15 constructor
             * stores them.
             */
            case 15:
                {
                    String text = (String) first;
                    LabelStyle style = (LabelStyle) second;
                    Modifier modifier = (Modifier) fourth;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) arg1;
                    LabelComposables.labelButton(text, style, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
            /**
             * Draws the same action row as case 8. Here the callbacks are taken as given instead
             * of remembered, and the caller's modifier is used instead of a semantics one.
             */
            case 16:
                {
                    String text = (String) first;
                    Function0 onPrimary = (Function0) second;
                    Function0 onSecondary = (Function0) third;
                    Modifier modifier = (Modifier) fourth;
                    Composer composer = (Composer) arg1;
                    ActionRows.actionRow(text, onPrimary, onSecondary, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            /**
             * The modifier from fourth goes first, then the item list, the item callback and the
             * item content lambda from first through third.
             */
            case 17:
                {
                    Modifier modifier = (Modifier) fourth;
                    List items = (List) first;
                    Function1 onItem = (Function1) second;
                    RestartableComposableLambda itemContent = (RestartableComposableLambda) third;
                    Composer composer = (Composer) arg1;
                    ListComposables.itemList(modifier, items, onItem, itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(199681));
                    return Unit.INSTANCE;
                }
            /**
             * Draws one tab per label, in list order, inside the group guarded by the changed
             * test.
             */
            case 18:
                {
                    List labels = (List) second;
                    ComposeAlignmentsHolder pager = (ComposeAlignmentsHolder) first;
                    StateCell state = (StateCell) third;
                    TaskScope scope = (TaskScope) fourth;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // index counts positions by hand. It can only go negative after
                        // Integer.MAX_VALUE items, when throwIndexOverflow throws, so the throw
                        // null after it is never reached.
                        int index = 0;
                        for (Object item : labels) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String label = (String) item;
                            boolean selected;
                            // A tab is selected when its index equals the pager's current page.
                            // For labels A, B and C with current page 1, only B is selected.
                            if (pager.getCurrentPage() == index) {
                                selected = true;
                            } else {
                                selected = false;
                            }
                            // Each label reads its own remembered slots in turn, so the state
                            // action and the select action are kept per tab, in label order.
                            boolean stateChanged = composer.changed(state);
                            Object stateAction = composer.rememberedValue();
                            if (stateChanged || stateAction == empty) {
                                stateAction = new StateAction(state, (byte) 24);
                                composer.updateRememberedValue(stateAction);
                            }
                            Function0 onStateAction = (Function0) stateAction;
                            // The select action captures the index, so changedInt(index) rebuilds
                            // it when a tab's position changes. All three checks run because of |.
                            boolean invalid = composer.changedInstance(scope) | composer.changed(pager) | composer.changedInt(index);
                            Object onSelect = composer.rememberedValue();
                            if (invalid || onSelect == empty) {
                                onSelect = new PageSelectAction(scope, pager, index, (byte) 3);
                                composer.updateRememberedValue(onSelect);
                            }
                            TabComposables.tab(label, selected, onStateAction, (Function0) onSelect, composer, 0);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            /**
             * Builds a card from the title and subtitle of the first value object and the caption,
             * image and link of the second.
             */
            case 19:
                {
                    TimestampValues values = (TimestampValues) first;
                    TimestampData data = (TimestampData) second;
                    Function0 onClick = (Function0) third;
                    StateCell state = (StateCell) fourth;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String title = values.title;
                        String subtitle = values.subtitle;
                        String caption = data.caption;
                        ImageRef image = data.image;
                        ImageRef imageCopy;
                        // A null image stays null. Otherwise a new ImageRef is built from the same
                        // url, format and description, which the constructor takes in the order
                        // format, url, description.
                        if (image != null) {
                            String url = image.url;
                            ImageFormat format = image.format;
                            String description = image.description;
                            imageCopy = new ImageRef(format, url, description);
                        } else {
                            imageCopy = null;
                        }
                        LinkTarget link = data.link;
                        // The click action captures both onClick and the state cell. It is rebuilt
                        // when onClick changes.
                        boolean invalid = composer.changed(onClick);
                        Object click = composer.rememberedValue();
                        if (invalid || click == empty) {
                            click = new ClickAction(onClick, state, (byte) 2);
                            composer.updateRememberedValue(click);
                        }
                        CardComposables.card(title, subtitle, imageCopy, 0L, caption, link, (Function0) click, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            /**
             * The modifier from fourth goes first, followed by the two count summaries and the
             * label in field order.
             */
            case 20:
                {
                    Modifier modifier = (Modifier) fourth;
                    ElectionCountSummary previous = (ElectionCountSummary) first;
                    ElectionCountSummary current = (ElectionCountSummary) second;
                    String label = (String) third;
                    Composer composer = (Composer) arg1;
                    SummaryComposables.summaryRow(modifier, previous, current, label, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            /**
             * Lays out a profile block in a padded column. When layout.stacked is true, the column
             * starts with a large initial avatar and a spacer. Next comes a row holding the avatar
             * (only when not stacked), the profile text and a trailing spacer (only when not
             * stacked).
             */
            case 21:
                {
                    AvatarStyle style = (AvatarStyle) first;
                    ScreenLayoutSpec layout = (ScreenLayoutSpec) second;
                    String name = (String) third;
                    String detail = (String) fourth;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        HorizontalAlignment horizontal = AlignmentValues.centerHorizontally;
                        float spacing = style.spacing;
                        ModifierConstants plainModifier = ModifierConstants.DEFAULT;
                        // The column's padding on every side is style.spacing, the same value
                        // later used as the avatar's end padding in the row.
                        Modifier paddedModifier = PaddingModifiers.paddingAll(plainModifier, spacing);
                        ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, horizontal, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        Modifier materialized = ComposedModifierKt.materialize(composer, paddedModifier);
                        // First node: the column. It is closed by the second of the two end(true)
                        // calls at the bottom, after the row's.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(composer, columnPolicy, setPolicy);
                        NodeSetter setLocalMap = NodeSetters.setLocalMap;
                        NodeUpdater.set(composer, localMap, setLocalMap);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        NodeUpdater.set(composer, keyHash, setKeyHash);
                        NodeUpdater.syncNode(composer);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(composer, materialized, setModifier);
                        boolean stacked = layout.stacked;
                        // stacked is read once and drives three replace groups. Each branch opens
                        // a group with its own key, and the empty else branches let the composer
                        // tell the two layouts apart when stacked flips.
                        if (stacked) {
                            composer.startReplaceGroup(-557297508);
                            Character initial;
                            // The initial is the name's first character, or null for an empty
                            // name. For example, "xyz" gives "x", and an empty name ends up
                            // passing an empty string to the avatar.
                            if (name.length() == 0) {
                                initial = null;
                            } else {
                                initial = name.charAt(0);
                            }
                            String initialText;
                            if (initial != null) {
                                initialText = String.valueOf(initial.charValue());
                            } else {
                                initialText = null;
                            }
                            // The stacked avatar takes the style's two sizes and no modifier. The
                            // spacer's height comes from a dimension resource.
                            AvatarComposables.initialAvatar(initialText == null ? "" : initialText, null, style.avatarSize, style.textSize, composer, 0, 2);
                            SpacerKt.Spacer(SizeModifiers.height(plainModifier, ComposeFunctions.dimenResource(2131165308, composer)), composer, 0);
                        } else {
                            composer.startReplaceGroup(-565104207);
                        }
                        // Closes the stacked-avatar replace group, whichever branch opened it.
                        composer.end(false);
                        VerticalAlignment vertical = AlignmentValues.centerVertically;
                        RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.start, vertical, composer, 48);
                        int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap rowLocalMap = composer.currentLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materialize(composer, plainModifier);
                        // Second node: the row, nested in the column. Its key hash goes through
                        // NodeHelpers.setKeyHash, with no separate set and syncNode.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, rowPolicy, setPolicy);
                        NodeUpdater.set(composer, rowLocalMap, setLocalMap);
                        NodeHelpers.setKeyHash(rowHashCode, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, rowModifier, setModifier);
                        if (!stacked) {
                            composer.startReplaceGroup(-950487422);
                            Character initial;
                            if (name.length() == 0) {
                                initial = null;
                            } else {
                                initial = name.charAt(0);
                            }
                            String initialText;
                            if (initial != null) {
                                initialText = String.valueOf(initial.charValue());
                            } else {
                                initialText = null;
                            }
                            String avatarText = initialText == null ? "" : initialText;
                            float avatarSize = style.avatarSize;
                            float textSize = style.textSize;
                            // In the row, the avatar gets end padding equal to style.spacing,
                            // which separates it from the profile text.
                            AvatarComposables.initialAvatar(avatarText, PaddingModifiers.paddingWithDefaults(plainModifier, 0.0F, 0.0F, style.spacing, 0.0F, 11), avatarSize, textSize, composer, 0, 0);
                        } else {
                            composer.startReplaceGroup(-958792043);
                        }
                        composer.end(false);
                        // The profile text is drawn in both layouts and receives both the style
                        // and the layout spec.
                        ProfileComposables.profileText(name, detail, style, layout, null, composer, 0);
                        if (!stacked) {
                            composer.startReplaceGroup(-949957725);
                            // When not stacked, a full-width spacer follows the text inside the
                            // row.
                            SpacerKt.Spacer(SizeModifiers.fillMaxWidth(plainModifier, 1.0F), composer, 0);
                        } else {
                            composer.startReplaceGroup(-958792043);
                        }
                        composer.end(false);
                        // The first end(true) closes the row node and the second closes the column
                        // node, matching the two startReusableNode calls.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            /**
             * Any kind not listed above lands here: the election section. It is laid out as a row
             * when the expanded cell holds false and as a column when it holds true. Each layout
             * has its results and an optional notice banner.
             */
            default:
                {
                    // The setters are read into locals once because both layout branches use them.
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    NodeSetter setLocalMap = NodeSetters.setLocalMap;
                    NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                    StateCell expandedState = (StateCell) first;
                    ElectionUSMidterms20262 election = (ElectionUSMidterms20262) second;
                    Function1 onEvent = (Function1) third;
                    Function0 onNoticeClick = (Function0) fourth;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The expanded flag picks one of two replace groups with distinct keys.
                        // Switching from row to column therefore replaces the section's content
                        // instead of reusing the other layout's slots.
                        boolean expanded = (Boolean) expandedState.getValue();
                        SpacedArrangement arrangement = Arrangements.spaceBetween;
                        if (!expanded) {
                            composer.startReplaceGroup(-34595035);
                            LocalKey themeKey = ThemeLocals.localTheme;
                            composer.consume(themeKey);
                            composer.consume(themeKey);
                            composer.consume(themeKey);
                            composer.consume(themeKey);
                            // Both branches build the same padded, full-width container modifier.
                            // Only the policy differs: spaceBetween with vertical centring in the
                            // row, horizontal centring in the column.
                            Modifier containerModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.paddingEach(baseModifier, 16.0F, 24.0F, 16.0F, 16.0F), 1.0F);
                            RowPolicy rowPolicy = RowLayouts.rowPolicy(arrangement, AlignmentValues.centerVertically, composer, 54);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap localMap = composer.currentLocalMap();
                            Modifier materialized = ComposedModifierKt.materialize(composer, containerModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, rowPolicy, setPolicy);
                            NodeUpdater.set(composer, localMap, setLocalMap);
                            NodeUpdater.set(composer, hashCode, setKeyHash);
                            NodeUpdater.syncNode(composer);
                            NodeUpdater.set(composer, materialized, setModifier);
                            // The item key function has no inputs, so it is built once and reused.
                            Object keyFunction = composer.rememberedValue();
                            if (keyFunction == empty) {
                                keyFunction = new ItemKeyFunction((byte) 20);
                                composer.updateRememberedValue(keyFunction);
                            }
                            // The collapsed view shows the results table, keyed by the remembered
                            // function.
                            ElectionComposables.resultsTable(election, onEvent, (Function1) keyFunction, composer, 392);
                            InfoMessage notice = election.notice;
                            // A null notice still opens and closes an empty group with its own
                            // key. This keeps the slots lined up whether or not the notice is
                            // present.
                            if (notice == null) {
                                composer.startReplaceGroup(-621159209);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-621159208);
                                String title = notice.title;
                                String body = notice.body;
                                // The banner's click wrapper is rebuilt when onNoticeClick
                                // changes. The second callback is a state action on the expanded
                                // cell, rebuilt when the cell changes.
                                boolean clickChanged = composer.changed(onNoticeClick);
                                Object click = composer.rememberedValue();
                                if (clickChanged || click == empty) {
                                    click = new CallbackWrapper(onNoticeClick, (byte) 26);
                                    composer.updateRememberedValue(click);
                                }
                                Function0 onClick = (Function0) click;
                                boolean stateChanged = composer.changed(expandedState);
                                Object toggle = composer.rememberedValue();
                                if (stateChanged || toggle == empty) {
                                    toggle = new StateAction(expandedState, (byte) 27);
                                    composer.updateRememberedValue(toggle);
                                }
                                // Here the banner gets false. The column branch passes true and a
                                // remembered no-op in place of this state action.
                                ViewUtils.noticeBanner(title, body, false, onClick, (Function0) toggle, composer, 384);
                                composer.end(false);
                            }
                            // end(true) closes the row node, then end(false) closes the outer
                            // replace group.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-33427265);
                            LocalKey themeKey = ThemeLocals.localTheme;
                            composer.consume(themeKey);
                            composer.consume(themeKey);
                            composer.consume(themeKey);
                            composer.consume(themeKey);
                            Modifier containerModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.paddingEach(baseModifier, 16.0F, 24.0F, 16.0F, 16.0F), 1.0F);
                            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(arrangement, AlignmentValues.centerHorizontally, composer, 54);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap localMap = composer.currentLocalMap();
                            Modifier materialized = ComposedModifierKt.materialize(composer, containerModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, columnPolicy, setPolicy);
                            NodeUpdater.set(composer, localMap, setLocalMap);
                            NodeUpdater.set(composer, hashCode, setKeyHash);
                            NodeUpdater.syncNode(composer);
                            NodeUpdater.set(composer, materialized, setModifier);
                            // The expanded view lists election.results in place of the table.
                            ResultComposables.resultsList(null, election.results, onEvent, composer, 0, 1);
                            InfoMessage notice = election.notice;
                            if (notice == null) {
                                composer.startReplaceGroup(1756456102);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1756456103);
                                String title = notice.title;
                                String body = notice.body;
                                boolean clickChanged = composer.changed(onNoticeClick);
                                Object click = composer.rememberedValue();
                                if (clickChanged || click == empty) {
                                    click = new CallbackWrapper(onNoticeClick, (byte) 27);
                                    composer.updateRememberedValue(click);
                                }
                                Function0 onClick = (Function0) click;
                                // The no-op has no inputs, so it is built once and reused.
                                Object noOp = composer.rememberedValue();
                                if (noOp == empty) {
                                    noOp = new NoOpAction((byte) 5);
                                    composer.updateRememberedValue(noOp);
                                }
                                ViewUtils.noticeBanner(title, body, true, onClick, (Function0) noOp, composer, 24960);
                                composer.end(false);
                            }
                            // Same closing order as the row branch: the node first, then the
                            // replace group.
                            composer.end(true);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
