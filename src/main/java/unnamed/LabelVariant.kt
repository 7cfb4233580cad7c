package unnamed

/**
 * The style variant of a small label (JsonUtils.renderLabel and its restart, LabelRestart): the
 * label compares it by ordinal and hands it to the text lambda. Its constants are not shown: no
 * caller in the tree names one.
 */
enum class LabelVariant
