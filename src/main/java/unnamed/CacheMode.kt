package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/**
 * Static helpers the shrinker gathered under one name: the Echo event cache mode read from the
 * "cache_mode" config value, and the string building of the Echo trackers' URLs and parameters.
 *
 * Cache modes are int codes, as the BAG tracker compares them: 1 caches events only while they
 * cannot be sent (the default, "offline"), 2 caches every event until a flush, 3 caches nothing;
 * ComponentHub.createDelegates names them OFFLINE, ALL and NEVER.
 */
object CacheMode {
    /**
     * The ATI custom-variable slot (1 to 19) of a label key (AtiMediaTracker): the key table is
     * not shown, so a key names its slot in the custom-variable form "x<n>"; any other key is not
     * a custom variable and throws IllegalArgumentException, which sends it on as a plain parameter.
     */
    @JvmStatic
    fun customVarSlot(key: String): Int {
        val slot = if (key.startsWith("x")) key.substring(1).toIntOrNull() else null
        if (slot == null || slot < 1 || slot > 19) throw IllegalArgumentException("No custom variable named $key")
        return slot
    }

    private val CODES = mapOf("offline" to 1, "all" to 2, "never" to 3)

    /** The code of a cache mode name (case ignored); any other value is not a cache mode. */
    @JvmStatic
    fun parseCacheMode(name: String?): Int =
        CODES[name?.lowercase()] ?: throw IllegalArgumentException("No cache mode named $name")

    @JvmStatic
    fun fromString(name: String?): Int = parseCacheMode(name)

    /** A builder holding first then second: the caller appends the value. */
    @JvmStatic
    fun builderOf(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)

    @JvmStatic
    fun appendParam(text: String?, name: String?): StringBuilder = builderOf(text, name)

    /** The three texts joined in order (a generated toString's last step). */
    @JvmStatic
    fun build(first: String?, second: String?, third: String?): String =
        StringBuilder().append(first).append(second).append(third).toString()

    /** Appends the last two texts to a generated toString's builder and returns its text. */
    @JvmStatic
    fun finish(builder: StringBuilder, first: String?, second: String?): String =
        builder.append(first).append(second).toString()

    /**
     * A new interaction source, stored as the composer's current remembered value (ComposeUtils2's
     * expandable header calls it when that slot is still empty, and reads it from the slot after).
     */
    @JvmStatic
    fun rememberState(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
