/*
 * Runs one of two suspendable animations that move a FloatAnimator toward targetValue, chosen by
 * which constructor built the instance. Kind 0 works from an ElevationValues, and kind 1 works
 * from a MutableValueState holding the last AnimatedValue used. invokeBlock calls create for a
 * fresh copy, then calls invokeSuspend, where label drives a small state machine. If the animator
 * already sits at targetValue, nothing runs. Otherwise it snaps when animated is false, or calls
 * FloatAnimations.animateBetween when it is true.
 */
package unnamed
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AnimateValueCoroutine : SuspendLambdaBase, (Any?, Any?) -> Any? {
    @JvmField
    var label: Byte = 0

    @JvmField
    val kind: Byte

    @JvmField
    val animationState: FloatAnimator

    @JvmField
    val targetValue: Float

    @JvmField
    val animated: Boolean

    // Holds the elevation values for kind 0 and the last value's state for kind 1.
    @JvmField
    val stateHolder: Any?

    @JvmField
    val defaultValue: AnimatedValue?

    constructor(
        animationState: FloatAnimator,
        targetValue: Float,
        animated: Boolean,
        values: ElevationValues,
        defaultValue: AnimatedValue?,
        completion: ContinuationRef,
    ) : super(2, completion) {
        kind = 0
        this.animationState = animationState
        this.targetValue = targetValue
        this.animated = animated
        stateHolder = values
        this.defaultValue = defaultValue
    }

    /**
     * Both branches are the same. A new instance is built with label 0, so each invocation runs
     * its own state machine from the start.
     */
    override fun invokeBlock(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        val scope = o as CoroutineScopeRef?
        val completion = o1 as ContinuationRef
        when (kind.toInt()) {
            0 -> return (create(scope, completion) as AnimateValueCoroutine).invokeSuspend(Unit)
            else -> return (create(scope, completion) as AnimateValueCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * All captured fields are copied and the new completion g is bound to the copy. The scope o is
     * not used. The constructor is picked by kind so that stateHolder keeps its expected type.
     */
    override fun create(o: Any?, g: ContinuationRef): ContinuationRef {
        val kind = this.kind
        val extra = stateHolder
        when (kind.toInt()) {
            0 -> {
                val values = extra as ElevationValues
                val target = defaultValue
                return AnimateValueCoroutine(animationState, targetValue, animated, values, target, g)
            }
            else -> {
                val target = defaultValue
                val holder = extra as MutableValueState<AnimatedValue?>
                return AnimateValueCoroutine(animationState, targetValue, animated, target, holder, g)
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val kind = this.kind
        val animated = this.animated
        val animationState = this.animationState
        val targetValue = this.targetValue
        val extra = stateHolder
        val target = defaultValue
        var from: AnimatedValue? = null
        var result: Any? = null
        when (kind.toInt()) {
            0 -> {
                val values = extra as ElevationValues
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                // A nonzero label means this is a resume after snapTo or animateBetween suspended.
                if (label.toInt() != 0) {
                    if (label.toInt() != 1 && label.toInt() != 2) {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    // Rethrows the failure, if any, that the suspended call resumed with.
                    // Otherwise the work is done.
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    // When the current value already equals targetValue, no snap or animation runs
                    // and the call returns Unit.
                    if (!FloatChecker.isEqual((animationState.currentState.value as FloatChecker).value, targetValue)) {
                        if (!animated) {
                            val snapTarget = FloatChecker(targetValue)
                            // The label is set before the call, so a later resume takes the
                            // resumed branch instead of starting over.
                            this.label = 1
                            if (animationState.snapTo(this, snapTarget) == suspended) {
                                return suspended
                            }
                        } else {
                            val current = (animationState.currentState.value as FloatChecker).value
                            // The start value comes from the current value. For example, 0.0f
                            // gives PositionValue(0L), a value equal to values.referenceValue
                            // gives LevelValue, and any other value leaves from null.
                            if (FloatChecker.isEqual(current, 0.0f)) {
                                from = PositionValue(0L)
                                result = from
                            } else if (FloatChecker.isEqual(current, values.referenceValue)) {
                                from = LevelValue()
                                result = from
                            } else if (FloatChecker.isEqual(current, 0.0f)) {
                                from = BaseValue()
                                result = from
                            }
                            this.label = 2
                            if (FloatAnimations.animateBetween(animationState, targetValue, from, target, this) == suspended) {
                                return suspended
                            }
                        }
                    }
                }
                // This point is reached when no work was needed, when the snap or animation
                // finished without suspending, or after a successful resume.
                result = Unit
                return result
            }
            else -> {
                val holder = extra as MutableValueState<AnimatedValue?>
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label.toInt() == 0) {
                    ResultUtils.throwOnFailure(o)
                    if (!FloatChecker.isEqual((animationState.currentState.value as FloatChecker).value, targetValue)) {
                        if (!animated) {
                            val snapTarget = FloatChecker(targetValue)
                            this.label = 1
                            if (animationState.snapTo(this, snapTarget) == suspended) {
                                return suspended
                            }
                        } else {
                            // The value stored by the previous run is used as the start value of
                            // this animation.
                            val previous = holder.value
                            this.label = 2
                            if (FloatAnimations.animateBetween(animationState, targetValue, previous, target, this) == suspended) {
                                return suspended
                            }
                        }
                        // This store is reached only when the snap or animation finished without
                        // suspending. On suspension, the same store happens on resume. When no
                        // work was needed, the holder keeps its old value.
                        holder.value = target
                    }
                } else {
                    if (label.toInt() != 1 && label.toInt() != 2) {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultUtils.throwOnFailure(o)
                    holder.value = target
                }
                result = Unit
                return result
            }
        }
    }

    /**
     * Unlike the kind 0 constructor, defaultValue comes before the state argument here.
     */
    constructor(
        animationState: FloatAnimator,
        targetValue: Float,
        animated: Boolean,
        defaultValue: AnimatedValue?,
        holder: MutableValueState<AnimatedValue?>,
        completion: ContinuationRef,
    ) : super(2, completion) {
        kind = 1
        this.animationState = animationState
        this.targetValue = targetValue
        this.animated = animated
        this.defaultValue = defaultValue
        stateHolder = holder
    }
}
