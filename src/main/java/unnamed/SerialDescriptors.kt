package unnamed

import androidx.compose.runtime.Composer

/**
 * Static helpers the shrinker gathered under one name (generated hashCode steps, message text,
 * the Echo user-state names, a composable's unmatched when branch).
 */
object SerialDescriptors {
    /** One data-class hashCode step: (hash + value's hash) * multiplier. */
    @JvmStatic
    fun mixHash(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun concat(text: String?, value: Any?): String = text + value

    /** The name the Echo client saves a user-state change code under (UserStateChangeTypes). */
    @JvmStatic
    fun stateName(code: Int): String = UserStateChangeTypes.nameOf(code)

    @JvmStatic
    fun buildError(key: Int, composer: Composer, nodeGroup: Boolean): NoWhenBranchMatchedException =
        WhenHelpers.noBranch(key, composer, nodeGroup)

    /** One data-class hashCode step for a packed colour field (as mixHash). */
    @JvmStatic
    fun combineHash(hash: Int, multiplier: Int, value: Long): Int = mixHash(hash, multiplier, value)

    /** One data-class hashCode step for a Boolean field: (hash + value's hash) * multiplier. */
    @JvmStatic
    fun mixBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    /** mixBoolean under the name the player's audio track info (ExoAudioTrackInfo.hashCode) calls. */
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: Boolean): Int = mixBoolean(hash, multiplier, value)

    /** A generated toString's last step: the last int field, then the closing text. */
    @JvmStatic
    fun appendIntAndClose(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()
}
