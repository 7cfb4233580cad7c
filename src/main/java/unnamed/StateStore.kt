package unnamed

import io.reactivex.subjects.BehaviorSubject

/** A feature's state, published on [subject]: new subscribers get the latest state first. */
class StateStore(@JvmField val subject: BehaviorSubject<*>)
