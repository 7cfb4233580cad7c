package unnamed

/** The size of a small label (JsonUtils.2 renderLabel takes Small); the other sizes are not shown. */
enum class LabelSize {
    Small,
}
