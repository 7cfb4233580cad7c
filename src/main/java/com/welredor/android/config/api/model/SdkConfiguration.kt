package com.welredor.android.config.api.model

/**
 * The Welredor SDK's remote configuration (an outside SDK that is not served), with the
 * fields its first-commit files read, under the names they read them by (the SDK's JSON keys are not
 * shown in the tree). What each field is, from its readers:
 * - a_3: the workspace name (its event database is "<a_3>.db");
 * - b: per platform ("android", "amazon"), the OS version patterns the SDK is disabled on;
 * - c: per app package pattern, the app version patterns it is disabled on; d: the SDK version
 *   patterns it is disabled on;
 * - C: whether stored events are trimmed at start-up, to the newest g;
 * - i: how many events are published per batch; n: how many metric contexts per upload;
 * - s: the event count up to which metrics are stored, o: how many metrics may be stored;
 * - q: the usage keys that are never reported; B: the reactions by event key;
 * - e, E, F, I, t, u: values the SDK's mappers hand on unread.
 * - w, x: the values StatefulSuspendBlock labels 8 and 9 pair with a key (8 with the request pair,
 *   9 with the state name), handed on unread.
 * The defaults are not shown: the plainest values that keep the SDK enabled and working.
 */
class SdkConfiguration(
    @JvmField val a_3: String,
) {
    @JvmField var b: Map<String, List<String>> = emptyMap()
    @JvmField var c: Map<String, List<String>> = emptyMap()
    @JvmField var d: List<String> = emptyList()
    @JvmField var C: Boolean = false
    @JvmField var g: Int = 1000
    @JvmField var i: Int = 100
    @JvmField var n: Int = 100
    /** The delay SdkConfigDelayFunction waits before the value reaches n; not shown: none. */
    @JvmField var m: Long = 0L
    @JvmField var s: Int = 100
    @JvmField var o: Int = 1000
    @JvmField var q: Set<String> = emptySet()
    @JvmField var B: Map<String, Any?> = emptyMap()
    @JvmField var e: Any? = null
    @JvmField var E: Any? = null
    @JvmField var F: Any? = null
    @JvmField var I: Any? = null
    @JvmField var t: Any? = null
    @JvmField var u: Any? = null
    @JvmField var w: Any? = null
    @JvmField var x: Any? = null
}
