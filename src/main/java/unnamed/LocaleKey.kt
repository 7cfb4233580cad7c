package unnamed

import java.util.Locale

/**
 * Key for [Locale]s. Two keys are equal when their locales have the same language tag.
 *
 * @see Locale
 */
class LocaleKey(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleKey) return false
        if (this === other) return true
        // Locales with the same language tag are equal even when they are different Locale
        // objects.
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    /**
     * This hashes the same tag that equals compares, so equal keys share a hash.
     */
    override fun hashCode(): Int =
        locale.toLanguageTag().hashCode()

    override fun toString(): String = locale.toLanguageTag()
}
