/*
 * Animates from the start value toward the loader's current position when start and target differ,
 * and settles the request when they are equal.
 */
package unnamed

suspend fun ScrollAnimationCoroutine(from: Float, target: Float, loader: PageLoader, request: LoadRequest) {
    if (from != target) {
        loader.animateScrollTo(from, loader.position.value)
    }
    if (from == target) {
        loader.settle(request)
    }
}
