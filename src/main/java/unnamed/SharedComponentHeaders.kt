package unnamed

/*
 * The interfaces SharedComponentHolder's header names (R8 short names), written from the members
 * its app roles override; the roles moved to SharedComponentHolder.library.kt took their
 * own interfaces' members with them. Which short name held which member is not shown: the members
 * are grouped by the role that overrides them.
 */

/**
 * A type SharedComponentHolder and CallbackAdapter3 both declare; the two share no member, so none
 * is shown.
 */
interface tn0

/** Told the body of a sign-in service response (SharedComponentHolder.f, as JsonCodeCallback reads it). */
interface pf0 {
    fun f(response: ao0)
}

/** Runs a call with a text value and gives its result (SharedComponentHolder kind 3's u, through its runner). */
interface k63 {
    suspend fun u(value: String): Result<Any?>
}

/** Gives the image size processor a playback surface uses (SharedComponentHolder kind 10's d). */
interface g1e {
    fun d(): ImageSizeProcessor
}

/**
 * A playback service under its short member names (the Player2 shape: SharedComponentHolder kind 10
 * is the one that does nothing and reports STOPPED): a header (a), the position and duration (b),
 * a failed start with its reason and state (c), the event it loads (e) and plays (s), the URL (h),
 * its three event buses (k, l, q), its state (o), looping (p), start (r), pause, stop and its
 * listener (v).
 */
interface wz6 {
    fun a(str: String?, str2: String?)

    fun b(j: Long, timeValue: Long?)

    fun c(event: ForegroundReason, state: PlaybackState, error: IllegalStateException)

    fun e(event: ForegroundReason)

    fun h(str: String?)

    fun k(): PlayerController.ListenerBus

    fun l(): PlayerController.ListenerBus

    fun o(): PlaybackState

    fun p(z: Boolean)

    fun pause()

    fun q(): PlayerController.ListenerBus

    fun r()

    fun s(event: ForegroundReason)

    fun stop()

    fun v(event: es6?)
}

/** The listener a playback service is given (wz6.v); no member of it is called in the tree. */
interface es6

/** A sign-in service response: its body bytes (SharedComponentHolder.f and JsonCodeCallback read a). */
class ao0(@JvmField val a: ByteArray)

/**
 * The repository behind SharedComponentHolder kind 18's followed items (a list state the holder
 * updates at once and rolls back on failure): [u] loads the items for a list of keys, [a] and [C]
 * store the addition and the removal the holder has just made. Handed in by the holder's creator,
 * which is not in the tree; each call gives a Result (a failure keeps or restores the state).
 */
interface h09 {
    suspend fun u(list: ArrayList<*>): Result<Any?>

    suspend fun a(): Result<Any?>

    suspend fun C(): Result<Any?>
}
