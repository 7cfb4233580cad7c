// Library-copy roles of unnamed.MultiKindLambda, set aside from it; not built.
// Library: Compose animation-graphics (androidx.compose.animation.graphics.vector.compat, the XML animator parser).
// Also navigation-compose (DialogHost content lambda, kind 3) and material3 (ListItemLayout restart lambda, kind 5).
package unnamed

// the else kind of invoke: copy of Compose animation-graphics' propertyValuesHolder keyframe parsing (reads <keyframe> tags until the propertyValuesHolder ends, infers each keyframe's value type, returns the first type); nothing in the tree creates this kind
            else -> {
                // Keyframe parser. p1 is a fixed value type, or null to infer one per keyframe. p2
                // receives the keyframes in document order. The result is the type to use.
                val parser = this.first as XmlResourceParser
                val res = this.second as Resources
                val theme = this.third as Resources.Theme?
                val attrs = this.fourth as AttributeSet
                val resourceContext = this.fifth as ResourceContext
                var values = p1 as ValueType?
                val keyframes = p2 as MutableList<Any?>
                val defaultType = KeyframeParser.defaultType
                // Moves past the current event so the loop starts at the first child.
                parser.next()
                var firstType: ValueType? = null
                // Reads keyframes until the enclosing propertyValuesHolder ends.
                while (!SettingsNotificationsSection.isDocumentEnd(parser) &&
                    (parser.getEventType() != 3 || parser.getName() != "propertyValuesHolder")
                ) {
                    // In XmlPullParser, event type 2 is a start tag and 3 an end tag; only
                    // keyframe start tags are read and other content is skipped.
                    if (parser.getEventType() == 2 && parser.getName() == "keyframe") {
                        val keyframe = LayoutStatics.keyframeStyleable
                        // Attributes are resolved against the theme when one exists; otherwise
                        // they come unthemed from the resources.
                        var propertyValuesHolder2: TypedArray? =
                            theme?.obtainStyledAttributes(
                                attrs,
                                keyframe,
                                0,
                                0,
                            )
                        if (propertyValuesHolder2 == null) {
                            propertyValuesHolder2 = res.obtainAttributes(
                                attrs,
                                keyframe,
                            )
                        }
                        val type: ValueType
                        val value: Any?
                        try {
                            // With null input the first keyframe infers the type and later keyframes
                            // reuse it; the default applies when inference gives null.
                            if (values == null) {
                                type = KeyframeParser.inferType(
                                    propertyValuesHolder2.getInt(2, 4),
                                    propertyValuesHolder2.peekValue(0).type,
                                ) ?: defaultType
                                values = type
                            } else {
                                type = values
                            }
                            // The float at index 3 defaults to 0 when absent.
                            value = KeyframeParser.createKeyframe(
                                propertyValuesHolder2,
                                propertyValuesHolder2.getFloat(
                                    3,
                                    0.0f,
                                ),
                                KeyframeParser.readValue(
                                    propertyValuesHolder2,
                                    res,
                                    theme,
                                    1,
                                    resourceContext,
                                ),
                                type,
                                0,
                            )
                        } finally {
                            // Recycled even when reading fails, so the TypedArray is released on
                            // every path.
                            propertyValuesHolder2.recycle()
                        }
                        // The first keyframe's type becomes the result, and later keyframes use
                        // the same one.
                        if (firstType == null) {
                            firstType = type
                        }
                        keyframes.add(value)
                    }
                    parser.next()
                }
                // With no keyframes the given type is returned, or the default when that is null.
                return firstType ?: values ?: defaultType
            }

// kind 3 of invoke: copy of navigation-compose's androidx.navigation.compose.DialogHostKt$DialogHost$1$2 (the dialog
// content lambda; javap: remember keyed by changedInstance(entry) and changedInstance(navigator), DisposableEffect,
// rememberComposableLambda(-497631156, DialogHost$1$2$2(destination, entry)), LocalOwnersProvider(entry, holder, .., 384)).
// Slots: first = NavBackStackEntry, second = DialogNavigator, third = SaveableStateHolder, fourth = SnapshotStateList
// (the transitions in progress), fifth = DialogNavigator.Destination; nothing in the tree creates this kind
            3 -> {
                val listState = this.first as ListState
                val target = this.second as ScrollTarget
                val padding = this.third as ListPadding
                val handler = this.fourth as ScrollHandler
                val itemContent = this.fifth as ItemContent
                val nr = p1 as Composer
                val flags = p2 as Int
                if (nr.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Both checks run for the same reason as in kind 2. handler is not a key, so a
                    // new handler with the same list state and target keeps the old effect.
                    val changed = nr.changedInstance(listState) or nr.changedInstance(target)
                    var effect = nr.rememberedValue()
                    if (changed || effect === empty) {
                        effect = ScrollEffectLambda(handler, listState, target, 10.toByte())
                        nr.updateRememberedValue(effect)
                    }
                    Effects.observe(
                        listState,
                        effect as Function1<Any?, Unit>,
                        nr,
                    )
                    Lists.column(
                        listState,
                        padding,
                        ComposeRunner.composableLambda(
                            -497631156,
                            ListContentLambda(
                                itemContent,
                                listState,
                                19.toByte(),
                            ),
                            nr,
                        ),
                        nr,
                        384,
                    )
                } else {
                    nr.skipToGroupEnd()
                }
                return Unit
            }

// kind 5 of invoke: copy of material3's androidx.compose.material3.ListItemKt$ListItemLayout$1 (the restart lambda of the
// private ListItemLayout(leading, trailing, headline, overline, supporting, composer, changed); javap: five Function2
// slots, updateChangedFlags($changed | 1) with ListItem's $changed = 384, hence 385); nothing in the tree creates this kind
            5 -> {
                val leading = this.first as Function2<Any?, Any?, Unit>
                val doAction = this.second as Function2<Any?, Any?, Unit>
                val content = this.third as ComposableContent
                val runtimeMenuProvider = this.fourth as Function2<Any?, Any?, Unit>
                val trailing = this.fifth as Function2<Any?, Any?, Unit>
                val composer = p1 as Composer
                LayoutStatics.slotLayout(
                    leading,
                    doAction,
                    content,
                    runtimeMenuProvider,
                    trailing,
                    composer,
                    ChangedFlags.update(
                        385,
                    ),
                )
                return Unit
            }
