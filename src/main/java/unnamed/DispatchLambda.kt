/*
 * Implements one two-argument function object that picks its behaviour from the kind byte and
 * applies it to the captured value and the two call arguments. Most kinds treat the arguments as a
 * Compose Composer and a changed-flags Int and emit UI, and several of them skip to the group end
 * when the composer reports nothing to redo. Other kinds update a toggle group's state, forward
 * values to a captured object, edit stored and Airship channel topic tags, report auth errors or
 * compute an alignment offset. Each call casts captured, p1 and p2 to the types its kind expects,
 * so the caller must pair kind, captured value and argument types, or a ClassCastException
 * follows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.foundation.layout.Arrangement as Arrangements

import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment.Horizontal as HorizontalAligner
import androidx.compose.ui.unit.IntSize as PackedDensity3
import androidx.compose.ui.unit.LayoutDirection as Direction
import androidx.compose.ui.unit.IntOffset as PackedOffset
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector as SyntaxError
import android.content.Context
import com.urbanairship.Airship
import com.urbanairship.channel.TagEditor
import java.util.Objects
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInActivity
import unnamed.ContentFragment as ContentScreen
import unnamed.ImageSourceData as ImageModel
import unnamed.CapturedSlot as MutableHolder
import unnamed.CustomDataTypeTranslator
import unnamed.CustomDataTypeTranslator as Counter

/**
 * kind is fixed at construction and selects a branch in invoke on every call; captured is only
 * read, never replaced.
 */
