package unnamed

/**
 * The layout defaults instance ComposeLayoutHelper keeps as DEFAULT_HELPER. No member of it is read
 * in the set: what it holds is not shown.
 */
class LayoutDefaults
