package unnamed

/** The outcome of a load (Failed is one). */
abstract class ResultState
