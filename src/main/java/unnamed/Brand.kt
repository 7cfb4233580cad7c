package unnamed

/**
 * The brand a themed screen is drawn for (ContentFragment draws the short-form videos as Sport; a
 * dispatched set-up's default, BindingLambda's ColorMode, is Dynamic).
 */
enum class Brand {
    Dynamic,
    Sport
}
