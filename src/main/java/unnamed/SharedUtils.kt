/*
 * Supplies static helpers for Compose screens and for data setup. The composable functions share
 * one shape. Each opens a restart group and compares its parameters with the composer to build a
 * dirty bitmask. It then either emits a layout node or skips to the group end. A node is set up in
 * a fixed order: measure policy, local map, key hash, finish, modifier, children, endNode. Finally
 * each function registers a lambda that reruns it with its original arguments. The other helpers
 * map enum entries to names or kind entries, merge an event payload over tracker defaults into an
 * AnalyticsContext, lay out up to thirteen promo items as content blocks, and start a scoped
 * suspending task.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed
import uk.co.quarator.android.sport.R
import unnamed.ImageComposables as ImageHelpers
import unnamed.IconComposables as Icons
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import unnamed.TypedValue3 as PayloadValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag

import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.foundation.layout.Arrangement as Arrangements

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Modifier as Modifier2
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

abstract class SharedUtils {


    companion object {

        @JvmField
        val defaultSpec: ComposableLambdaHolder = ComposableLambdaHolder(830104708, false, UiLambdas(19.toByte()))



        /**
         * Single instance built at companion initialisation, so every read returns the same
         * object.
         */
        @JvmField
        val defaultStateHolder = HandlerLambdas(11.toByte())

        /**
         * Single instance built at companion initialisation, so every read returns the same
         * object.
         */
        @JvmField
        val defaultFactory = FactoryLambdas(6.toByte())






        /**
         * Picks one of two fixed five-colour sets. isDarkMode true gives the DARK_ constants and
         * false the LIGHT_ ones, passed in the order primary, secondary, tertiary, accent,
         * surface. A new ThemeColorsProvider is built on each call.
         */
        @JvmStatic
        fun getThemeColors(isDarkMode: Boolean): ThemeColorsProvider {
            return if (isDarkMode) {
                ThemeColorsProvider(
                    ColorSchemes.DARK_PRIMARY,
                    ColorSchemes.DARK_SECONDARY,
                    ColorSchemes.DARK_TERTIARY,
                    ColorSchemes.DARK_ACCENT,
                    ColorSchemes.DARK_SURFACE
                )
            } else {
                ThemeColorsProvider(
                    ColorSchemes.LIGHT_PRIMARY,
                    ColorSchemes.LIGHT_SECONDARY,
                    ColorSchemes.LIGHT_TERTIARY,
                    ColorSchemes.LIGHT_ACCENT,
                    ColorSchemes.LIGHT_SURFACE
                )
            }
        }






        /**
         * Returns the serialName of each ValueKind entry in ENTRIES order, so three entries give a
         * three-element list and an empty ENTRIES gives an empty list. The capacity hint comes
         * from CollectionSizes.sizeOrDefault with 10 as the fallback.
         */
        @JvmStatic
        fun collectValueKindNames(resolver: KeyValueTransformResolver): List<Any?> {
            val entries = ValueKind.ENTRIES
            val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(entries, 10))
            val iterator = EntryIterator(entries, 0.toByte())
            while (iterator.hasNext()) {
                // The cast means any element of ENTRIES that is not a ValueKind throws
                // ClassCastException here.
                list.add((iterator.next() as ValueKind).serialName)
            }
            return list
        }

        /**
         * Builds a ClassIdentifier for the SECONDARY group from the Entries3 entries and their
         * serial names. The names list is filled in ENTRIES order, so name i belongs to entry i,
         * and the same entries object is passed alongside it.
         */
        @JvmStatic
        fun createDescriptorSet(resolver: KeyValueTransformResolver): ClassIdentifier {
            val group = Entries2.SECONDARY
            val entries = Entries3.ENTRIES
            val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(entries, 10))
            val iterator = EntryIterator(entries, 0.toByte())
            while (iterator.hasNext()) {
                list.add((iterator.next() as Entries3).serialName)
            }
            return ClassIdentifier(resolver, group, entries, list)
        }




        /**
         * Wraps each SerialKinds entry as a KindEntry tied to owner by that entry's ordinal,
         * giving one element per entry in ENTRIES order. For example, if ENTRIES lists A (ordinal
         * 0) then B (ordinal 1), the result is KindEntry(owner, 0) followed by KindEntry(owner,
         * 1).
         */
        @JvmStatic
        fun createEnumDescriptors(
            resolver: KeyValueTransformResolver,
            owner: EntryOwner
        ): List<Any?> {
            val entries = SerialKinds.ENTRIES
            val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(entries, 10))
            val iterator = EntryIterator(entries, 0.toByte())
            while (iterator.hasNext()) {
                val kind = iterator.next() as SerialKinds
                list.add(KindEntry(owner, kind.ordinal))
            }
            return list
        }


        /**
         * Assembles one AnalyticsContext from three sources: device and session fields read from
         * the tracker, the current time and default locale, and eleven content fields in which a
         * payload value wins over tracker.defaults. The type argument is stored exactly as given.
         * Each call takes a new id from ConcatFormatter.newId() and a new timestamp.
         */
        @JvmStatic
        fun buildAnalyticsEvent(
            payload: Map<String, PayloadValue?>,
            tracker: BagAnalyticsTracker,
            type: String
        ): AnalyticsContext {
            val version = ConcatFormatter.newId()
            val appKey = tracker.appKey()
            val appVersion = tracker.appVersion
            BitUtil.check(2)
            val deviceInfo = tracker.deviceInfo
            // Null when the tracker has no deviceInfo; the nullable cast also accepts a null
            // model.
            val modelName = deviceInfo?.model as String?
            val networkOperator = tracker.networkOperator
            val type2 = tracker.deviceType
            // Milliseconds since the epoch at the moment of the call.
            val currentDatetime = Date().time
            // Locale text with language and region joined by an underscore, such as en_GB. It
            // follows the default locale at call time, so it changes if the default locale changes
            // between calls.
            val deviceLanguage = Locale.getDefault().toString()
            val mobileContext = tracker.mobileContext
            // These three ids are all null whenever mobileContext is null.
            val uniqueId = mobileContext?.uniqueId as String?
            val sessionId = mobileContext?.sessionId as String?
            val correlationId = mobileContext?.correlationId as String?
            val combinedId = if (mobileContext != null) {
                arrayOf(
                    mobileContext.uniqueId as String?,
                    mobileContext.sessionId as String?,
                    mobileContext.correlationId as String?,
                    mobileContext.extraId as String?
                ).filterNotNull().joinToString(separator = "::")
            } else {
                null
            }

            // Each content field takes the payload entry's stringValue(). It falls back to the
            // matching tracker default when the key is absent, maps to null, or stringValue()
            // yields null. For example, a payload holding only page_title keeps that title and
            // takes the other ten fields from defaults.
            val language = payload["language"]?.stringValue() ?: tracker.defaults.language
            val eventSpecId = payload["event_spec_id"]?.stringValue() ?: tracker.defaults.eventSpecId
            val eventSpecVersion = payload["event_spec_version"]?.stringValue() ?: tracker.defaults.eventSpecVersion
            val bbcUrl = payload["bbc_url"]?.stringValue() ?: tracker.defaults.url
            val bbcReferrerUrl = payload["bbc_referrer_url"]?.stringValue() ?: tracker.defaults.referrerUrl
            val contentBrand = payload["content_brand"]?.stringValue() ?: tracker.defaults.contentBrand
            val contentId = payload["bbc_content_id"]?.stringValue() ?: tracker.defaults.contentId
            val contentType = payload["bbc_content_type"]?.stringValue() ?: tracker.defaults.contentType
            val pageTitle = payload["page_title"]?.stringValue() ?: tracker.defaults.pageTitle
            val contentCollection = payload["content_collection"]?.stringValue() ?: tracker.defaults.contentCollection
            val contentTopic = payload["content_topic"]?.stringValue() ?: tracker.defaults.contentTopic

            // deviceInfo is read again here. enabled is false when it is null and otherwise is its
            // isEnabled() result.
            val currentDeviceInfo = tracker.deviceInfo
            val enabled = if (currentDeviceInfo != null) currentDeviceInfo.isEnabled() else false

            // Argument order must match the AnalyticsContext constructor exactly. Many
            // neighbouring arguments are String?, so a swap would still compile but would file
            // values under the wrong fields.
            return AnalyticsContext(
                version,
                type,
                appKey,
                appVersion,
                networkOperator,
                type2,
                modelName,
                currentDatetime,
                deviceLanguage,
                eventSpecId,
                eventSpecVersion,
                uniqueId,
                sessionId,
                correlationId,
                combinedId,
                language,
                bbcUrl,
                bbcReferrerUrl,
                contentBrand,
                contentId,
                contentType,
                pageTitle,
                contentCollection,
                contentTopic,
                enabled
            )
        }

        /**
         * Draws items as a bordered, padded column card tagged ListCollection and calls
         * content.render once per item in list order. Each parameter gets a three-bit slot in
         * dirty: content in bits 1–3, items in bits 4–6, style in bits 7–9. A slot is recomputed
         * only when the caller left it zero in changed. The 8, 0x40 and 0x200 bits choose between
         * changed() and changedInstance() for the comparison.
         */
        @JvmStatic
        fun listCollection(
            content: ItemContent,
            items: List<*>,
            style: ListStyle,
            composer: UiComposer,
            changed: Int
        ) {
            // The restart group opened here is closed by endRestartGroup below on both the run
            // path and the skip path.
            composer.startRestartGroup(-1360752092)
            var dirty: Int
            if ((changed and 6) == 0) {
                val contentChanged = if ((changed and 8) == 0) composer.changed(content) else composer.changedInstance(content)
                // 4 marks content as different and 2 as the same; the items and style slots use
                // 32/16 and 256/128 in the same way.
                dirty = (if (contentChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                val itemsChanged = if ((changed and 0x40) == 0) composer.changed(items) else composer.changedInstance(items)
                dirty = dirty or (if (itemsChanged) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                val styleChanged = if ((changed and 0x200) == 0) composer.changed(style) else composer.changedInstance(style)
                dirty = dirty or (if (styleChanged) 256 else 128)
            }
            // 0x93 keeps bit 0 and the low bit of each slot. The result equals 146 (2+16+128) only
            // when all three parameters compared the same and bit 0 of changed is clear, and only
            // then may the composer skip the body.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val tagged = Modifier2.testTag("ListCollection")
                val colorsLocal = AppColors.LOCAL
                // The background uses the palette's backgroundColor clipped to
                // ShapeDefaults.DEFAULT. The border that follows uses a 0.5 width, the palette
                // borderColor and the card shape from ShapeLocals.
                val withBackground = tagged.background((composer.consume(colorsLocal) as ColorPalette).backgroundColor,
                    ShapeDefaults.DEFAULT)
                composer.consume(DimenLocals.LOCAL)
                val bordered = LayoutModifiers.border(
                    withBackground,
                    0.5F,
                    (composer.consume(colorsLocal) as ColorPalette).borderColor,
                    (composer.consume(ShapeLocals.LOCAL) as ShapeSet).cardShape
                )
                val spacingLocal = SpacingLocals.LOCAL
                composer.consume(spacingLocal)
                composer.consume(spacingLocal)
                // 8 dp on both the horizontal and the vertical sides, per the (horizontal,
                // vertical) padding overload.
                val padded = bordered.padding(8.0F.dp, 8.0F.dp)
                // The gap between rendered items comes from the style, so a different style
                // changes item spacing.
                val spacing = style.itemSpacing()
                val policy = ColumnPolicies.columnPolicy(
                    SpacedArrangement(spacing, true, MergedHelpers(10.toByte())),
                    Alignments.Start,
                    composer,
                    0
                )
                // The key hash, local map and materialised modifier are captured before the node
                // is started, then written onto it below.
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(padded)
                // A new layout node is created only while inserting. On recomposition the existing
                // node is reused and the setters below update it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.LAYOUT)
                } else {
                    composer.useNode()
                }
                // Setters run in this order: measure policy, local map, key hash, finish, then
                // modifier. The other node-emitting functions here follow the same order.
                NodeUpdates.update(composer, policy, NodeSetters.MEASURE_POLICY)
                NodeUpdates.update(composer, localMap, NodeSetters.LOCAL_MAP)
                NodeUpdates.update(composer, hash, NodeSetters.COMPOSITE_KEY_HASH)
                NodeUpdates.finish(composer)
                NodeUpdates.update(composer, materialized, NodeSetters.MODIFIER)
                // The loop sits inside its own replace group, so the number of rendered children
                // can change between compositions.
                composer.startReplaceGroup(-785339848)
                for (item in items) {
                    // Shifting left by 3 and masking with 0x70 moves the content slot (bits 1–3)
                    // into the second slot (bits 4–6), so a content value of 4 becomes 32. An item
                    // that is not a ContentBlock throws ClassCastException at the cast.
                    content.render(item as ContentBlock, composer, (dirty shl 3) and 0x70)
                }
                composer.endReplaceGroup()
                composer.endNode()
            } else {
                // Skip path: nothing is emitted and the previously emitted node stays as it was.
                composer.skipToGroupEnd()
            }
            // When a scope is returned, the lambda registered below reruns listCollection with the
            // same content, items, style and the original changed value.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ListRestart(content, items, style, changed, 0.toByte()))
            }
        }


        /**
         * Binds controller to the lifecycle, collects its state flow, and shows AnimatedBanner
         * driven by the collected BannerState's visible flag. The banner receives a dismiss
         * callback and a content lambda that sees content, controller and the state. Unlike
         * listCollection, dirty here always calls changed() for all three parameters, whatever
         * bits the caller set.
         */
        @JvmStatic
        fun bannerHost(
            controller: BannerController,
            content: ItemContent,
            modifier: Modifier2,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(773525712)
            val dirty = (if (composer.changed(controller)) 4 else 2) or changed or
                    (if (composer.changed(content)) 32 else 16) or
                    (if (composer.changed(modifier)) 256 else 128)
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // Only bits 1–3, the controller slot, are passed on to bindLifecycle.
                val controllerBits = dirty and 0xe
                SectionComposables.bindLifecycle(controller, composer, controllerBits)
                // Reading the collected state subscribes this composition, so each new banner
                // state recomposes this body.
                val bannerState = FlowStates.collectAsState(controller.state(), composer, 0)
                val visible = (bannerState.getValue() as BannerState).visible
                // True only when the slot equals exactly 4, meaning the controller compared
                // different and the caller set no other bit in that slot. In that case the
                // remembered dismiss callback is rebuilt around the new controller.
                val controllerChanged = controllerBits == 4
                // rememberedValue reads the next remembered slot, so the order of remember calls
                // in this body must stay the same between compositions.
                var dismiss = composer.rememberedValue()
                if (controllerChanged || dismiss === ComposeMarkers.EMPTY) {
                    dismiss = DismissLambda(controller, 0.toByte())
                    composer.updateRememberedValue(dismiss)
                }
                // Flags: the modifier slot (bits 7–9) shifted right by 3 lands in bits 4–6, so 256
                // becomes 32. 0xc00 sets bits 10 and 11.
                AnimatedBanner.show(
                    visible,
                    modifier,
                    dismiss as () -> Unit,
                    ComposeFactories.composableLambda(
                        986814057,
                        ContentLambdas(content, controller, bannerState, 10.toByte()),
                        composer
                    ),
                    composer,
                    ((dirty shr 3) and 0x70) or 0xc00
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda keeps controller, content, modifier and the original changed
                // value.
                scope.updateScope(ContentLambdas(controller, content, modifier, changed, 11.toByte()))
            }
        }

        /**
         * Draws the trailing chevron icon of a byline. It is sized from a 10.0 base, passed
         * through ImageHelpers.mirrorForRtl and tinted with the palette chevronColor. With no
         * parameters besides changed, the body runs whenever changed is non-zero; otherwise the
         * composer decides whether to skip.
         */
        @JvmStatic
        fun bylineTrailingChevron(changed: Int, composer: UiComposer) {
            composer.startRestartGroup(-1296619445)
            if (composer.shouldExecute(changed != 0, changed and 1)) {
                composer.consume(DimenLocals.LOCAL)
                // The icon size comes from ResourceValues.scaledDp applied to 10.0, not from a
                // fixed 10 dp.
                val size = ResourceValues.scaledDp(10.0F, composer)
                val modifier = ImageHelpers.mirrorForRtl(composer, Sizes.size(Modifier2, size)).testTag("BylineTrailingChevron"
                )
                Icons.icon(
                    Painters.painterResource(2131231283, 0, composer),
                    null,
                    modifier,
                    (composer.consume(AppColors.LOCAL) as ColorPalette).chevronColor,
                    composer,
                    56,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda carries only the original changed value.
                scope.updateScope(UiLambdas(changed, 16.toByte()))
            }
        }

        /**
         * Draws a full-width rounded card with a header built from title, label, description and
         * timestamp. Optional tag, summary and link rows follow, each shown only when its argument
         * is non-null. Seven slots are tracked in dirty, one per parameter in 3-bit steps from bit
         * 1. The pairs 4/2, 32/16 and so on up to 1048576/524288 mark each parameter as different
         * or the same.
         */
        @JvmStatic
        fun summaryCard(
            title: String,
            label: String?,
            description: String,
            timestamp: String?,
            tags: List<*>?,
            summary: String?,
            links: List<*>?,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(569729675)
            val dirty = changed or (if (composer.changed(title)) 4 else 2) or
                    (if (composer.changed(label)) 32 else 16) or
                    (if (composer.changed(description)) 256 else 128) or
                    (if (composer.changed(timestamp)) 2048 else 1024) or
                    (if (composer.changed(tags)) 16384 else 8192) or
                    (if (composer.changed(summary)) 131072 else 65536) or
                    (if (composer.changed(links)) 1048576 else 524288)
            // 0x92493 is 599187: bit 0 plus the low bit of all seven slots. Equality with 599186
            // (2+16+128+1024+8192+65536+524288) means every parameter compared the same and no run
            // was forced, which permits a skip.
            if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                val spacingLocal = SpacingLocals.LOCAL
                composer.consume(spacingLocal)
                // The same rounded-12 shape is used by the border and the background, so both
                // follow one outline. The border is applied before the background in the chain.
                val shape = Shapes.rounded(12.0F)
                val filled = Sizes.fillFraction(Modifier2, 1.0F)
                val colorsLocal = AppColors.LOCAL
                val styled = LayoutModifiers.border(filled, 0.5F, (composer.consume(colorsLocal) as ColorPalette).borderColor, shape).background((composer.consume(colorsLocal) as ColorPalette).cardColor,
                    shape)
                composer.consume(spacingLocal)
                composer.consume(spacingLocal)
                // 16 dp horizontally and 24 dp vertically.
                val padded = styled.padding(16.0F.dp, 24.0F.dp)
                // The semantics block captures nothing, so it is created only when the slot is
                // empty and is not rebuilt after that.
                var semanticsBlock = composer.rememberedValue()
                if (semanticsBlock === ComposeMarkers.EMPTY) {
                    semanticsBlock = SemanticsLambdas(1.toByte())
                    composer.updateRememberedValue(semanticsBlock)
                }
                // mergeDescendants is true, so accessibility services see the card's children as
                // one merged node.
                val merged = padded.semantics(true, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
                val alignment = Alignments.CenterHorizontally
                composer.consume(spacingLocal)
                // Children sit 16 apart and are centred horizontally.
                val policy = ColumnPolicies.columnPolicy(
                    SpacedArrangement(16.0F, true, MergedHelpers(10.toByte())),
                    alignment,
                    composer,
                    48
                )
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(merged)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.LAYOUT)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, policy, NodeSetters.MEASURE_POLICY)
                NodeUpdates.update(composer, localMap, NodeSetters.LOCAL_MAP)
                NodeUpdates.update(composer, hash, NodeSetters.COMPOSITE_KEY_HASH)
                NodeUpdates.finish(composer)
                NodeUpdates.update(composer, materialized, NodeSetters.MODIFIER)
                // 0x1ffe keeps bits 1–12, the slots of title, label, description and timestamp,
                // which are also the header's first four parameters.
                SectionComposables.header(title, label, description, timestamp, composer, dirty and 0x1ffe)
                // The null and non-null cases use different group keys, so switching between them
                // replaces the tag content instead of reusing it. Summary and links follow the
                // same pattern.
                if (tags == null) {
                    composer.startReplaceGroup(1032163354)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1032163355)
                    // The tags slot (bits 13–15) shifted right by 12 moves to bits 1–3, so 16384
                    // (different) becomes 4.
                    TagRows.tags(tags, composer, (dirty shr 12) and 0xe)
                    composer.endReplaceGroup()
                }
                // Here the group is ended after the if/else rather than inside each branch. Either
                // form leaves exactly one balanced group.
                if (summary == null) {
                    composer.startReplaceGroup(1032226780)
                } else {
                    composer.startReplaceGroup(1032226781)
                    // Flags of 0 pass no comparison state, so summaryText does its own comparison
                    // of summary.
                    ComposeHelpers.summaryText(summary, composer, 0)
                }
                composer.endReplaceGroup()
                if (links == null) {
                    composer.startReplaceGroup(1032279263)
                } else {
                    composer.startReplaceGroup(1032279264)
                    // The links slot (bits 19–21) shifted right by 18 becomes bits 1–3, so 1048576
                    // becomes 4.
                    LinkRows.links(links, composer, (dirty shr 18) and 0xe)
                }
                composer.endReplaceGroup()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda keeps all seven arguments and the original changed value.
                scope.updateScope(CallbackInvoker(title, label, description, timestamp, tags, summary, links, changed))
            }
        }


        /**
         * Emits a column, centred horizontally, holding the sign-in heading string in the theme's
         * heading style and the palette text colour. The node is materialised from Modifier2
         * itself, not from the modifier argument. On a run that same Modifier2 is what the restart
         * lambda keeps; only the skip path keeps the argument.
         */
        @JvmStatic
        fun signInHeader(modifier: Modifier2?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1408616577)
            // Or-ing in 6 sets bits 1 and 2, so (dirty and 3) is 2 or 3. The check is therefore
            // true only when bit 0 of changed is set; otherwise the composer decides whether to
            // skip.
            val dirty = changed or 6
            val resultModifier: Modifier2?
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val alignment = Alignments.CenterHorizontally
                val policy = ColumnPolicies.columnPolicy(Arrangements.Top, alignment, composer, 48)
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val root = Modifier2
                val materialized = composer.materialize(root)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.LAYOUT)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, policy, NodeSetters.MEASURE_POLICY)
                NodeUpdates.update(composer, localMap, NodeSetters.LOCAL_MAP)
                NodeUpdates.update(composer, hash, NodeSetters.COMPOSITE_KEY_HASH)
                NodeUpdates.finish(composer)
                NodeUpdates.update(composer, materialized, NodeSetters.MODIFIER)
                val text = Strings.stringResource(R.string.sign_in_form_heading, composer)
                // The style comes from TypeScaleLocals and the colour from AppColors, both read
                // through the composer, so a change in either local recomposes the heading.
                val style = (composer.consume(TypeScaleLocals.LOCAL) as TypeScale).heading
                TextComposables.text(
                    text, null, (composer.consume(AppColors.LOCAL) as ColorPalette).textColor, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, style, composer, 0, 0, 131066
                )
                composer.endNode()
                resultModifier = root
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ModifierRestartLambdas(resultModifier, changed, 8.toByte()))
            }
        }

        /**
         * Same steps as createDescriptorSet, but for the PRIMARY group and the Entries4 entries.
         * Names keep ENTRIES order, so name i belongs to entry i.
         */
        @JvmStatic
        fun createSubtypeDescriptors(resolver: KeyValueTransformResolver): ClassIdentifier {
            val group = Entries2.PRIMARY
            val entries = Entries4.ENTRIES
            val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(entries, 10))
            val iterator = EntryIterator(entries, 0.toByte())
            while (iterator.hasNext()) {
                list.add((iterator.next() as Entries4).serialName)
            }
            return ClassIdentifier(resolver, group, entries, list)
        }

        /**
         * Wraps content in a box padded by values read from insets during composition. Top and
         * bottom come from their own calls, while horizontal() is called for both start and end,
         * so the two sides come from the same source. Only insets is compared: 0x13 covers bit 0
         * and the low bits of the first two slots, and 18 is 2+16. The content slot can therefore
         * only be marked as the same through the caller's changed bits.
         */
        @JvmStatic
        fun insetBox(insets: InsetsSpec, content: ComposableLambdaHolder, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1017514993)
            // changedInstance compares insets by reference with the remembered value.
            val dirty = (if (composer.changedInstance(insets)) 4 else 2) or changed
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val top = insets.top(composer)
                val bottom = insets.bottom(composer)
                val start = insets.horizontal(composer)
                val end = insets.horizontal(composer)
                // Each float is converted to dp in the order start, top, end, bottom. For example,
                // horizontal 8 and top 4 give 8 dp on both sides and 4 dp above.
                val padded = Modifier2.padding(start.dp, top.dp, end.dp, bottom.dp)
                val policy = BoxPolicies.boxPolicy(Alignments.BOX_DEFAULT, false)
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.LAYOUT)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, policy, NodeSetters.MEASURE_POLICY)
                NodeUpdates.update(composer, localMap, NodeSetters.LOCAL_MAP)
                NodeUpdates.update(composer, hash, NodeSetters.COMPOSITE_KEY_HASH)
                NodeUpdates.finish(composer)
                NodeUpdates.update(composer, materialized, NodeSetters.MODIFIER)
                // Content is invoked here; this method makes no endNode call of its own after the
                // node started above.
                ConcatFormatter.invokeContentAndEnd(6, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BoxRestartLambdas(insets, content, changed, 10.toByte()))
            }
        }

        /**
         * Lays out content in a row tagged LargeMediaPageIndicator, with 10-wide gaps and vertical
         * centring. Horizontal padding is 10 dp; vertical padding is 4 dp when compact and 10 dp
         * otherwise. compact and modifier are compared, but the content slot (bits 7–9) is set
         * only from changed. The 146 check (2+16+128) can therefore pass only if the caller marked
         * content as the same.
         */
        @JvmStatic
        fun largeMediaPageIndicator(
            compact: Boolean,
            modifier: Modifier2,
            content: ComposableLambdaHolder,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(1211515225)
            val dirty = (if (composer.changed(compact)) 4 else 2) or changed or
                    (if (composer.changed(modifier)) 32 else 16)
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val tagged = modifier.testTag("LargeMediaPageIndicator")
                val spacingLocal = SpacingLocals.LOCAL
                composer.consume(spacingLocal)
                val vertical: Float
                // Both branches consume the spacing local inside their own replace group with
                // different keys, so flipping compact swaps the group rather than reusing it.
                if (!compact) {
                    composer.startReplaceGroup(1640228005)
                    composer.consume(spacingLocal)
                    composer.endReplaceGroup()
                    vertical = 10.0F
                } else {
                    composer.startReplaceGroup(1640301413)
                    composer.consume(spacingLocal)
                    composer.endReplaceGroup()
                    vertical = 4.0F
                }
                // For example, compact true gives 10 dp on the sides and 4 dp at top and bottom.
                val padded = tagged.padding(10.0F.dp, vertical.dp)
                val alignment = Alignments.CenterVertically
                composer.consume(spacingLocal)
                val policy = RowPolicies.rowPolicy(
                    SpacedArrangement(10.0F, true, MergedHelpers(10.toByte())),
                    alignment,
                    composer,
                    48
                )
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.LAYOUT)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, policy, NodeSetters.MEASURE_POLICY)
                NodeUpdates.update(composer, localMap, NodeSetters.LOCAL_MAP)
                NodeUpdates.update(composer, hash, NodeSetters.COMPOSITE_KEY_HASH)
                NodeUpdates.finish(composer)
                NodeUpdates.update(composer, materialized, NodeSetters.MODIFIER)
                ConcatFormatter.invokeContentAndEnd(6, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda keeps compact, modifier, content and the original changed
                // value.
                scope.updateScope(IndicatorRestart(compact, modifier, content, changed, 0.toByte()))
            }
        }

        /**
         * Builds the sign-in screen as a full-width row holding a scrollable, centred column. The
         * column contains a spacer, an optional heading and logo, an error summary, an optional
         * auto-sign-in share toggle, username and password fields with their error lines, a
         * sign-in button and a footer; a back handler is added after it. Field text lives in
         * saveable state here, while errors, auto-sign-in options and the finished flag come from
         * viewModel.uiState. Every callback into the view model is a remembered method reference,
         * rebuilt only when the viewModel instance changes.
         */
        @JvmStatic
        fun signInForm(
            navigator: SignInNavigator,
            layout: SignInLayout,
            modifier: Modifier2?,
            viewModel: SignInViewModel,
            onFinished: () -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-957007365)
            // 0x180 is or-ed in unconditionally, so the modifier slot always reads as unchanged
            // and never forces the body to run. onFinished is compared only when the caller left
            // its slot (0x6000) empty.
            var dirty = (if (composer.changedInstance(navigator)) 4 else 2) or changed or
                    (if (composer.changed(layout)) 32 else 16) or 0x180 or
                    (if (composer.changedInstance(viewModel)) 2048 else 1024)
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onFinished)) 16384 else 8192)
            }
            val resultModifier: Modifier2?
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                // Default-argument block: when bit 0 of changed is set and the defaults are still
                // valid, the passed modifier is kept. In every other case the bare Modifier2 is
                // used, even if a modifier was supplied.
                composer.startDefaults()
                val root = Modifier2
                val actualModifier: Modifier2?
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    actualModifier = modifier
                } else {
                    actualModifier = root
                }
                composer.endDefaults()
                // Each rememberedValue call takes the next remembered slot in order. Adding,
                // removing or reordering these remember blocks shifts every later one.
                val empty = ComposeMarkers.EMPTY
                var usernameInit = composer.rememberedValue()
                if (usernameInit === empty) {
                    usernameInit = StateInitLambdas(24.toByte())
                    composer.updateRememberedValue(usernameInit)
                }
                // An empty key array means the saved username value is never reset by a key
                // change. The initializer lambda itself is remembered once.
                val username = Saveables.rememberSaveable(arrayOf<Any>(), usernameInit as () -> Any?, composer, 48) as TextState
                var passwordInit = composer.rememberedValue()
                if (passwordInit === empty) {
                    passwordInit = StateInitLambdas(25.toByte())
                    composer.updateRememberedValue(passwordInit)
                }
                val password = Saveables.rememberSaveable(arrayOf<Any>(), passwordInit as () -> Any?, composer, 48) as TextState
                val scroll = ComposeFactories.rememberScroll(composer)
                var focus = composer.rememberedValue()
                if (focus === empty) {
                    // Created once and attached to the sign-in button's focus target below.
                    focus = FocusHandle()
                    composer.updateRememberedValue(focus)
                }
                val focusHandle = focus as FocusHandle
                // Reading uiState through the collector subscribes this composition, so each new
                // state recomposes the form.
                val uiState = StateCollectors.collect(viewModel.uiState, composer).getValue() as SignInUiState
                val finished = uiState.finished
                val autoSignIn = uiState.autoSignIn
                val errors = uiState.errors
                // onFinished is called during composition, on every composition in which finished
                // is true, not only the first one.
                if (finished) {
                    onFinished.invoke()
                }
                val keyboard = composer.consume(UiLocals.KEYBOARD) as KeyboardHandle
                val isTablet = layout.isTablet
                val hideLogo = layout.hideLogo
                val isCompact = layout.isCompact
                val isExpanded = layout.isExpanded
                val showTitle = layout.showTitle
                val rowModifier = Sizes.fillFraction(actualModifier, 1.0F)
                val rowAlignment = Alignments.Top
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.Start, rowAlignment, composer, 6)
                val hash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeFactory = NodeConstructors.LAYOUT
                if (inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val policySetter = NodeSetters.MEASURE_POLICY
                NodeUpdates.update(composer, rowPolicy, policySetter)
                val mapSetter = NodeSetters.LOCAL_MAP
                NodeUpdates.update(composer, localMap, mapSetter)
                val hashSetter = NodeSetters.COMPOSITE_KEY_HASH
                NodeUpdates.update(composer, hash, hashSetter)
                NodeUpdates.finish(composer)
                val modifierSetter = NodeSetters.MODIFIER
                NodeUpdates.update(composer, materialized, modifierSetter)
                // Expanded layouts cap the column at 980 wide. Other layouts use
                // layout.widthFraction of the width plus layout.topPadding above. Both use the
                // remembered scroll state.
                val columnModifier = if (isExpanded) {
                    ComposeFactories.scrollable(Sizes.maxWidth(root, 980.0F), scroll, true)
                } else {
                    ComposeFactories.scrollable(
                        Sizes.fillFraction(root, layout.widthFraction).padding(top = layout.topPadding.dp),
                        scroll,
                        true
                    )
                }
                val centerHorizontally = Alignments.CenterHorizontally
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.Top, centerHorizontally, composer, 48)
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = composer.materialize(columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.update(composer, columnPolicy, policySetter)
                NodeUpdates.update(composer, columnLocalMap, mapSetter)
                // The hash write and the finish step are combined in one helper here; the modifier
                // is still written last.
                InlineHelpers.updateHashAndFinish(columnHash, composer, hashSetter, composer)
                NodeUpdates.update(composer, columnMaterialized, modifierSetter)
                // Top spacer is 28 high when compact and 40 otherwise, inside 32 dp of top padding
                // and 24 dp of bottom padding.
                MixedFactories.fixedSpacer(
                    Sizes.height(
                        Sizes.fillWidth(root.padding(top = 32.0F.dp, bottom = 24.0F.dp), 1.0F),
                        if (isCompact) 28.0F else 40.0F
                    ),
                    composer,
                    0
                )
                // The heading appears when showTitle, isCompact or isTablet is true; a layout with
                // all three false gets no heading. Key 60136749 is reused for every empty branch
                // in this function.
                if (!showTitle && !isCompact && !isTablet) {
                    composer.startReplaceGroup(60136749)
                } else {
                    composer.startReplaceGroup(65232343)
                    signInHeader(null, composer, 0)
                }
                composer.endReplaceGroup()
                // A fixed 24 gap follows the heading slot whether or not the heading is shown.
                Spacers.spacer(composer, Sizes.height(root, 24.0F))
                // The logo and the 24 gap after it appear only when hideLogo is false.
                if (!hideLogo) {
                    composer.startReplaceGroup(65388707)
                    ImageHelpers.image(
                        Painters.painterResource(2131230966, 0, composer),
                        null,
                        Sizes.fillWidth(root, 1.0F),
                        null,
                        null,
                        0.0F,
                        null,
                        composer,
                        440,
                        120
                    )
                    Spacers.spacer(composer, Sizes.height(root, 24.0F))
                } else {
                    composer.startReplaceGroup(60136749)
                }
                composer.endReplaceGroup()
                // The reference is rebuilt only when the viewModel instance changes. Otherwise the
                // remembered one is passed on, which keeps the callback the same object across
                // recompositions.
                val errorEventChanged = composer.changedInstance(viewModel)
                var errorHandler = composer.rememberedValue()
                if (errorEventChanged || errorHandler === empty) {
                    val reference = ErrorEventReference(
                        3, viewModel, SignInViewModel::class.java, "onErrorEvent",
                        "onErrorEvent(Ljava/lang/String;Luk/co/quarator/authtoolkitnativeauthui/ui/error/SignInErrorType;Ljava/lang/String;)V",
                        0, 0.toByte()
                    )
                    composer.updateRememberedValue(reference)
                    errorHandler = reference
                }
                // errorSummary reports through onErrorEvent, the same target as the per-field
                // error lines below. Each of these uses its own remembered reference.
                SignInComposables.errorSummary(errors, errorHandler as Function3<Any?, Any?, Any?, Any?>, composer, 0)
                // The share toggle appears only when auto sign-in is available. Its on/off value
                // comes from autoSignIn.enabled, and changes go to shareSignIn.
                if (autoSignIn.available) {
                    composer.startReplaceGroup(65936663)
                    val autoEnabled = autoSignIn.enabled
                    val shareChanged = composer.changedInstance(viewModel)
                    var shareHandler = composer.rememberedValue()
                    if (shareChanged || shareHandler === empty) {
                        val reference = BiFunctionReference(
                            2, viewModel, SignInViewModel::class.java, "shareSignIn",
                            "shareSignIn(Luk/co/quarator/authtoolkitshared/AutoSignInOption;Ljava/lang/String;)V", 0,
                            7.toByte()
                        )
                        composer.updateRememberedValue(reference)
                        shareHandler = reference
                    }
                    AutoSignInComposables.shareToggle(0, composer, shareHandler as Function2<*, *, *>, autoEnabled)
                } else {
                    composer.startReplaceGroup(60136749)
                }
                composer.endReplaceGroup()
                val usernameValue = username.getValue() as String
                val usernameChanged = composer.changed(username)
                var usernameSetter = composer.rememberedValue()
                // The setter is rebuilt when the username state object changes, so it always
                // writes into the current state.
                if (usernameChanged || usernameSetter === empty) {
                    usernameSetter = TextUpdateLambdas(username, 19.toByte())
                    composer.updateRememberedValue(usernameSetter)
                }
                val onUsernameChange = usernameSetter as (String) -> Unit
                // Both fields take the same errors.hasError flag, so a single error marks both
                // fields.
                val usernameHasError = errors.hasError
                val clearChanged = composer.changedInstance(viewModel)
                var clearHandler = composer.rememberedValue()
                if (clearChanged || clearHandler === empty) {
                    val reference = NoArgReference(0, viewModel, SignInViewModel::class.java, "clearErrorState", "clearErrorState()V", 0, 4.toByte())
                    composer.updateRememberedValue(reference)
                    clearHandler = reference
                }
                val onUsernameClear = clearHandler as () -> Unit
                val usernameState: StateValue = username
                // The layout slot (bits 4–6) shifted left by 3 moves to bits 7–9, the third
                // parameter's slot, so 32 becomes 256.
                UsernameComposables.usernameField(
                    usernameValue,
                    onUsernameChange,
                    layout,
                    usernameHasError,
                    onUsernameClear,
                    null,
                    composer,
                    (dirty shl 3) and 0x380
                )
                val usernameError = errors.usernameError
                // With a username error the error line is shown; without one, a 24 spacer keeps
                // the gap. The password branch below shows nothing when there is no error, so the
                // spacing after the two fields differs.
                if (usernameError != null) {
                    composer.startReplaceGroup(66545999)
                    val errorTag = root.testTag("native_sign_in_username_field_error")
                    val errorCode = errors.usernameErrorCode
                    val errorType = SignInErrorType.USERNAME_VALIDATION_ERROR
                    val usernameErrorChanged = composer.changedInstance(viewModel)
                    var usernameErrorHandler = composer.rememberedValue()
                    if (usernameErrorChanged || usernameErrorHandler === empty) {
                        val reference = ErrorEventReference(
                            3, viewModel, SignInViewModel::class.java, "onErrorEvent",
                            "onErrorEvent(Ljava/lang/String;Luk/co/quarator/authtoolkitnativeauthui/ui/error/SignInErrorType;Ljava/lang/String;)V",
                            0, 2.toByte()
                        )
                        composer.updateRememberedValue(reference)
                        usernameErrorHandler = reference
                    }
                    ErrorTexts.fieldError(
                        usernameError, errorType, errorTag, errorCode, null, false,
                        usernameErrorHandler as Function3<Any?, Any?, Any?, Any?>, composer, 197040, 16
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(66996708)
                    Spacers.spacer(composer, Sizes.height(root, 24.0F))
                    composer.endReplaceGroup()
                }
                // Read from the same username state as the field above, so the password field can
                // pass both values to signIn.
                val usernameText = usernameState.getValue() as String
                val passwordText = password.getValue() as String
                val passwordChanged = composer.changed(password)
                var passwordSetter = composer.rememberedValue()
                if (passwordChanged || passwordSetter === empty) {
                    passwordSetter = TextUpdateLambdas(password, 20.toByte())
                    composer.updateRememberedValue(passwordSetter)
                }
                val onPasswordChange = passwordSetter as (String) -> Unit
                val passwordHasError = errors.hasError
                val passwordClearChanged = composer.changedInstance(viewModel)
                var passwordClearHandler = composer.rememberedValue()
                if (passwordClearChanged || passwordClearHandler === empty) {
                    val reference = NoArgReference(0, viewModel, SignInViewModel::class.java, "clearErrorState", "clearErrorState()V", 0, 5.toByte())
                    composer.updateRememberedValue(reference)
                    passwordClearHandler = reference
                }
                val onPasswordClear = passwordClearHandler as () -> Unit
                val signInChanged = composer.changedInstance(viewModel)
                var signInHandler = composer.rememberedValue()
                if (signInChanged || signInHandler === empty) {
                    val reference = BiFunctionReference(
                        2, viewModel, SignInViewModel::class.java, "signIn", "signIn(Ljava/lang/String;Ljava/lang/String;)V", 0,
                        8.toByte()
                    )
                    composer.updateRememberedValue(reference)
                    signInHandler = reference
                }
                val onSignIn = signInHandler as (String, String) -> Unit
                val toggleChanged = composer.changedInstance(viewModel)
                var toggleHandler = composer.rememberedValue()
                if (toggleChanged || toggleHandler === empty) {
                    val reference = SingleArgReference(
                        1, viewModel, SignInViewModel::class.java, "showOrHidePasswordClicked",
                        "showOrHidePasswordClicked(Ljava/lang/String;)V", 0, 13.toByte()
                    )
                    composer.updateRememberedValue(reference)
                    toggleHandler = reference
                }
                // The layout slot (bits 4–6) shifted left by 6 lands in bits 10–12, the fourth
                // parameter's slot, so 32 becomes 2048.
                SignInComposables.passwordField(
                    usernameText,
                    passwordText,
                    onPasswordChange,
                    layout,
                    passwordHasError,
                    onPasswordClear,
                    onSignIn,
                    null,
                    toggleHandler as (String) -> Unit,
                    composer,
                    (dirty shl 6) and 0x1c00
                )
                val passwordError = errors.passwordError
                if (passwordError != null) {
                    composer.startReplaceGroup(67693774)
                    val errorTag = root.testTag("native_sign_in_password_field_error")
                    val errorCode = errors.passwordErrorCode
                    val errorType = SignInErrorType.PASSWORD_VALIDATION_ERROR
                    val passwordErrorChanged = composer.changedInstance(viewModel)
                    var passwordErrorHandler = composer.rememberedValue()
                    if (passwordErrorChanged || passwordErrorHandler === empty) {
                        val reference = ErrorEventReference(
                            3, viewModel, SignInViewModel::class.java, "onErrorEvent",
                            "onErrorEvent(Ljava/lang/String;Luk/co/quarator/authtoolkitnativeauthui/ui/error/SignInErrorType;Ljava/lang/String;)V",
                            0, 1.toByte()
                        )
                        composer.updateRememberedValue(reference)
                        passwordErrorHandler = reference
                    }
                    ErrorTexts.fieldError(
                        passwordError, errorType, errorTag, errorCode, null, false,
                        passwordErrorHandler as Function3<Any?, Any?, Any?, Any?>, composer, 197040, 16
                    )
                } else {
                    composer.startReplaceGroup(60136749)
                }
                composer.endReplaceGroup()
                val buttonShape = Shapes.rounded(0.0F)
                // The button is centred horizontally in the column and tagged for tests.
                val buttonTag = AlignElement(centerHorizontally).testTag("native_sign_in_button")
                // every changed() call must run, so the checks are not short-circuited
                val submitChanged = composer.changedInstance(viewModel) or composer.changed(usernameState) or
                        composer.changed(password)
                var submitHandler = composer.rememberedValue()
                if (submitChanged || submitHandler === empty) {
                    // Rebuilt when the view model or either text state changes, so a click submits
                    // through the current instances.
                    val lambda = SubmitLambdas(19.toByte(), viewModel, usernameState, password, false)
                    composer.updateRememberedValue(lambda)
                    submitHandler = lambda
                }
                // Height is 52 when compact and 76 otherwise, plus 24 dp of vertical padding.
                // Width is capped at 300 when neither compact nor tablet, and is full width
                // otherwise. The clickable modifier and the button each get their own handler.
                val buttonModifier = MixedFactories.focusTarget(
                    Sizes.height(
                        ClickModifiers.clickable(buttonTag, false, null, null, submitHandler as () -> Unit, 15).padding(vertical = 24.0F.dp),
                        if (isCompact) 52.0F else 76.0F
                    ).then(if (!isCompact && !isTablet) Sizes.maxWidth(root, 300.0F) else Sizes.fillFraction(root, 1.0F)),
                    focusHandle
                )
                val clickChanged = composer.changedInstance(viewModel) or composer.changed(usernameState) or
                        composer.changed(password) or composer.changed(keyboard)
                var clickHandler = composer.rememberedValue()
                if (clickChanged || clickHandler === empty) {
                    // This handler becomes the button's click action. It captures the keyboard
                    // handle, so a new keyboard instance also rebuilds it.
                    clickHandler = KeyboardLambdas(viewModel, keyboard, usernameState, password, 6.toByte())
                    composer.updateRememberedValue(clickHandler)
                }
                Launchers.button(
                    clickHandler as () -> Unit,
                    buttonModifier,
                    false,
                    buttonShape,
                    null,
                    null,
                    null,
                    null,
                    ButtonContents.SIGN_IN,
                    composer,
                    805306368,
                    500
                )
                // The footer choice uses the same compact/tablet test as the button width. The
                // flags keep the navigator slot in bits 1–3 and move the viewModel slot (bits
                // 10–12) right by 6 into bits 4–6, so 2048 becomes 32.
                if (!isCompact && !isTablet) {
                    composer.startReplaceGroup(2080449402)
                    SignInComposables.footer(navigator, viewModel, null, composer, (dirty and 0xe) or ((dirty shr 6) and 0x70))
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2080444694)
                    LayoutModifiers.compactFooter(navigator, viewModel, null, composer, (dirty and 0xe) or ((dirty shr 6) and 0x70))
                    composer.endReplaceGroup()
                }
                // Closes the column, then the row, in the reverse order of opening.
                composer.endNode()
                composer.endNode()
                // The back handler gets closeable true on compact or tablet layouts and false
                // otherwise.
                val closeable = isCompact || isTablet
                val backChanged = composer.changedInstance(viewModel)
                var backHandler = composer.rememberedValue()
                if (backChanged || backHandler === empty) {
                    backHandler = ViewModelLambdas(viewModel, 29.toByte())
                    composer.updateRememberedValue(backHandler)
                }
                BackHandlers.handle(null, false, closeable, backHandler as () -> Unit, composer, 0, 3)
                // On a run the restart lambda receives actualModifier; on a skip it receives the
                // original argument.
                resultModifier = actualModifier
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SignInRestart(navigator, layout, resultModifier, viewModel, onFinished, changed))
            }
        }










        /**
         * Lays out up to the first thirteen items by position; later items are ignored. Item 0
         * becomes the headline, items 1–2 and 3–4 become subheadings in two themed groups, items
         * 5–8 become paragraphs and items 9–12 become footnotes. A divider follows the groups and
         * separates every later slot whether or not its item exists, and nulls are dropped at the
         * end. For example, six items give a headline, two groups, a divider, one paragraph and
         * then seven dividers in a row.
         */
        @JvmStatic
        internal fun buildParameterTypes(types: List<FullPromoData>, theme: PromoTheme): ArrayList<ContentBlock> {
            val first = types.getOrNull(0)
            val headline = if (first != null) BlockFactory.headline(first) else null
            val firstGroup = BlockFactory.group(theme)
            val second = types.getOrNull(1)
            val secondSubheading = if (second != null) BlockFactory.subheading(second) else null
            val third = types.getOrNull(2)
            // filterNotNull keeps only the subheadings that exist, so each group gets zero, one or
            // two children.
            val firstGroupFilled = BlockGroup.withChildren(
                firstGroup,
                arrayOf(secondSubheading, if (third != null) BlockFactory.subheading(third) else null).filterNotNull()
            )
            val secondGroup = BlockFactory.group(theme)
            val fourth = types.getOrNull(3)
            val fourthSubheading = if (fourth != null) BlockFactory.subheading(fourth) else null
            val fifth = types.getOrNull(4)
            val secondGroupFilled = BlockGroup.withChildren(
                secondGroup,
                arrayOf(fourthSubheading, if (fifth != null) BlockFactory.subheading(fifth) else null).filterNotNull()
            )
            val sixth = types.getOrNull(5)
            val paragraph1 = if (sixth != null) BlockFactory.paragraph(sixth) else null
            val seventh = types.getOrNull(6)
            val paragraph2 = if (seventh != null) BlockFactory.paragraph(seventh) else null
            val eighth = types.getOrNull(7)
            val paragraph3 = if (eighth != null) BlockFactory.paragraph(eighth) else null
            val ninth = types.getOrNull(8)
            val paragraph4 = if (ninth != null) BlockFactory.paragraph(ninth) else null
            val tenth = types.getOrNull(9)
            val footnote1 = if (tenth != null) BlockFactory.footnote(tenth) else null
            val eleventh = types.getOrNull(10)
            val footnote2 = if (eleventh != null) BlockFactory.footnote(eleventh) else null
            val twelfth = types.getOrNull(11)
            val footnote3 = if (twelfth != null) BlockFactory.footnote(twelfth) else null
            val thirteenth = types.getOrNull(12)
            val footnote4 = if (thirteenth != null) BlockFactory.footnote(thirteenth) else null
            val divider = BlockFactory.DIVIDER
            // Nineteen slots: the headline, two groups, then eight divider-and-entry pairs, with
            // the divider placed before each paragraph and footnote.
            val blocks = arrayOfNulls<ContentBlock>(19)
            blocks[0] = headline
            blocks[1] = firstGroupFilled
            blocks[2] = secondGroupFilled
            blocks[3] = divider
            blocks[4] = paragraph1
            blocks[5] = divider
            blocks[6] = paragraph2
            blocks[7] = divider
            blocks[8] = paragraph3
            blocks[9] = divider
            blocks[10] = paragraph4
            blocks[11] = divider
            blocks[12] = footnote1
            blocks[13] = divider
            blocks[14] = footnote2
            blocks[15] = divider
            blocks[16] = footnote3
            blocks[17] = divider
            blocks[18] = footnote4
            // filterNotNullTo drops missing entries but keeps every divider, so gaps in the input
            // leave dividers next to each other.
            return blocks.filterNotNullTo(ArrayList<ContentBlock>())
        }

        /**
         * Starts the task in owner's scope through Launchers.runScoped, handing over the caller's
         * continuation in the continuation-passing form of Kotlin suspend functions.
         */
        @JvmStatic
        fun runSuspending(
            owner: ScopeOwner,
            task: WorkTask,
            continuation: ContinuationRef
        ): Any? {
            val result = Launchers.runScoped(
                SuspendBlocks(owner, task, null, 2.toByte()), continuation
            )

            // If runScoped suspended, the COROUTINE_SUSPENDED marker is returned so the caller
            // suspends too. Any other result is replaced by Unit.
            return if (result === SuspendMarker.COROUTINE_SUSPENDED) result else Unit
        }

    }

}
