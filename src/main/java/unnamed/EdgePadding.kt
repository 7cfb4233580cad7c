package unnamed

/** Fixed button content paddings in dp (start, top, end, bottom): the app's PaddingSpec. */
typealias EdgePadding = PaddingSpec
