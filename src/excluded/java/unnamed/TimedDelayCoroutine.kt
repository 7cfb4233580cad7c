/*
 * Reads the owner's main-axis component for timeoutMs, then animates a float from zero to it.
 */
package unnamed

private suspend fun timedDelay(item: FlingInput, owner: FlingController, timeoutMs: Long, action: FloatSink) {
	val targetValue = owner.getMainAxisComponent(timeoutMs)
	val block = ScopeLambda(action, owner, item, 5)
	ComponentHelpers.animateFloatToWithDefaults(0.0f, targetValue, null, block)
}
