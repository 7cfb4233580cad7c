package unnamed

import androidx.lifecycle.Lifecycle

/**
 * LambdaDispatcher2 kind 14 names androidx.lifecycle's Lifecycle.Event as LifecycleEvent and reads
 * an event's target state as a call.
 */
typealias LifecycleEvent = Lifecycle.Event

/** The state the lifecycle is in right after [this] event (Lifecycle.Event.targetState). */
fun Lifecycle.Event.targetState(): Lifecycle.State = this.targetState
