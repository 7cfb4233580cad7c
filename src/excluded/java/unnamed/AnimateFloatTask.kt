/*
 * Defines a two-argument suspend lambda that animates a float from initialValue to targetValue,
 * starting at initialVelocity, on an AnimationTarget receiver. invoke builds a fresh copy through
 * create, with the receiver set, and runs invokeSuspend on it. The first run seeds a FloatBox and
 * an animatable with initialValue and calls animateTo. A resume after suspension only rethrows a
 * failed result.
 */
package unnamed

class AnimateFloatTask(
    @JvmField val initialValue: Float,
    @JvmField val targetValue: Float,
    @JvmField val initialVelocity: Float,
    completion: ContinuationRef?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var started: Boolean = false

    @JvmField
    var receiver: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // invoke always goes through create, so each call works on its own instance, receiver and
        // started flag.
        return (create(scope as AnimationTarget, completion as ContinuationRef) as AnimateFloatTask).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        val task = AnimateFloatTask(initialValue, targetValue, initialVelocity, completion)
        task.receiver = value
        return task
    }

    override fun invokeSuspend(result: Any?): Any? {
        val cb = CoroutineSignals.COROUTINE_SUSPENDED
        val started = this.started
        // When started is already true, this run is a resume after animateTo suspended, and only
        // the failure check is left.
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val target = receiver as AnimationTarget
            val latest = FloatBox()
            latest.value = initialValue
            val animatable = SharedUtils.animatableOf(initialValue)
            val callback = ValueUpdateCallback(target, latest, 28.toByte())
            // The flag must be set before animateTo, so that a resume after suspension takes the
            // first branch instead of starting a second animation.
            this.started = true
            // The suspension marker is passed back unchanged so the caller can resume later; any
            // other outcome ends the lambda with Unit.
            if (animatable.animateTo(targetValue, AnimationSpecs.DEFAULT, initialVelocity, callback, this) == cb) {
                return cb
            }
        }
        return Unit
    }
}
