package unnamed

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/** Experiment SDK settings given as system properties ("optimizely." + name). */
object OptimizelyProperties {
    @JvmField val logger: Logger = LoggerFactory.getLogger(OptimizelyProperties::class.java)

    @JvmStatic fun get(name: String): String? = System.getProperty("optimizely.$name")
}
