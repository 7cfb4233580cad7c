package unnamed

/** SportApplicationImpl's name for DelegatingAdapter (its byte, empty and value constructors; code 28 holds the app's JSON format). */
typealias JsonHolder = DelegatingAdapter
