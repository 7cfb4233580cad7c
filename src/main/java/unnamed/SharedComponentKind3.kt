package unnamed

import org.json.JSONObject

/*
 * SharedComponentHolder's kind 3 (built from a host and a callback) and its sign-in response
 * callback f(ao0), under their R8 short names (none matched a served library class by shape). The
 * original bodies are not shown: each does the plainest thing its uses imply.
 */

/** A value cell: kind 3 keeps one starting at [an1.a] (nothing in the tree reads it). */
class ti3(@JvmField var value: Any?)

/** The starting value of kind 3's cell. */
enum class an1 { a }

/**
 * Kind 3's runner: [h] runs a suspending block and gives its outcome as a Result (a thrown
 * exception becomes a failure). The kind byte is the merged-class marker the holder passes (5).
 */
class vv8(@JvmField val kind: Byte) {
    suspend fun h(block: suspend () -> Any?): Any? =
        try {
            Result.success(block())
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure<Any?>(e)
        }
}

/**
 * Kind 3's u(value) block: it hands the value to the holder's callback ([kf], the secondary slot)
 * and gives what the callback answers. [continuation] is the one the merged lambda was created with
 * (null) and [kind] its role byte (3).
 */
class um(
    @JvmField val holder: SharedComponentHolder,
    @JvmField val value: String,
    @JvmField val continuation: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = (holder.secondary as kf).onValue(value)
}

/**
 * The sign-in client SharedComponentHolder.f hands a token response to: [v] stores the parsed
 * tokens with the response's details in [store] for [state] and gives the outcome. Handed in
 * (nothing in the tree builds one).
 */
interface m87 {
    fun v(tokens: JSONObject, details: JSONObject, store: jg0, state: String?): Result<Any?>

    companion object {
        /** The response's "tokens" object, parsed. */
        @JvmStatic
        fun r(tokens: String): JSONObject = JSONObject(tokens)
    }
}

/** Parses a sign-in service response body. */
object fc9 {
    @JvmStatic
    fun l(body: String): JSONObject = JSONObject(body)
}

/** Where the sign-in client keeps the tokens (handed in; no member of it is called in the tree). */
interface jg0
