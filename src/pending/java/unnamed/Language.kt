package unnamed

/**
 * The app's content languages, chosen from the app's language code (ComposeHelpers2.getLocalizedString:
 * en, cy, ar, es, hi, ru). English is the default text (ordinal 0) and Welsh the first variant
 * (ordinal 1, always present); the order of the other four variants is not shown in the code.
 */
enum class Language {
    English,
    Welsh,
    Arabic,
    Spanish,
    Hindi,
    Russian,
}