class DispatchLambda(@JvmField val captured: Any?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {

    /**
     * The extra Int is discarded, so an instance built this way behaves the same as one built with
     * the same captured value and kind.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(captured: Any?, extra: Int, kind: Byte) : this(captured, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Branches exist for 0, 2, 3, 8 through 11, 13, 18, 19 and 24 through 28; any other value,
        // including negative bytes, goes to the else branch.
        return when (kind.toInt()) {
            0 -> {
                // p1 and p2 are ignored; requireNonNull throws NullPointerException when captured
                // is null, so a LocalCache3 is only built around a real source.
                val source = captured as CacheSource?
                LocalCache3(Objects.requireNonNull(source))
            }
            9 -> {
                val cache = captured as NamedCache
                val composer = p1 as Composer
                val changed = p2 as Int
                // Example: changed 2 gives a second argument of false, since 2 and 3 equals 2,
                // while changed 3 gives true; when shouldExecute returns false the group is
                // skipped and the earlier output stays. The later Composer branches use the same
                // check.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    if (cache.isEnabled()) {
                        // The group key differs from the disabled branch's key, so the slot table
                        // keeps the two cases apart; every startReplaceGroup in this branch is
                        // closed by an end(false).
                        composer.startReplaceGroup(64993898)
                        val action = MutableHolder(0)
                        // Remembered slots are read in order, so this read must stay before the
                        // owner's slot read below; on first composition the slot holds
                        // Composer.Empty and a DefaultAction is stored once.
                        var remembered = composer.rememberedValue()
                        val empty = Composer.Empty
                        if (remembered === empty) {
                            remembered = DefaultAction(8.toByte())
                            composer.updateRememberedValue(remembered)
                        }
                        action.value = remembered as Function0<*>
                        val owner = BackDispatchers.current(composer)
                        // Without a back dispatcher owner the default action stays in use, and the
                        // empty group keeps the slot layout in step with the owner case.
                        if (owner == null) {
                            composer.startReplaceGroup(-1590608925)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-1590608924)
                            val ownerChanged = composer.changed(owner)
                            var ownerAction = composer.rememberedValue()
                            // A new BackLambda is made when the owner differs from the last
                            // composition or nothing was stored yet, so the handler does not keep
                            // an earlier owner.
                            if (ownerChanged || ownerAction === empty) {
                                ownerAction = BackLambda(owner, 16.toByte())
                                composer.updateRememberedValue(ownerAction)
                            }
                            action.value = ownerAction as Function0<*>
                            composer.end(false)
                        }
                        ScreenComposables.backHandler(action.value as () -> Unit, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(65114984)
                        composer.end(false)
                    }
                } else composer.skipToGroupEnd()
                Unit
            }
            18 -> {
                val group = captured as ToggleGroup
                val checked = p2 as Boolean
                // p1 is the key written into each member's state and p2 the value; an empty member
                // set does nothing.
                for (member in group.members as Set<TextTransform3>) {
                    // Stores checked for every member, whatever its current value. Example:
                    // current true, checked true stores true.
                    member.state.put(p1, checked)
                }
                Unit
            }
            8 -> {
                val activity = captured as NativeSignInActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Screen size class of large or bigger
                    val isLargeScreen = (activity.resources.configuration.screenLayout and 0xf) >= 3
                    val orientation = activity.resources.configuration.orientation
                    val applicationContext = activity.applicationContext
                    val contextLambda = ContextLambda(applicationContext, 0.toByte())
                    val enabled = activity.signInViewModel.enabled
                    // The layout combines the enabled flag, screen size and orientation, and its
                    // layoutType is what the scaffold receives below. The next line sets the
                    // session mode to NATIVE every time this body runs, not only on first
                    // composition.
                    val layout = SignInLayout(enabled, isLargeScreen, orientation, contextLambda)
                    (activity.signInViewModel.authRepository.session as AuthSession).mode.update(SignInMode.NATIVE)
                    SignInScaffold.render(activity.signInViewModel.enabled, layout.layoutType, false,
                        ComposableLambdas.remember(-88899038, SignInContentLambda(activity, layout, 0.toByte()), composer),
                        composer, 3072)
                } else composer.skipToGroupEnd()
                Unit
            }
            3 -> {
                val iterator = captured as SyntaxWordBreakIterator
                // p1 is ignored; only the packed value of the FlagCache in p2 reaches the
                // iterator.
                iterator.update((p2 as FlagCache).packedValue)
                Unit
            }
            25 -> {
                val image = captured as ImageModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    ImageComponents.shared.image(
                        image, null, null, null, 0.0f, 0.0f, composer, 100663734, 248)
                } else composer.skipToGroupEnd()
                Unit
            }
            10 -> {
                // Counter is an import alias of CustomDataTypeTranslator, so this branch and kind
                // 24 do the same thing: p2 is ignored and the content renders without a skip check
                // of its own.
                val content = captured as Counter
                content.render(Flags.updateChangedFlags(1), p1 as Composer)
                Unit
            }
            24 -> {
                val content = captured as CustomDataTypeTranslator
                content.render(Flags.updateChangedFlags(1), p1 as Composer)
                Unit
            }
            13 -> {
                val stats = captured as SeekCountStats
                ScreenComposables.screen(stats, p1 as Composer, Flags.updateChangedFlags(1))
                Unit
            }
            28 -> {
                val action = captured as DateTimeTemplates
                // Forwards p1 unchanged and ignores p2; whatever the action returns is dropped and
                // Unit is returned.
                action.invoke(p1)
                Unit
            }
            19 -> {
                val setting = captured as SpdySetting?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // A null setting still opens a group, with a key different from the non-null
                    // case, so the shared end(false) below always has a group to close.
                    if (setting == null) {
                        composer.startReplaceGroup(-1233722454)
                    } else {
                        composer.startReplaceGroup(-1233722453)
                        ModifierSupport.render(setting.primary, setting.secondary, composer, 0)
                    }
                    composer.end(false)
                } else composer.skipToGroupEnd()
                Unit
            }
            11 -> {
                val screen = captured as ContentScreen
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Reads the current content state; while it is null, nothing is emitted
                    // besides an empty group.
                    val content = screen.contentState.value as ContentModel?
                    if (content == null) {
                        composer.startReplaceGroup(-244440002)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-244440001)
                        val modifier = Modifiers.empty
                        val fillModifier = SizeModifiers.fillWidth(modifier, 1.0f)
                        val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentLocalMap()
                        val materialized = composer.materialize(fillModifier)
                        val factory = LayoutFactories.layoutNodeFactory
                        // Emits a column layout node: a new node is created only while the
                        // composer is inserting, otherwise the existing one is reused. Then the
                        // measure policy, locals and key hash are set, the node is prepared, and
                        // only after that is the materialized modifier set.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, measurePolicy, NodeProperties.setMeasurePolicy)
                        NodeUpdater.set(composer, localMap, NodeProperties.setLocalMap)
                        NodeUpdater.set(composer, keyHash, NodeProperties.setCompositeKeyHash)
                        NodeUpdater.prepareNode(composer)
                        NodeUpdater.set(composer, materialized, NodeProperties.setModifier)
                        // The content takes weight 1 with fill true and is followed by a spacer
                        // whose height comes from a dimension resource.
                        ContentViews.content(content, WeightModifier(1.0f, true), composer, 0)
                        Spacers.spacer(composer, SizeModifiers.height(modifier, ResourceValues.dimension(2131165543, composer)))
                        // end(true) closes the node started above and must come before end(false),
                        // which closes the replace group.
                        composer.end(true)
                        composer.end(false)
                    }
                } else composer.skipToGroupEnd()
                Unit
            }
            26 -> {
                val creator = captured as CacheKeyCreator
                val tag = p1 as String
                val subscribe = p2 as Boolean
                val settings = creator.settings as SettingsHolder
                // Both branches write the whole set back and mark the repository unsynced.
                // Example: with {a, b} stored, subscribing to b leaves {a, b}, since the set
                // ignores the duplicate, but it is still written and flagged unsynced.
                if (subscribe) {
                    val repository = settings.store.repository as TopicRepository
                    val preference = repository.topics as StringSetPreference
                    val tags = (preference.read() as Iterable<String>).toMutableSet()
                    tags.add(tag)
                    preference.write(tags.toList())
                    (repository.syncState as SyncState).synced = false
                    val channel = Airship.b()
                    val editor = TagEditor(channel)
                    // Taking the tag off the remove list before adding it keeps one editor from
                    // both adding and removing it; the unsubscribe branch mirrors this with the
                    // lists swapped.
                    editor.tagsToRemove.remove(tag)
                    editor.tagsToAdd.add(tag)
                    editor.apply()
                } else {
                    val repository = settings.store.repository as TopicRepository
                    val preference = repository.topics as StringSetPreference
                    val tags = (preference.read() as Iterable<String>).toMutableSet()
                    tags.remove(tag)
                    preference.write(tags.toList())
                    (repository.syncState as SyncState).synced = false
                    val channel = Airship.b()
                    val editor = TagEditor(channel)
                    editor.tagsToAdd.remove(tag)
                    editor.tagsToRemove.add(tag)
                    editor.apply()
                }
                Unit
            }
            2 -> {
                val icon = captured as SyntaxError
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.consume(ThemeLocals.local)
                    // The icon size is 24 passed through DimensionHelpers.scaledSize with the
                    // current composer.
                    IconComposables.icon(icon, null, DimensionHelpers.scaledSize(24.0f, composer), 0L, composer, 0, 10)
                } else composer.skipToGroupEnd()
                Unit
            }
            27 -> {
                val handler = captured as AuthErrorHandler
                val code = p1 as Int
                // A null message is replaced by a fixed fallback text before onError, so the
                // handler always receives a non-null message.
                val message = p2 as String?
                handler.onError(code, message ?: "Error refreshing tokens")
                Unit
            }
            else -> {
                val aligner = captured as HorizontalAligner
                val size = p1 as PackedDensity3
                val direction = p2 as Direction
                // The width is the upper 32 bits of the packed size. align places content of size
                // 0 within that width, and the result is shifted back into the upper half, leaving
                // y at 0. Example: a width of 200 and an align result of 100 give x 100 and y 0.
                val packed = aligner.align(0, (size.packedValue shr 32).toInt(), direction).toLong() shl 32
                PackedOffset(packed)
            }
        }
    }
}
