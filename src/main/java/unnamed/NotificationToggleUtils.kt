/*
 * Pairs an abstract callback type, whose subclasses report a failure code or a loaded Typeface,
 * with a companion of static helpers. The main helper is a composable notification-toggle section
 * written directly against the Composer API. It records which arguments changed and skips its body
 * when none did. It keeps a back stack and callback objects in remembered slots, shows navigation
 * through a remembered entry provider, shows a dialog when the collected state holds one, and
 * re-registers itself for recomposition. The remaining helpers do linear list lookups, merge maps,
 * pick a side by direction, start the toggles activity and read string resources.
 */
package unnamed

import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.Composer
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import uk.co.quarator.android.sport.mvvm.notification.toggles.ToggleNotificationsActivity
import unnamed.NotificationStatus as SectionState
import unnamed.FlowStates as StateCollector
import java.util.ArrayList

abstract class NotificationToggleUtils {

    abstract fun onFailed(reason: Int)

    abstract fun onTypefaceLoaded(typeface: Typeface, synchronous: Boolean)

    companion object {
        @JvmField
        var defaultMode: Byte = 2

        // Must be called during composition with the current Composer. changed carries the
        // caller's own flag bits, which are OR-ed into dirty and passed on unchanged to the
        // restart lambda.
        @JvmStatic
        fun NotificationToggleSection(
            sportId: String?,
            sectionState: SectionState?,
            onToggleMasterNotification: () -> Unit,
            onToggleTopicNotification: (String, Boolean) -> Unit,
            onExpandTopic: (String?) -> Unit,
            onSportSelected: (String) -> Unit,
            onShowAllNotificationsRequested: (String) -> Unit,
            onBackRequested: () -> Unit,
            onSetupClicked: () -> Unit,
            onSystemDialogConfirm: () -> Unit,
            onSystemDialogDismiss: () -> Unit,
            composerImpl: ComposerImpl,
            changed: Int
        ) {
            // Opens the restart group that endRestartGroup closes at the end. The constant key
            // identifies this group in the slot table and must stay the same between compositions.
            composerImpl.startRestartGroup(-1276619184)
            // Bit flags recording which arguments changed since the last composition
            val dirty = changed or (if (composerImpl.changed(sportId)) 4 else 2) or
                    (if (composerImpl.changedInstance(sectionState)) 32 else 16) or
                    (if (composerImpl.changedInstance(onToggleMasterNotification)) 256 else 128) or
                    (if (composerImpl.changedInstance(onToggleTopicNotification)) 2048 else 1024) or
                    (if (composerImpl.changedInstance(onExpandTopic)) 16384 else 8192) or
                    (if (composerImpl.changedInstance(onSportSelected)) 131072 else 65536) or
                    (if (composerImpl.changedInstance(onShowAllNotificationsRequested)) 1048576 else 524288) or
                    (if (composerImpl.changedInstance(onBackRequested)) 8388608 else 4194304) or
                    (if (composerImpl.changedInstance(onSetupClicked)) 67108864 else 33554432) or
                    (if (composerImpl.changedInstance(onSystemDialogConfirm)) 536870912 else 268435456)
            // Each argument owns a three-bit slot in dirty, holding 4 when changed and 2 when not,
            // starting at bit 1 and stepping by a factor of 8. Ten slots fill dirty up to bit 30,
            // so the eleventh argument, onSystemDialogDismiss, starts a second word with the same
            // encoding.
            val dirty1 = if (composerImpl.changedInstance(onSystemDialogDismiss)) 4 else 2
            // 306783378 is 0x12492492, the mask without bit 0. The comparison is therefore false
            // only when every slot in dirty holds exactly its unchanged bit and bit 0 is clear;
            // together with dirty1 reading 2, the body becomes skippable only when no argument
            // changed. Otherwise skipToGroupEnd keeps the previous output.
            if (composerImpl.shouldExecute(
                    dirty and 1,
                    (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2
                )
            ) {
                // (dirty shr 3) and 0xe moves the sectionState slot down to the first slot's
                // position, so its changed value 32 becomes 4 for collect.
                val sceneStoreConfig = StateCollector.collect(sectionState, composerImpl, (dirty shr 3) and 0xe)
                // Remembered values are read back by position within this group, so these
                // rememberedValue/updateRememberedValue blocks must keep the same order on every
                // composition. The back stack is built only while the slot holds Composer.Empty,
                // starting with HomeRoute.DEFAULT as its single entry.
                var backStackValue: Any? = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (backStackValue === empty) {
                    val routes = arrayOf<Event>(HomeRoute.DEFAULT)
                    val list = BackStackList<Event>()
                    @Suppress("UNCHECKED_CAST")
                    list.addAll(ArrayHelpers.asList(routes) as Collection<Event>)
                    composerImpl.updateRememberedValue(list)
                    backStackValue = list
                }
                @Suppress("UNCHECKED_CAST")
                val backStack = backStackValue as BackStackList<Event>
                val str = stringResource(2131951714, composerImpl)
                val str2 = stringResource(2131951751, composerImpl)
                val str3 = stringResource(2131951792, composerImpl)
                val str4 = stringResource(2131951781, composerImpl)
                val str5 = stringResource(2131951781, composerImpl)
                val str6 = stringResource(2131951781, composerImpl)
                val dialogStrings = NotificationStrings(str2, str3, str5, str4, str6)
                val str7 = stringResource(2131951800, composerImpl)
                val str8 = stringResource(2131951790, composerImpl)

                // The current notificationsEnabled flag is the key given to launchedEffect. The
                // effect object itself is rebuilt whenever sceneStoreConfig reports a change, or
                // on first use.
                val objValue = (sceneStoreConfig.value as TopicState).notificationsEnabled
                val z = composerImpl.changed(sceneStoreConfig)
                var effect: Any? = composerImpl.rememberedValue()
                if (z || effect === empty) {
                    effect = FlowFilter(backStack, sceneStoreConfig, null, 26.toByte())
                    composerImpl.updateRememberedValue(effect)
                }
                Effects.launchedEffect(
                    composerImpl,
                    objValue,
                    effect as Function2<*, *, *>
                )
                // The back handler and the three transition specs are built once and never
                // rebuilt. The handler captures only the remembered back stack and each spec only
                // a byte tag, and neither of these changes between compositions.
                var backValue: Any? = composerImpl.rememberedValue()
                if (backValue === empty) {
                    backValue = BackStackLambda(backStack, 8.toByte())
                    composerImpl.updateRememberedValue(backValue)
                }
                val onBack: Function0<*> = backValue as Function0<*>
                var transitionValue: Any? = composerImpl.rememberedValue()
                if (transitionValue === empty) {
                    transitionValue = CacheOption(9.toByte())
                    composerImpl.updateRememberedValue(transitionValue)
                }
                val transitionSpec: Function1<*, *> = transitionValue as Function1<*, *>
                var popTransitionValue: Any? = composerImpl.rememberedValue()
                if (popTransitionValue === empty) {
                    popTransitionValue = CacheOption(10.toByte())
                    composerImpl.updateRememberedValue(popTransitionValue)
                }
                val popTransitionSpec: Function1<*, *> = popTransitionValue as Function1<*, *>
                var predictiveValue: Any? = composerImpl.rememberedValue()
                if (predictiveValue === empty) {
                    predictiveValue = TransitionLambda(7.toByte())
                    composerImpl.updateRememberedValue(predictiveValue)
                }
                val predictivePopTransitionSpec: Function2<*, *, *> = predictiveValue as Function2<*, *, *>
                // The entry provider must be rebuilt whenever a value it captures changes. Each
                // mask test picks one argument's changed value: 0xe is sportId, 0x380
                // onToggleMasterNotification, 0x1c00 onToggleTopicNotification, 0xe000
                // onExpandTopic, 0x70000 onSportSelected, 0xe000000 onSetupClicked and 0x70000000
                // onSystemDialogConfirm. sectionState and the strings are compared directly.
                val z2 =
                    composerImpl.changedInstance(sectionState) or ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256) or
                            ((dirty and 0x1c00) == 2048) or composerImpl.changed(str) or composerImpl.changed(dialogStrings) or
                            ((0x70000 and dirty) == 131072) or composerImpl.changed(str8) or
                            ((0xe000000 and dirty) == 67108864) or ((0xe000 and dirty) == 16384) or
                            ((0x70000000 and dirty) == 536870912)
                var provider: Any? = composerImpl.rememberedValue()
                if (z2 || provider === empty) {
                    val entryProvider = EntryProvider(
                        sectionState, sportId, onToggleMasterNotification, onToggleTopicNotification, str,
                        dialogStrings, onSportSelected, str8, onSetupClicked, onExpandTopic, onSystemDialogConfirm
                    )
                    composerImpl.updateRememberedValue(entryProvider)
                    provider = entryProvider
                }
                NotificationArchive.showNavigation(
                    backStack,
                    null,
                    null,
                    onBack,
                    null,
                    null,
                    null,
                    transitionSpec,
                    popTransitionSpec,
                    predictivePopTransitionSpec,
                    provider as Function1<*, *>,
                    composerImpl,
                    805309446,
                    502
                )
                // The two branches open replace groups with different keys, so switching between
                // them replaces that part of the slot table instead of reusing slots. Both
                // branches are closed by the endGroup after the if.
                val dialog = (sceneStoreConfig.value as TopicState).pendingDialog
                if (dialog == null) {
                    composerImpl.startReplaceGroup(176970773)
                } else {
                    composerImpl.startReplaceGroup(176970774)
                    // 0x380000 with value 1048576 is the changed flag of
                    // onShowAllNotificationsRequested. The confirm callback captures that callback
                    // and str7, and is rebuilt when either changes.
                    val callbackChanged = (dirty and 0x380000) == 1048576
                    val z3 = composerImpl.changed(str7) or callbackChanged
                    var onConfirm: Any? = composerImpl.rememberedValue()
                    if (z3 || onConfirm === empty) {
                        onConfirm = StringCallback(
                            onShowAllNotificationsRequested,
                            str7,
                            6.toByte()
                        )
                        composerImpl.updateRememberedValue(onConfirm)
                    }
                    // Dismissing the dialog runs onBackRequested and then onSystemDialogDismiss.
                    // Flags of 0 leave the callee to compare the callback itself.
                    val onDismiss: () -> Unit = {
                        onBackRequested()
                        onSystemDialogDismiss()
                    }
                    NotificationArchive.showDialog(
                        dialog,
                        onConfirm as Function0<*>,
                        onDismiss,
                        composerImpl,
                        0
                    )
                }
                composerImpl.endGroup(false)
            } else {
                composerImpl.skipToGroupEnd()
            }
            // endRestartGroup returns null when there is no scope to update. Otherwise the scope
            // receives a TaskInvoker holding all eleven arguments and the original changed value,
            // so recomposition replays this call with the same inputs.
            val xh =
                composerImpl.endRestartGroup()
            if (xh != null) {
                xh.updateScope(TaskInvoker(
                    sportId, sectionState,
                    onToggleMasterNotification,
                    onToggleTopicNotification, onExpandTopic, onSportSelected,
                    onShowAllNotificationsRequested, onBackRequested, onSetupClicked,
                    onSystemDialogConfirm,
                    onSystemDialogDismiss,
                    changed
                ) as (Composer, Int) -> Unit)
            }
        }

        // A linear scan that returns the first element whose id matches, or null for an empty list
        // or no match. Every element reached is cast to ListExtras, so an element of another type
        // throws ClassCastException.
        @JvmStatic
        fun findEntryById(id: Int, list: ArrayList<*>): ListExtras? {
            val size = list.size
            for (index in 0 until size) {
                if ((list[index] as ListExtras).id == id) {
                    return list[index] as ListExtras
                }
            }
            return null
        }

        @JvmStatic
        fun findByKey(list: ArrayList<*>, key: Any?): KeyedItem? {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if ((item as KeyedItem).key == key) {
                    return item
                }
            }
            return null
        }

