package unnamed

/** The edit-topics presenter's name for the error it shows: [ErrorContent]. */
typealias ErrorScreenModel = ErrorContent
