/*
 * Acts as a one-argument function whose behaviour is chosen by kind. Each branch casts p1 to the
 * type it expects, which throws for a wrong type unless the type is nullable. It then either
 * returns Unit after an optional side effect or returns a value derived from p1. Several branches
 * do nothing beyond the cast. Kinds 5, 11, 19 and 21, and any kind outside 0 to 28, fall through
 * to the else branch.
 */
package unnamed

import android.view.Window

class DispatchLambda3(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // This branch only checks that p1 is a String.
                p1 as String
                return Unit
            }
            // The argument is returned as is, so null passes through.
            1 -> return p1 as DataItem?
            2 -> {
                p1 as TextHolder
                // The text is converted to a String, so the caller gets a copy that does not
                // change with the holder.
                return p1.text().toString()
            }
            3 -> {
                p1 as ToggleState
                p1.enabled = true
                return Unit
            }
            4 -> {
                p1 as DrawNode
                JsonUtils.refreshNode(p1)
                return Unit
            }
            6 -> {
                p1 as FrameTimer
                // Shifting right by 32 keeps the high half of the packed Long. For example,
                // 0x0000006400000032 gives 100.
                p1.recordOverride(ArchivePath.initialOffset, (p1.bounds().packedValue() shr 32).toInt())
                p1.recordOverride(ArchivePath.targetOffset, 0.0f)
                return Unit
            }
            7 -> {
                p1 as PlaybackItem?
                return Unit
            }
            8 -> {
                p1 as Long
                // The same number is returned.
                val value = p1.toLong()
                return value
            }
            9 -> {
                p1 as TypeDescriptor
                return TypeDescriptors.resolve(p1)
            }
            10 -> {
                p1 as Signal
                return Unit
            }
            12 -> {
                p1 as SemanticsScope
                return Unit
            }
            // Kinds 13, 14 and 15 differ only in the float written: 0.0f, 1.0f and 2.0f.
            13 -> {
                p1 as SemanticsScope
                SemanticsSetters.setFloatValue(p1, 0.0f)
                return Unit
            }
            14 -> {
                p1 as SemanticsScope
                SemanticsSetters.setFloatValue(p1, 1.0f)
                return Unit
            }
            15 -> {
                p1 as SemanticsScope
                SemanticsSetters.setFloatValue(p1, 2.0f)
                return Unit
            }
            16 -> {
                p1 as SemanticsScope
                return Unit
            }
            17 -> {
                p1 as PlacementScope?
                return Unit
            }
            18 -> {
                p1 as PlacementScope?
                return Unit
            }
            20 -> {
                p1 as SemanticsScope
                SemanticsSetters.setIntValue(p1, 0)
                return Unit
            }
            22 -> {
                p1 as SemanticsScope?
                return Unit
            }
            23 -> {
                p1 as NodeHandle
                // p1 must be both a NodeHandle and a NodeState. active is cleared before refresh,
                // so the refresh sees the inactive state. The branch returns false, not Unit.
                val state = p1 as NodeState
                state.active = false
                ViewUpdater.refresh(state)
                return false
            }
            24 -> {
                p1 as SemanticsScope
                SemanticsSetters.setIntValue(p1, 0)
                return Unit
            }
            25 -> {
                p1 as Window
                // The controller is built from the window together with its decor view.
                return WindowDecorController(p1, p1.getDecorView())
            }
            26 -> {
                p1 as KeyframeTimeline
                // The first and last keyframes at 0 and 2000 both hold 0.01f, so the timeline ends
                // on the value it started with.
                p1.durationMillis = 2000
                p1.at(0, 0.01f)
                p1.at(330, 10.0f)
                p1.at(1660, 10.0f)
                p1.at(2000, 0.01f)
                return Unit
            }
            27 -> {
                p1 as KeyframeTimeline
                // The value rises from 15.0f to 250.0f at the midpoint and returns to 15.0f at the
                // end.
                p1.durationMillis = 2000
                p1.at(0, 15.0f)
                p1.at(1000, 250.0f)
                p1.at(2000, 15.0f)
                return Unit
            }
            28 -> {
                p1 as KeyframeTimeline
                p1.durationMillis = 2000
                // The value holds at 100.0f for the first half, then moves to 460.0f by the end.
                p1.at(0, 100.0f)
                p1.at(1000, 100.0f)
                p1.at(2000, 460.0f)
                return Unit
            }
            else -> {
                // Any kind without a branch requires a Long and returns Unit.
                p1 as Long
                return Unit
            }
        }
    }
}
