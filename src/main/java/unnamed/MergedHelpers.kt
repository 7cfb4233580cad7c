package unnamed

/** The alignment of a spaced arrangement's leftover space under the name SharedUtils' rows build it by (n10, kind 10). */
typealias MergedHelpers = n10
