package unnamed

/**
 * An effect a screen hands on to its effect sink (SwitchFunction12 kind 14 launches the hand-over
 * as SuspendBlock kind 13). Which effects there are is not shown in the tree.
 */
interface EffectEvent

/** Takes the effects launched to it (SuspendBlock kind 13 hands it the event). */
fun interface EffectSink {
    fun accept(event: EffectEvent)
}
