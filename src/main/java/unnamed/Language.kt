package unnamed

/**
 * The app's content languages, chosen from the app's language code (ComposeHelpers2.getLocalizedString:
 * en, cy, ar, es, hi, ru). English is the default text (ordinal 0) and the others are the variants in
 * the order the wrap page's translations are kept (WrapPageTitle: english, welsh, arabic,
 * spanish, hindi, russian).
 */
enum class Language {
    English,
    Welsh,
    Arabic,
    Spanish,
    Hindi,
    Russian,
}
