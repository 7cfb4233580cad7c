package unnamed

import kotlin.random.Random

/** The default random number source, under the name ActionRef calls (kotlin.random.Random.Default). */
object RandomSource {
    val defaultInstance: Random
        get() = Random.Default
}
