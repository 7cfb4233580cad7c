/*
 * Gathers static helpers that map sport data responses (rich text, badges, images, links,
 * metadata, topics) into app models, turn Urban Airship push messages into push content and
 * notification styles, read a preference with a fallback, launch coroutines with default
 * arguments, and draw several Compose screens by calling the composer directly. Mapping flows
 * downward: toRichTextItem and toTopic call toLink, which calls toMetadata, and the map* functions
 * forward to the to* ones. parsePushStyle builds on toPushContent, and ViewHandleScope runs
 * through ViewHandleScopeContent into rememberViewHandle. Each composable opens a restart group,
 * works out which arguments changed, then either runs or skips its body, and on closing registers
 * a lambda that can rerun it alone. Remembered values are matched by position in the group, so
 * their call order must stay fixed between compositions. The file-level opt-in permits the
 * internal composer calls used throughout.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import uk.co.quarator.android.sport.R
import unnamed.IconComposables as Icons
import androidx.compose.ui.text.font.FontWeight
import unnamed.AnalyticsProviders as AnalyticsProvider
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag

import androidx.compose.material3.ColorScheme

import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.Xml
import android.view.MotionEvent
import android.view.View
import androidx.work.impl.WorkDatabase
import com.squareup.moshi.internal.Util.ParameterizedTypeImpl
import com.urbanairship.UALog
import com.urbanairship.push.PushMessage
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.io.StringReader
import java.lang.reflect.GenericArrayType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.security.GeneralSecurityException
import java.util.AbstractCollection
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import uk.co.quarator.android.sportdatamodule.dataitems.models.RichTextItemDataResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportBadgeResponse
import uk.co.quarator.android.sportdatamodule.api.models.SportImageSource
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportImageSourceResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportLinkResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportMetadataResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportTopicResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportBadgeBrandResponse as SportBadgeBrand
import unnamed.BadgeType as SportBadgeType
import uk.co.quarator.android.sportdatamodule.api.models.SportBadge
import unnamed.TextStyle3 as RichTextAttributeType
import unnamed.TextRange as RichTextRange
import kotlin.time.toJavaDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Result
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.material3.Typography
import unnamed.ResourceValues as Dimensions
import unnamed.SignInLayout as LayoutDecision
import unnamed.ContextLambda as ScreenMetrics

/**
 * Only the companion holds members, and the class is abstract, so it is never instantiated; Java
 * callers reach everything as statics on UtilityHelpers.
 */
abstract class UtilityHelpers {

