package unnamed

/** The size of a title badge (ComposeHelpers2.TitleBadge): Small, as promos draw it, or Large. */
enum class TypeEnum {
    Small,
    Large,
}
