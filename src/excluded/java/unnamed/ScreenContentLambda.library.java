// Library-copy roles of unnamed.ScreenContentLambda, set aside from it; not built.
// Library: Jetpack Compose Material3 (ExposedDropdownMenuBoxScope.menuAnchor, inlined into kind 1's body; the body
// now calls the public menuAnchor(Modifier) of the scope Material3 hands it).

package unnamed;

// kind 1: copy of androidx.compose.material3 ExposedDropdownMenuBoxScopeImpl.menuAnchor (anchor size, expanded
// state, focus and click handling, semantics of the anchor)
                    Modifier modifierR = InsetsModifier.apply(
                            ModifierFactory.weight(Modifier.Companion, 1.0F), toolbarComposable.insets);

                    MutableState mutableState2 = toolbarComposable.state;
                    modifierR = modifierR.then(
                            new ModifierLambda(new StateWrapper(mutableState2, (byte) 10)));

                    boolean z = toolbarComposable.visible;
                    DeferredAction2 action = new DeferredAction2(mutableState2, toolbarComposable.onClick, z);
                    Modifier modifierM = SemanticsModifierKt.semantics(
                            InputModifiers.attach(
                                    FlowBuilder.build(Modifier.Companion, action,
                                            new FlowMapper(action, (byte) 1)),
                                    new LambdaAdapter2(action, z, toolbarComposable.interactionState)),
                            false,
                            new SwitchFunction12(
                                    z, toolbarComposable.title, toolbarComposable.subtitle,
                                    toolbarComposable.contentDescription, action, toolbarComposable.shape));
                    modifierR = modifierR.then(modifierM);
