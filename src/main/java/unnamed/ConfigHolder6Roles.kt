package unnamed

import io.reactivex.subjects.BehaviorSubject

/*
 * The role contracts ConfigHolder6 (a merged class) lists as supertypes. No other file of the cluster
 * implements or calls them, so each holds the ConfigHolder6 override whose name fits it.
 */

/** Gives the subject a feature's state is published on (ConfigHolder6: its feature component's state store). */
interface SubjectSource {
    fun getSubject(): BehaviorSubject<*>
}

/** The item spec at an index (ConfigHolder6 kind 13: one fixed spec for every index). */
interface ItemSpecLookup {
    fun get(i: Int): ItemSpec
}

/** Handed a value to handle (ConfigHolder6: the listener in it is given the held payload). */
interface ValueHandler {
    fun handle(o: Any?)
}

/** Told how an asynchronous task ended: with its value, or with the error it failed on. */
interface FutureListener {
    fun onSuccess(o: Any?)

    fun onFailure(e: Throwable)
}

/** Called back with no value (ConfigHolder6: the held callback target handles it). */
interface SimpleCallback {
    fun onCallback()
}
