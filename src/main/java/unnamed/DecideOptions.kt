/*
 * Gathers Optimizely decide options, given as varargs, into a list, order kept.
 */
package unnamed

import com.optimizely.ab.optimizelydecision.OptimizelyDecideOption

object DecideOptions {
    @JvmStatic fun of(vararg options: OptimizelyDecideOption): List<OptimizelyDecideOption> = options.toList()
}
