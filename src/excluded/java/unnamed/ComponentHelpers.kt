/*
 * Builds UI content through a low-level composer API and holds three small helpers: a type-entry
 * cache lookup, a preference-path parser and a remaining-time formatter. Each composable method
 * opens a restart group and folds its parameters into a dirty bit set. It then either emits nodes
 * or skips to the group end, and finally registers a restarter object that can re-run the call
 * with the same arguments. Nodes are emitted in a fixed order: open a reusable node, create or
 * reuse it, then set the measure policy, local map, key hash and modifier. Remembered values use
 * UiComposer.Empty as the marker for a slot that was never filled.
 */
package unnamed

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as UiComposer
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils

object ComponentHelpers {
    /**
     * Emits a row holding a header box, then delegates the list itself to StateUtils.itemList,
     * passing font sizes and an accent colour read from the current typography and palette locals.
     */
    @JvmStatic
    fun ShowItemList(
        title: String,
        items: ArrayList<Any?>,
        onItemClick: (Any?) -> Unit,
        headerContent: ContentLambda,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(697077897)
        // Each parameter gets a two-bit marker: 4 when the composer reports a change and 2 when it
        // does not. title uses bits 2/4, items uses 16/32 and onItemClick uses 128/256; these are
        // ORed over the caller's own flags.
        val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(items)) 32 else 16) or
            (if (composer.changedInstance(onItemClick)) 256 else 128)
        // The second argument is false only when the bits under 0x493 equal exactly 0x492: every
        // unchanged marker (2, 16, 128, and 1024 from the caller) is set and bit 1 is clear. A
        // single changed parameter is enough to make it true.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            // Row node
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.top, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val modifier = EmptyModifier.instance
            val materialized = composer.materialize(modifier)
            composer.startReusableNode()
            val factory = ComposeUiNode.Constructor
            // While inserting, a fresh node is created from the ComposeUiNode constructor;
            // otherwise the node already in the slot table is reused. The setters that follow then
            // update its properties either way.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(composer, rowPolicy, setPolicy)
            val setLocalMap = NodeSetters.setLocalMap
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            NodeUpdater.set(composer, keyHash, setKeyHash)
            NodeUpdater.applyKeyHash(composer)
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(composer, materialized, setModifier)

            // Box node holding the header content
            val boxModifier = SizeModifiers.fillFraction(modifier, 0.08f)
            // The box takes the empty base modifier scaled through SizeModifiers.fillFraction with
            // 0.08f, so its size is taken from that fraction rather than from the header content.
            val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocalMap = composer.currentLocalMap()
            val boxMaterialized = composer.materialize(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, boxPolicy, setPolicy)
            NodeUpdater.set(composer, boxLocalMap, setLocalMap)
            OutlinedCalls.setKeyHash(boxKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, boxMaterialized, setModifier)
            // The header content lambda runs inside the box node, so whatever it emits becomes the
            // box's children.
            ContentCalls.invokeContent(6, headerContent, composer, true)

            val typographyLocal = TypographyLocals.local
            // The last argument re-packs the flags for the callee: 0x7e keeps the title and items
            // bits, and onItemClick's bits are shifted left by 12. For example, a changed
            // onItemClick contributes 256, and 256 shl 12 = 0x100000, which lies inside mask
            // 0x380000.
            StateUtils.itemList(
                title,
                items,
                (composer.consume(typographyLocal) as TypeScale).large.style.size,
                (composer.consume(typographyLocal) as TypeScale).medium.style.size,
                (composer.consume(typographyLocal) as TypeScale).small.style.size,
                (composer.consume(PaletteLocals.local) as ColorPalette).accent,
                onItemClick,
                composer,
                (dirty and 0x7e) or ((dirty shl 12) and 0x380000)
            )
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restarter captures the original changed value, not dirty, so a restart
            // recomputes the change markers from scratch.
            scope.updateBlock = ItemListRestarter(title, items, onItemClick, headerContent, changed, 12.toByte())
        }
    }

    /**
     * Emits a column tagged "TopicHeader". It holds an optional image, a title/URL text column and
     * an optional row of actions. Each optional part sits in its own replace group so that null
     * and non-null branches never share slots.
     */
    @JvmStatic
    fun ShowTopicHeader(
        topicTitle: String,
        topicUrl: String?,
        topicDescription: String?,
        queryPageResults: PrimaryAction?,
        pgPageResults: SecondaryAction?,
        onSearch: () -> Unit,
        onPageSearch: () -> Unit,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(2066247170)
        // Uses the same 4-changed / 2-unchanged scheme as ShowItemList, extended over seven
        // parameters. The markers run from 2/4 for topicTitle up to 524288/1048576 for
        // onPageSearch.
        val dirty = changed or (if (composer.changed(topicTitle)) 4 else 2) or (if (composer.changed(topicUrl)) 32 else 16) or
            (if (composer.changed(topicDescription)) 256 else 128) or (if (composer.changed(queryPageResults)) 2048 else 1024) or
            (if (composer.changed(pgPageResults)) 16384 else 8192) or (if (composer.changedInstance(onSearch)) 131072 else 65536) or
            (if (composer.changedInstance(onPageSearch)) 1048576 else 524288)
        // 0x92492 (599186) is the pattern with every unchanged marker set and bit 1 clear. Any
        // changed parameter or a set bit 1 makes the comparison true.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
            val modifier = EmptyModifier.instance
            // The test tag goes on the outer column only. Inner nodes use the untagged base
            // modifier.
            val taggedModifier = TestTags.testTag(modifier, "TopicHeader")
            AppTheme.spacing(composer)
            val rowAlignment = Alignments.centerVertically
            val columnArrangement = SpacedArrangement(4.0f, false, IndexedLambda(9.toByte()))
            val columnAlignment = Alignments.start
            val columnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = composer.materialize(taggedModifier)
            composer.startReusableNode()
            val factory = ComposeUiNode.Constructor
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(composer, columnPolicy, setPolicy)
            val setLocalMap = NodeSetters.setLocalMap
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            NodeUpdater.set(composer, keyHash, setKeyHash)
            NodeUpdater.applyKeyHash(composer)
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(composer, materialized, setModifier)

            // The two branches use keys that differ by one, so switching between a null and a
            // non-null description replaces the group instead of reusing the other branch's slots.
            if (topicDescription == null) {
                composer.startReplaceGroup(165027534)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(165027535)
                AppTheme.sizes(composer)
                val imageModifier = SizeModifiers.size(modifier, 56.0f)
                // topicDescription is passed as the image's first argument, with a crop scale and
                // a fixed size of 56 applied through imageModifier.
                RemoteImages.image(
                    topicDescription, null, 1.0f, null, ContentScales.crop, null, imageModifier, null, null, false,
                    ImagePlaceholders.fallback, null, composer, 27696, 6, 2976
                )
                AppTheme.spacing(composer)
                Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0f))
                composer.endGroup(false)
            }

            val titleFlag = dirty and 0xe
            // Recreation is requested when topicUrl's bits under 0x70 equal 32 or the title bits
            // under 0xe equal 4, that is, when either value changed. Both values are captured by
            // HeaderSemantics.
            val semanticsChanged = (if ((dirty and 0x70) == 32) 1 else 0) or (if (titleFlag == 4) 1 else 0)
            var semanticsBlock = composer.rememberedValue()
            // On first composition the slot holds Empty, so the block is always built once even
            // when nothing changed.
            if (semanticsChanged != 0 || semanticsBlock === UiComposer.Empty) {
                semanticsBlock = HeaderSemantics(topicTitle, topicUrl, 1.toByte())
                composer.updateRememberedValue(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val textModifier = SemanticsModifiers.semantics(modifier, semanticsBlock as (Any?) -> Unit)
            val textPolicy = ColumnPolicies.columnPolicy(Arrangements.top, columnAlignment, composer, 0)
            val textKeyHash = composer.compoundKeyHash.hashCode()
            val textLocalMap = composer.currentLocalMap()
            val textMaterialized = composer.materialize(textModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, textPolicy, setPolicy)
            NodeUpdater.set(composer, textLocalMap, setLocalMap)
            OutlinedCalls.setKeyHash(textKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, textMaterialized, setModifier)
            // titleFlag, the title's own change bits, is forwarded so the text call can use the
            // change check already made here.
            TextViews.text(
                topicTitle, null, AppTheme.colors(composer).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                AppTheme.typography(composer).base.title, composer, titleFlag, 0, 131066
            )
            if (topicUrl == null) {
                composer.startReplaceGroup(134145367)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(134145368)
                TextViews.text(
                    topicUrl, null, AppTheme.colors(composer).secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    AppTheme.textStyles(composer).caption, composer, 0, 0, 131066
                )
                composer.endGroup(false)
            }
            // Closes the title/URL column node; the outer column stays open for the action row.
            composer.endGroup(true)

            // The action row and its spacer are emitted only if at least one of the two actions is
            // present.
            if (queryPageResults == null && pgPageResults == null) {
                composer.startReplaceGroup(167177354)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(166269209)
                AppTheme.spacing(composer)
                Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0f))
                AppTheme.spacing(composer)
                val actionRowPolicy = RowPolicies.rowPolicy(
                    SpacedArrangement(10.0f, true, IndexedLambda(10.toByte())), rowAlignment, composer, 48
                )
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentLocalMap()
                val rowMaterialized = composer.materialize(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, actionRowPolicy, setPolicy)
                NodeUpdater.set(composer, rowLocalMap, setLocalMap)
                OutlinedCalls.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
                NodeUpdater.set(composer, rowMaterialized, setModifier)
                if (queryPageResults == null) {
                    composer.startReplaceGroup(-1237564711)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1237564710)
                    // onSearch's markers sit at 65536/131072; shifting right by 9 moves them to
                    // 128/256, inside mask 0x380. For example, 131072 shr 9 = 256.
                    ActionChips.chip(queryPageResults.label, null, onSearch, composer, (dirty shr 9) and 0x380)
                    composer.endGroup(false)
                }
                if (pgPageResults == null) {
                    composer.startReplaceGroup(-1237274272)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1237274271)
                    val icon = pgPageResults.icon
                    // onPageSearch's markers move from 524288/1048576 to 1024/2048, inside mask
                    // 0x1c00.
                    UiHelpers.secondaryAction(pgPageResults.label, null, icon, onPageSearch, composer, (dirty shr 9) and 0x1c00)
                    composer.endGroup(false)
                }
                // The first call closes the action row node, the second closes the replace group
                // opened for the actions.
                composer.endGroup(true)
                composer.endGroup(false)
            }
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = TopicHeaderRestarter(
                topicTitle, topicUrl, topicDescription, queryPageResults, pgPageResults, onSearch, onPageSearch, changed
            )
        }
    }

    /**
     * Turns pager scrolling into PageEvent values and hands them to onAction through a side
     * effect. Three remembered states survive recompositions: the last event, a first-load flag
     * and the previously seen scroll direction.
     */
    @JvmStatic
    fun BindSwipeState(
        swipeableState: PagerModel,
        onAction: (Any?) -> Unit,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(871292573)
        // When the caller already supplied bits under 6 for swipeableState, they are trusted and
        // no change check is made. The same holds for onAction's bits under 0x30.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(swipeableState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onAction)) 32 else 16)
        }
        // Skipping is allowed only for the exact pattern 18 (unchanged markers 2 and 16, bit 1
        // clear).
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val empty = UiComposer.Empty
            // The last-event and first-load states are created once and passed to PageEventEffect,
            // which is the code that can read or write them.
            var lastEvent = composer.rememberedValue()
            if (lastEvent === empty) {
                lastEvent = StateUtils.stateOf(PageEvent(null, false, false, null, 63))
                composer.updateRememberedValue(lastEvent)
            }
            val lastEventState = lastEvent as MutableValue
            var firstLoad = composer.rememberedValue()
            if (firstLoad === empty) {
                firstLoad = StateUtils.stateOf(true)
                composer.updateRememberedValue(firstLoad)
            }
            val firstLoadState = firstLoad as MutableValue
            val isFirstLoad = firstLoadState.getValue() as Boolean
            // Decides whether swipeableState needs a fresh change check. If the state's bits are 2
            // (unchanged), 2 xor 6 = 4, which is not above 4, so no check is made. If they are 8,
            // the result is 14 and changed() is called. Bits of 4 count as changed directly.
            val stateFlag = (dirty and 0xe) xor 6
            // A changed pager resets the remembered previous direction to null.
            val previousChanged = stateFlag > 4 && composer.changed(swipeableState) || (dirty and 6) == 4
            var previous = composer.rememberedValue()
            if (previousChanged || previous === empty) {
                previous = StateUtils.stateOf(null)
                composer.updateRememberedValue(previous)
            }
            val previousState = previous as MutableValue
            var direction = ScrollDirection.None
            val scrolling = swipeableState.scrollState.isScrolling()
            val pageCount = swipeableState.pageCount
            val currentPage = swipeableState.currentPage
            // Scrolling and idle frames use different replace-group keys. When scrolling stops,
            // the start-page and derived slots inside the scrolling group are dropped, so the next
            // scroll captures a new start page.
            if (scrolling) {
                composer.startReplaceGroup(189155537)
                val startChanged = stateFlag > 4 && composer.changed(swipeableState) || (dirty and 6) == 4
                // Captures currentPage at the moment scrolling starts; it is re-captured only if
                // the pager itself changes.
                var startPage = composer.rememberedValue()
                if (startChanged || startPage === empty) {
                    val page = currentPage.intValue()
                    val holder = IntHolder(page)
                    composer.updateRememberedValue(holder)
                    startPage = holder
                }
                val startPageHolder = startPage as IntHolder
                val derivedChanged = stateFlag > 4 && composer.changed(swipeableState) || (dirty and 6) == 4
                var derived = composer.rememberedValue()
                if (derivedChanged || derived === empty) {
                    // The derived value is built from the pager and the captured start page. It
                    // yields null or a Boolean that picks the direction below.
                    derived = DerivedStates.derived(PagerLambda(swipeableState, startPageHolder, 22.toByte()))
                    composer.updateRememberedValue(derived)
                }
                val value = (derived as StateValue).getValue() as Boolean?
                if (value != null) {
                    // Only a change of the scroll direction produces a new direction
                    if (value != previousState.getValue()) {
                        // true maps to Backward and false to Forward. Storing the value means the
                        // same direction is reported only once per scroll, and frames in between
                        // report None.
                        direction = if (value) ScrollDirection.Backward else ScrollDirection.Forward
                        previousState.setValue(value)
                    }
                }
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(189474527)
                composer.endGroup(false)
                // Clearing the stored direction lets the first direction of the next scroll be
                // reported again.
                previousState.setValue(null)
            }
            // The second field is set only for a forward scroll during first load. The third is
            // set only after first load, once the pager cannot scroll forward. The fourth is the
            // page ratio, guarded against zero pages; for example, page 2 of 5 gives 0.4.
            val event = PageEvent(
                direction,
                isFirstLoad && direction == ScrollDirection.Forward,
                !isFirstLoad && !swipeableState.canScrollForward(),
                if (pageCount.intValue() == 0) 0.0f else currentPage.intValue().toFloat() / pageCount.intValue(),
                3
            )
            // The effect is rebuilt when the event instance is reported changed or onAction's bits
            // equal 32.
            val eventChanged = composer.changedInstance(event) or ((dirty and 0x70) == 32)
            var effect = composer.rememberedValue()
            if (eventChanged || effect === empty) {
                val pageEffect = PageEventEffect(event, onAction, lastEventState, firstLoadState, 2.toByte())
                composer.updateRememberedValue(pageEffect)
                effect = pageEffect
            }
            // The remembered effect is registered as a side effect, so it runs after the
            // composition is applied rather than during composition.
            @Suppress("UNCHECKED_CAST")
            Effects.sideEffect(effect as () -> Unit, composer)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SwipeStateRestarter(0.toByte(), changed, swipeableState, onAction)
        }
    }

    /**
     * Wraps content in a theme provider whose ThemeConfig uses ColorMode.Theme for its first two
     * mode arguments. configProvider and content are captured by the composable lambda.
     */
    @JvmStatic
    fun ThemedContent(configProvider: ThemeSource, content: (Any?) -> Unit, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-329914137)
        val dirty = (if (composer.changedInstance(configProvider)) 4 else 2) or changed or
            (if (composer.changedInstance(content)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val mode = ColorMode.Theme
            // The content is wrapped with composableLambda under a fixed key, so the same lambda
            // group is reused across recompositions.
            ThemeProvider.provide(
                ThemeConfig(mode, mode, null, null, null, null, null, 252),
                ComposableLambdas.composableLambda(-1510793437, ThemedContentLambda(configProvider, content, 2.toByte()), composer),
                composer,
                56
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block is built from ThemedContentLambda with a different byte tag and
            // the original changed flags.
            scope.updateBlock = ThemedContentLambda(configProvider, content, changed, 3.toByte())
        }
    }

    /**
     * Returns the cached entry for key if present. On a miss it returns whatever
     * TypeEntries.create builds, and this method writes nothing back to the cache itself.
     */
    @JvmStatic
    fun entryFor(key: TypeKey): TypeEntry {
        val cached = TypeCaches.cache.get(key) as TypeEntry?
        if (cached == null) {
            return TypeEntries.create(key)
        }
        return cached
    }

    /**
     * Parses either "key" or "file/key" into a PreferenceLocation. Null, empty and malformed input
     * all return null.
     */
    @JvmStatic
    fun parsePreferencePath(context: Context, path: String?): PreferenceLocation? {
        if (!TextUtils.isEmpty(path)) {
            // The non-null assertion cannot fail here because TextUtils.isEmpty already returned
            // false. Kotlin's split keeps empty pieces, so "a/" yields ["a", ""].
            val parts = path!!.split("/")
            val fileName: String
            val key: String
            // A bare key maps to the package's default file name; for package pkg, "token" becomes
            // file "pkg_preferences" with key "token".
            if (parts.size == 1) {
                val packageName: String? = context.packageName
                key = parts[0]
                fileName = packageName.toString() + "_preferences"
            } else {
                // Three or more pieces, as in "a/b/c", are rejected.
                if (parts.size != 2) {
                    return null
                }
                fileName = parts[0]
                key = parts[1]
            }
            // An empty piece on either side, as in "/b" or "a/", fails this check and falls
            // through to null.
            if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(key)) {
                return PreferenceLocation(fileName, key, 20.toByte())
            }
        }
        return null
    }

    /**
     * Breaks a millisecond span into days, hours and minutes and joins them with plural-aware unit
     * words plus "remaining". Seconds are dropped.
     */
    @JvmStatic
    fun formatRemainingTime(endTimeMillis: Long, resources: Resources): String? {
        // Zero produces null instead of a "0 … 0 … remaining" string.
        if (endTimeMillis == 0L) {
            return null
        }

        // Hours are taken modulo 24 and minutes modulo 60 so that the days part carries the
        // remainder. For example, 90,000,000 ms gives days 1, hours 25 % 24 = 1 and minutes 1500 %
        // 60 = 0.
        val hours = endTimeMillis / (1000 * 60 * 60) % 24
        val days = endTimeMillis / (1000 * 60 * 60 * 24)
        val minutes = (endTimeMillis / (1000 * 60)) % 60

        val hourString = resources.getQuantityString(R.plurals.daily_brief_time_remaining_hour, hours.toInt())
        val minuteString = resources.getQuantityString(R.plurals.daily_brief_time_remaining_minute, minutes.toInt())

        val builder = StringBuilder()
        // The day part and its plural word are added only for a span of at least one day. Hours
        // and minutes always appear, even when zero.
        if (days > 0) {
            val daysString = resources.getQuantityString(R.plurals.daily_brief_time_remaining_day, days.toInt())
            builder.append(days)
            builder.append(" ").append(daysString).append(" ")
        }
        builder.append(hours)
        builder.append(" ")
        builder.append(hourString)
        builder.append(" ")
        builder.append(minutes)
        builder.append(" ")
        builder.append(minuteString)
        builder.append(" ")
        builder.append("remaining")

        return builder.toString()
    }
}