    companion object {

        /**
         * Each LAMBDA_* is a composable lambda instance built once when the companion loads, under
         * the key in its name and with tracking off, so every caller shares the same instance.
         */
        @JvmField
        val LAMBDA_MINUS_1528857098 = composableLambdaInstance(-1528857098, false, ContentLambda(18.toByte()))

        @JvmField
        val LAMBDA_1448549071 = composableLambdaInstance(1448549071, false, ItemContentLambda(6.toByte()))

        @JvmField
        val LAMBDA_457997934 = composableLambdaInstance(457997934, false, ItemContentLambda(7.toByte()))

        @JvmField
        val LAMBDA_MINUS_1593412167 = composableLambdaInstance(-1593412167, false, ContentLambda(19.toByte()))

        @JvmField
        val LAMBDA_863524706 = composableLambdaInstance(863524706, false, ContentLambda(20.toByte()))

        @JvmField
        val LAMBDA_764838017 = composableLambdaInstance(764838017, false, ContentLambda(21.toByte()))

        @JvmField
        val LAMBDA_612579784 = composableLambdaInstance(612579784, false, ItemContentLambda(8.toByte()))

        @JvmField
        val LAMBDA_MINUS_1208444134 = composableLambdaInstance(-1208444134, false, ContentLambda(22.toByte()))

        /**
         * The PRESET_* values are likewise single instances built once and shared by every caller.
         */
        @JvmField
        val PRESET_LAMBDA = PresetLambda(19.toByte())

        @JvmField
        val PRESET_CALLBACK = PresetCallback(2.toByte())

        @JvmField
        val PRESET_FACTORY = PresetFactory(18.toByte())

        // Starts block on scope with kotlinx.coroutines' launch. Bit 1 of defaults replaces context
        // with EmptyCoroutineContext; bit 2 forces DEFAULT start, and without it start must be set.
        @JvmStatic
        fun startCoroutineWithDefaults(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Job {
            // The cast is unchecked, so block must really be a suspend function with a
            // CoroutineScope receiver; with defaults 3 both context and start may be null because
            // neither is read.
            @Suppress("UNCHECKED_CAST")
            return scope.launch(if ((defaults and 1) != 0) EmptyCoroutineContext else context!!, if ((defaults and 2) != 0) CoroutineStart.DEFAULT else start!!, block as suspend CoroutineScope.() -> Unit)
        }

        // The same launch under the name the topic page's follow action calls (ComposeLambda4).
        @JvmStatic
        fun B(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Job =
            startCoroutineWithDefaults(scope, context, start, block, defaults)

        /**
         * Returns one ViewHandle per LocalView, kept across recompositions, whose release is bound
         * to the composition through a disposable effect.
         */
        @JvmStatic
        fun rememberViewHandle(onRelease: Function0<*>, composer: ComposerImpl, changed: Int): ViewHandle {
            // Reading LocalView subscribes this group, so a different view triggers a new handle
            // below.
            val view = composer.consume(LocalView) as View
            val viewChanged = composer.changed(view)
            // The first remembered slot of the group holds the handle; the second, further down,
            // holds the effect, and the two must keep this order.
            var handle = composer.rememberedValue()
            val empty = Composer.Empty
            // The handle is rebuilt only on the first composition or when the view differs, so an
            // unchanged view keeps the same handle and onRelease.
            if (viewChanged || handle === empty) {
                handle = ViewHandle(view, null, onRelease)
                composer.updateRememberedValue(handle)
            }
            val viewHandle = handle as ViewHandle
            val handleChanged = composer.changedInstance(viewHandle)
            // Rebuilt whenever the handle instance changes, so the effect always refers to the
            // current handle.
            var effect = composer.rememberedValue()
            if (handleChanged || effect === empty) {
                effect = DisposableEffectLambda(viewHandle, 3.toByte())
                composer.updateRememberedValue(effect)
            }
            // Keyed on viewHandle, so a new handle disposes the previous effect before the new one
            // runs.
            Effects.DisposableEffect(viewHandle, effect as Function1<*, *>, composer)
            return viewHandle
        }

        @JvmStatic
        fun toRichTextItem(response: RichTextItemDataResponse): RichTextItem {
            val text = response.text
            val attributes = response.attributes.map { attributeResponse ->
                val type = when (attributeResponse.attribute.ordinal) {
                    // The mapping follows the response enum's ordinal position, so reordering that
                    // enum changes the result; for example ordinal 3 gives BOLD_ITALIC, and any
                    // ordinal past 6 throws NoWhenBranchMatchedException.
                    0 -> RichTextAttributeType.BOLD
                    1 -> RichTextAttributeType.ITALIC
                    2 -> RichTextAttributeType.LINK
                    3 -> RichTextAttributeType.BOLD_ITALIC
                    4 -> RichTextAttributeType.HEADING
                    5 -> RichTextAttributeType.CROSSHEAD
                    6 -> RichTextAttributeType.SUBHEADING
                    else -> throw NoWhenBranchMatchedException()
                }
                val range = attributeResponse.range
                val startIndex = range.startIndex
                val length = range.length
                // The range keeps start and length rather than an end index: start 5 with length 3
                // covers characters 5 to 7.
                val textRange = RichTextRange(startIndex, length)
                val link = attributeResponse.link
                var sportLink: SportLink? = null
                // Only attributes that carry a link get one, mapped through toLink; the rest keep
                // null.
                if (link != null) {
                    sportLink = toLink(link)
                }
                RichTextAttribute(type, textRange, sportLink)
            }
            return RichTextItem(text, attributes)
        }

        @JvmStatic
        fun toBadge(response: SportBadgeResponse): SportBadge {
            val type = when (response.type.ordinal) {
                0 -> SportBadgeType.AUDIO_BADGE
                1 -> SportBadgeType.LIVE_BADGE
                2 -> SportBadgeType.VIDEO_BADGE
                else -> throw NoWhenBranchMatchedException()
            }
            // A response without a brand yields a badge with a null brand rather than DEFAULT.
            var badgeBrand: SportBadgeBrand? = null
            val brand = response.brand
            if (brand != null) {
                badgeBrand = when (brand.ordinal) {
                    0 -> SportBadgeBrand.DEFAULT
                    1 -> SportBadgeBrand.SPORT
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Converts the Kotlin Duration to java.time.Duration; a missing duration stays null.
            val duration = response.duration?.toJavaDuration()
            val text = response.text
            return SportBadge(type, badgeBrand, duration, text)
        }

        @JvmStatic
        fun toImageSource(response: SportImageSourceResponse): SportImageSource {
            // Copies the four fields across with no conversion.
            return SportImageSource(response.url, response.aspectRatio, response.expectsWidth, response.supportedWidths)
        }

        @JvmStatic
        fun toLink(response: SportLinkResponse): SportLink {
            val id = response.id
            // Ordinals 0 to 7 map in declaration order, for example 5 to MEDIA_ARTICLE; anything
            // else throws NoWhenBranchMatchedException.
            val destination = when (response.destination.ordinal) {
                0 -> SportLinkDestination.INDEX
                1 -> SportLinkDestination.ARTICLE
                2 -> SportLinkDestination.WEB
                3 -> SportLinkDestination.GALLERY
                4 -> SportLinkDestination.EXTERNAL
                5 -> SportLinkDestination.MEDIA_ARTICLE
                6 -> SportLinkDestination.MEDIA_TEXTUAL_ARTICLE
                7 -> SportLinkDestination.PORTRAIT_VIDEO
                else -> throw NoWhenBranchMatchedException()
            }
            val providers = response.providers
            // Null providers give null analytics, while an empty provider list gives an analytics
            // object whose list is empty.
            val analytics = if (providers != null) {
                SportAnalytics(providers.map { AnalyticsProvider(it.type, it.labels) })
            } else {
                null
            }
            val articleId = response.articleId
            val shareUrl = response.shareUrl
            val metadata = response.metadata
            // Metadata goes through toMetadata, so a link can carry its own analytics twice: once
            // from providers and once inside metadata.
            val sportMetadata = if (metadata != null) toMetadata(metadata) else null
            return SportLink(id, destination, analytics, articleId, shareUrl, sportMetadata)
        }

        @JvmStatic
        fun toMetadata(response: SportMetadataResponse): SportMetadata {
            val id = response.id
            val analytics = response.analytics
            // Analytics present but with null providers still yields an analytics object, built
            // with a null provider list.
            val sportAnalytics = if (analytics != null) {
                SportAnalytics(analytics.providers?.map { AnalyticsProvider(it.type, it.labels) })
            } else {
                null
            }
            val name = response.name
            val shareUrl = response.shareUrl
            val allowAdvertising = response.allowAdvertising
            return SportMetadata(id, sportAnalytics, name, shareUrl, allowAdvertising)
        }

        @JvmStatic
        fun toTopic(response: SportTopicResponse): SportTopic {
            val link = response.link
            return SportTopic(response.name, if (link != null) toLink(link) else null)
        }

        @JvmStatic
        fun OrientationAwareAnimation(changed: Int, defaults: Int, composer: ComposerImpl, modifier: Modifier) {
            var currentModifier = modifier
            composer.startRestartGroup(810605958)
            // Bit 0 of defaults set means the caller left modifier out, so Modifier is used in its
            // place.
            val modifierDefault = defaults and 1
            // A defaulted modifier is marked with 6 as never changing; when the caller gave no
            // change state in bits 1 and 2 the composer is asked, giving 4 for changed and 2 for
            // unchanged.
            val dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.changed(currentModifier)) 4 else 2) or changed
            } else {
                changed
            }
            // Runs the body unless the modifier is known unchanged (low bits equal 2) and bit 0
            // does not force a run.
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                if (modifierDefault != 0) {
                    // Replaced only inside the run branch, so the restart lambda receives the
                    // default as well.
                    currentModifier = Modifier
                }
                val configuration = composer.consume(LocalConfiguration) as Configuration
                // Both locals are read through the composer, so a change in configuration or
                // context recomposes this group.
                val screenMetrics = ScreenMetrics(composer.consume(LocalContext) as Context, 0.toByte())
                // Screen size class large (3) or bigger.
                val isLargeScreen =
                    ((composer.consume(LocalContext) as Context).resources.configuration.screenLayout and 0xf) >= 3
                // The value passed when isExpanded is true differs from the other one; shifting
                // dirty left by three moves the modifier's change bits into the callee's second
                // parameter slot.
                RawResourceViews.RawAnimation(
                    if (LayoutDecision(false, isLargeScreen, configuration.orientation, screenMetrics).isExpanded) 2131886081 else 2131886080,
                    (dirty shl 3) and 0x70,
                    composer,
                    currentModifier
                )
            } else {
                // Nothing changed and nothing forced a run, so the children already in the group
                // are kept.
                composer.skipToGroupEnd()
            }
            // A null scope means nothing read during this group can invalidate it, so no restart
            // lambda is needed.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The lambda keeps the original changed and defaults flags, so a rerun decides
                // defaults again just as the first call did.
                scope.updateScope(AnimationRestartLambda(0.toByte(), changed, defaults, currentModifier))
            }
        }

