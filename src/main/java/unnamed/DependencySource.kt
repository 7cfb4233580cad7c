package unnamed

/** Gives a dependency it holds (WrappedValue2 hands out the held DependencyImpl). */
interface DependencySource {
    fun dependency(): Dependency
}
