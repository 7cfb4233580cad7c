package unnamed

import com.optimizely.ab.Optimizely

/** The experiments client, or an invalid one when no datafile could be had. */
class OptimizelyClient(val client: Any?, val logger: Any?) {
    fun isValid(): Boolean = (client as Optimizely?)?.isValid == true

    override fun toString() = "OptimizelyClient(valid=" + isValid() + ")"
}