        @JvmStatic
        fun HeadToHeadFooter(footer: HeadToHeadFooterModel, onClick: Function1<Any?, Any?>, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(1947893950)
            // When the caller gave no state for footer, bit 3 picks between an equality check and
            // an identity check; the result sets 4 for changed or 2 for unchanged.
            var dirty = if ((changed and 6) == 0) {
                changed or (if (if ((changed and 8) == 0) composer.changed(footer) else composer.changedInstance(footer)) 4 else 2)
            } else {
                changed
            }
            // onClick takes the next slot of change bits: 32 means changed, 16 unchanged.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            // The body is skipped only when both arguments are unchanged: masked bits equal 18,
            // which is 2 for footer plus 16 for onClick, and bit 0 is clear.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val label = StringResources.stringResource(R.string.head_to_head_footer_label, composer)
                val verticalAlignment = Alignment.CenterVertically
                SportTheme.spacing(composer)
                // Children sit 8 apart and are aligned by the given shared lambda.
                val arrangement = SpacedAligned(8.0f, true, SharedLambdas(8.toByte()))
                val backgroundColor = SportTheme.colors(composer).footerBackground
                val shape = Shapes.RectangleShape
                val base = Modifier
                // Background and click handling come first in the chain, so both cover the padding
                // added after them.
                val backgroundModifier = base.background(backgroundColor, shape)
                val onClickChanged = if ((dirty and 0x70) == 32) 1 else 0
                // The click handler is rebuilt when footer differs by equality or, under the
                // identity check, by instance, or when onClick changed; otherwise the remembered
                // one is reused.
                val invalid = (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.changedInstance(footer))) 0 else 1) or onClickChanged
                var clickHandler = composer.rememberedValue()
                val empty = Composer.Empty
                if (invalid != 0 || clickHandler === empty) {
                    clickHandler = FooterClickLambda(onClick, footer, 0.toByte())
                    composer.updateRememberedValue(clickHandler)
                }
                // Marked with the Button role so accessibility services treat the row as a button.
                val clickableModifier = Clickables.clickable(backgroundModifier, clickHandler as Function0<*>, Role.Button, null, composer, 0, 4)
                SportTheme.spacing(composer)
                // The test tag sits on the full-width row, so tests locate the whole footer rather
                // than its text.
                val taggedModifier = Sizes.fillMaxWidth(Paddings.padding(clickableModifier, 8.0f), 1.0f).testTag("HeadToHeadFooter"
                )
                SportTheme.spacing(composer)
                val paddedModifier = Paddings.padding(taggedModifier, 12.0f)
                // The row measure policy combines the spacing arrangement with centered vertical
                // alignment.
                val measurePolicy = Rows.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materialize(paddedModifier)
                // A new layout node is created on first insertion and the existing one reused
                // afterwards; either way the node stays open until endNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNodeFactories.Constructor)
                } else {
                    composer.useNode()
                }
                // The measure policy, locals and key hash are set before finish, and the modifier
                // after it; the children below become children of this node.
                NodeUpdates.set(composer, measurePolicy, NodeSetters.SetMeasurePolicy)
                NodeUpdates.set(composer, localMap, NodeSetters.SetResolvedCompositionLocals)
                NodeUpdates.set(composer, compositeKeyHash, NodeSetters.SetCompositeKeyHash)
                NodeUpdates.finish(composer)
                NodeUpdates.set(composer, materializedModifier, NodeSetters.SetModifier)
                SportTheme.sizes(composer)
                // The icon side is 20, scaled through Dimensions, so it follows the scaling that
                // scaledDp applies.
                val iconModifier = Sizes.size(base, Dimensions.scaledDp(20.0f, composer))
                // The icon has no content description, so assistive technology reads only the
                // label text.
                Icons.Icon(
                    Painters.painterResource(R.drawable.ic_head_to_head_footer, 0, composer),
                    null,
                    iconModifier,
                    SportTheme.colors(composer).primaryContent,
                    composer,
                    56,
                    0
                )
                val labelChanged = composer.changed(label)
                var semanticsBlock = composer.rememberedValue()
                // The semantics block is rebuilt only when the label string changes, for example
                // after a locale switch.
                if (labelChanged || semanticsBlock === empty) {
                    semanticsBlock = SemanticsLabelLambda(label, 4.toByte())
                    composer.updateRememberedValue(semanticsBlock)
                }
                Texts.Text(
                    label,
                    base.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit),
                    SportTheme.colors(composer).primaryContent,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    SportTheme.typography(composer).labelSmall,
                    composer, 0, 0, 131064
                )
                // Closes the row node opened by startReusableNode, after its two children.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda holds the same footer and onClick so the row can recompose
                // alone.
                scope.updateScope(FooterRestartLambda(5.toByte(), changed, footer, onClick))
            }
        }

        @JvmStatic
        fun FormattedText(resId: Int, formatArg: Int, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(1464372198)
            // Both arguments are always compared, whatever state the caller passed in changed; 4
            // and 32 mark changes, 2 and 16 unchanged values.
            val dirty = changed or (if (composer.changed(resId)) 4 else 2) or (if (composer.changed(formatArg)) 32 else 16)
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // formatArg is the only format argument, so the resource must expect exactly one
                // integer placeholder.
                val text = StringResources.stringResource(resId, arrayOf<Any?>(formatArg), composer)
                val style = (composer.consume(TypographyLocals.LocalTypography) as Typography).bodySmall
                Texts.Text(
                    text, null,
                    (composer.consume(ColorSchemeLocals.LocalColorScheme) as ColorScheme).onSurfaceVariant,
                    0L, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 130042
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TextRestartLambda(resId, formatArg, changed, 0.toByte()))
            }
        }

        @JvmStatic
        fun FadeToBackground(modifier: Modifier, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(976533325)
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val filledModifier = Sizes.fillMaxWidth(modifier, 1.0f)
                val colorSchemeLocal = ColorSchemeLocals.LocalColorScheme
                // Stops sit at 0, 0.78 and 1 of the height: background at alpha 0 at the top,
                // alpha 0.86 at 78 percent, and the plain background at the bottom.
                val colorStops = arrayOf(
                    Pair(0.0f, ComposeColor(ComposeColor.withAlpha(0.0f, (composer.consume(colorSchemeLocal) as ColorScheme).background))),
                    Pair(0.78f, ComposeColor(ComposeColor.withAlpha(0.86f, (composer.consume(colorSchemeLocal) as ColorScheme).background))),
                    Pair(1.0f, ComposeColor((composer.consume(colorSchemeLocal) as ColorScheme).background)),
                )
                // The box has no children, so its height comes only from the modifier the caller
                // passes.
                Boxes.Box(filledModifier.background(Brushes.verticalGradient(colorStops)), composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda reruns the overlay with the same modifier and original flags.
                scope.updateScope(OverlayRestartLambda(modifier, changed, 5.toByte()))
            }
        }

        @JvmStatic
        fun ViewHandleScope(modifier: Modifier, content: ComposableLambda, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(2064964257)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // Modifier bits stay in slot 0, 0x30 marks the middle null argument as never
                // changing, and shifting by three moves content's bits from slot 1 to slot 2.
                ViewHandleScopeContent(modifier, content, composer, ((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x30))
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(HostRestartLambda(modifier, content, changed, 0.toByte()))
            }
        }

        @JvmStatic
        fun ViewHandleScopeContent(modifier: Modifier, content: ComposableLambda, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(771959668)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // The middle slot always compares a constant null, so it only ever records 16 for
                // unchanged unless the caller set it.
                dirty = dirty or (if (composer.changedInstance(null)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            // Skipped only when all three slots are unchanged: masked bits equal 146, which is 2 +
            // 16 + 128.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                // The state starts as null and is created once per group; structural equality
                // means writing an equal value does not invalidate readers.
                if (remembered === empty) {
                    val policy = structuralEqualityPolicy<Any?>()
                    val newState = mutableStateOf(null, policy)
                    composer.updateRememberedValue(newState)
                    remembered = newState
                }
                val state = remembered as MutableState<Any?>
                var onRelease = composer.rememberedValue()
                // The release lambda is created once and holds that same state, so it stays valid
                // for the group's lifetime.
                if (onRelease === empty) {
                    onRelease = ReleaseLambda(state, 0.toByte())
                    composer.updateRememberedValue(onRelease)
                }
                // Called after both remembers so its own remembered slots follow them in a fixed
                // order.
                val viewHandle = rememberViewHandle(onRelease as Function0<*>, composer, 0)
                // Content runs under the provided handle, wrapped in a lambda remembered by key
                // that holds modifier, state and content.
                CompositionLocals.provideAny(
                    ViewHandleLocals.LocalViewHandle.provides(viewHandle),
                    ComposableLambdas.rememberComposableLambda(-291176396, HostContentLambda(modifier, state, content, 7.toByte()), composer),
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Reruns this function with the same modifier and content.
                scope.updateScope(HostRestartLambda(modifier, content, changed, 1.toByte()))
            }
        }

        @JvmStatic
        fun toPushContent(message: PushMessage): PushContent {
            val vpid = message.pushBundle.getString("video.vpid")
            val style = message.pushBundle.getString("com.urbanairship.style")
            var bigPicture: String? = null
            if (style != null) {
                // A malformed style or a style without big_picture makes getString or the parser
                // throw JSONException, which leaves the picture null.
                try {
                    bigPicture = JSONObject(style).getString("big_picture")
                } catch (e: JSONException) {
                    // Without a valid style there is no picture.
                }
            }
            // A video id alone is enough for video content; a picture, if found, goes with it.
            if (vpid != null) {
                return VideoPushContent(vpid, bigPicture ?: "")
            }
            if (bigPicture != null) {
                return ImagePushContent(bigPicture)
            }
            // Neither a video id nor a picture gives text-only content.
            return TextPushContent
        }

        /** The push alert's style for what [message] carries (PushNotificationFactory reads it). */
        @JvmStatic
        fun parsePushStyle(message: PushMessage): ComposeNotificationUtils = when (val content = toPushContent(message)) {
            is VideoPushContent -> VideoNotification(content.vpid, content.picture)
            is ImagePushContent -> ImageNotification(content.picture)
            TextPushContent -> TextNotification.INSTANCE
        }

        @JvmStatic
        fun getOrDefault(store: PreferenceStore, key: PreferenceKey, defaultValue: Serializable): Any {
            val value = store.get(key)
            // Only null falls back, so a stored empty or zero value is returned as it is.
            if (value == null) {
                return defaultValue
            }
            return value
        }

        // Written: the names ComposeSportUtils.mapPageItems calls the mappings above by (as SportMappers).
        @JvmStatic
        fun mapLink(response: SportLinkResponse) = toLink(response)

        @JvmStatic
        fun mapImageSource(response: SportImageSourceResponse) = toImageSource(response)

        @JvmStatic
        fun mapTopic(response: SportTopicResponse) = toTopic(response)

        /**
         * Like toBadge, throws NoWhenBranchMatchedException for an unknown type or brand ordinal.
         */
        @JvmStatic
        fun mapBadge(response: SportBadgeResponse) = toBadge(response)

        @JvmStatic
        fun mapRichText(response: RichTextItemDataResponse) = toRichTextItem(response)
    }
}
