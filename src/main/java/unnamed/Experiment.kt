package unnamed

/** An experiment the app runs, by key, with its variation keys. */
class Experiment(val key: String, val variations: List<String>)
