package unnamed

/**
 * The second callback of the election explainer row (ComposableLambda3 kind 17, remembered once,
 * xyd.d's long-click action): a lambda that captures nothing and does nothing, built as jtc(4). It is
 * the first commit's ModelFactory2, the merged no-capture Function0 whose kind 4 (as 5 and 26) yields
 * Unit; no other no-capture Function0 of the tree has an empty kind 4.
 */
typealias jtc = ModelFactory2
