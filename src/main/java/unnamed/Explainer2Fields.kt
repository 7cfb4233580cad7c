package unnamed

/**
 * Explainer2's first two fields under the short names ComposableLambda3 kind 17 reads them by, in
 * declaration order (as its sheet's fields were mapped): a = label, b = labelAccessibleDescription.
 */
val Explainer2.a: String
    get() = label

val Explainer2.b: String
    get() = labelAccessibleDescription
