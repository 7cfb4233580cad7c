package unnamed

/**
 * How a pager's tab row lays out its titles (ComposeLambda6 kind 3 measures them): Static when every
 * title fits its share of the width on one line, else Scrollable.
 */
enum class TabRowMode {
    Scrollable,
    Static,
}