        /**
         * The pooled player entry (AnimationHolder2's entries) bound to [key], first match; keys compared
         * with ==, as findByKey does. Every element must be a DeviceEntry.
         */
        @JvmStatic
        fun d(list: ArrayList<*>, key: Any?): DeviceEntry? {
            for (item in list) {
                if ((item as DeviceEntry).c == key) {
                    return item
                }
            }
            return null
        }

        @JvmStatic
        fun mergeMaps(map: Map<*, *>, other: Map<*, *>): HashMapBuilder {
            val dt = HashMapBuilder()
            dt.putAll(map)
            dt.putAll(other)
            return dt.build()
        }

        @JvmStatic
        fun selectSide(roundedCornerShape: DirectionalValues, layoutDirection: Direction): SeekOffset {
            return if (layoutDirection.equals(Direction.PRIMARY)) roundedCornerShape.primary else roundedCornerShape.secondary
        }

        @JvmStatic
        fun openNotificationToggles(context: Context, sportId: String) {
            val intent = Intent(context, ToggleNotificationsActivity::class.java)
            intent.putExtra("SPORT_ID", sportId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun stringResource(i: Int, composerImpl: ComposerImpl): String {
            return (composerImpl.consume(LocalProviders.RESOURCES) as Resources).getString(i)
        }

        @JvmStatic
        fun formattedStringResource(i: Int, args: Array<Any?>, composerImpl: ComposerImpl): String {
            return (composerImpl.consume(LocalProviders.RESOURCES) as Resources).getString(i, *args)
        }

        /** stringResource under the shrinker's name ComposeLambda4 calls it by (p). */
        @JvmStatic
        fun p(i: Int, composerImpl: ComposerImpl): String = stringResource(i, composerImpl)

        /** stringResource under the name ComposableFrameLambda and ComposeBlockFunction call it by. */
        @JvmStatic
        fun getStringResource(i: Int, composerImpl: ComposerImpl): String = stringResource(i, composerImpl)

        @JvmStatic
        fun objectsEqual(first: Any?, second: Any?): Boolean {
            if (first !== second) {
                return first != null && first.equals(second)
            }
            return true
        }
    }
}
