package unnamed

/** The alignment of a spaced arrangement's leftover space under the name ComposeHelper's row builds it by (n10, kind 10). */
typealias ArrangementLambda = n10
