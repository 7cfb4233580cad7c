package unnamed

object Experiments {
    /** The known experiment with [key], or null. */
    @JvmStatic fun forKey(key: String): Experiment? = ExperimentCatalog.all.firstOrNull { it.key == key }
}
