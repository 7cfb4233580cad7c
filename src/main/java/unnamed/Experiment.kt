package unnamed

/** An experiment the app runs, by key, with its variation keys; each named experiment is a subclass with one instance. */
open class Experiment(val key: String, val variations: List<String>)
