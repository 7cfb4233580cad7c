/*
 * A suspend function object that holds one of several small bodies and picks it by the byte
 * variant each constructor passes in. invoke casts target and argument to the types that variant
 * needs. Variant 0 starts animation work, may wait, then runs a callback. Variant 1 reports a page
 * view together with the app's version name. Variant 2 and every other variant do nothing unless
 * flag is true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uk.co.quarator.android.sport.SportApplicationImpl

/**
 * Several small coroutine bodies that share one class; [variant] selects which one runs.
 */
class DelayedInvokeCoroutine private constructor(
    val variant: Byte,
    val flag: Boolean,
    val target: Any?,
    val argument: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds variant 0: the controller becomes target and onDone becomes argument.
     */
    constructor(animationController: AnimationController, z: Boolean, onDone: Function0<*>) :
        this(0, z, animationController, onDone)

    constructor(pageViewTracker: PageViewTracker, pageName: String, z: Boolean) :
        this(1, z, pageViewTracker, pageName)

    constructor(z: Boolean, target: Any?, callback: Function<*>, variant: Byte) :
        this(variant, z, target, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                val animationController = target as AnimationController
                // launch returns at once, so BackgroundWorkCoroutine variant 4 runs alongside the
                // wait and the callback below rather than before them.
                animationController.scope.launch {
                    BackgroundWorkCoroutine(4, animationController).invoke(this)
                }
                // When flag is false, onDone runs 500 ms after the work is launched; when flag is
                // true, it runs right away.
                if (!flag) {
                    delay(500L)
                }
                (argument as Function0<*>).invoke()
            }
            1 -> {
                val pageViewTracker = target as PageViewTracker
                val reporter = pageViewTracker.statsReporter
                val pageName = argument as String
                val info = PackageInfoUtils.getPackageInfo(pageViewTracker.appHolder.application as SportApplicationImpl)
                // A null package info gives a null version name, and that null is passed on to the
                // report.
                val versionName = info?.versionName
                reporter.report(pageName, flag, versionName, ClientType.WEBVIEW)
            }
            2 -> {
                if (flag) {
                    @Suppress("UNCHECKED_CAST")
                    (target as suspend () -> Any?).invoke()
                    @Suppress("UNCHECKED_CAST")
                    (argument as Function1<Any?, Any?>).invoke(CompletionMarker)
                }
            }
            else -> {
                if (flag) {
                    val holder = target as ModifierHolder
                    // The callback runs only after awaitIdle resumes; cancelling the coroutine
                    // here means the callback never runs.
                    holder.awaitIdle()
                    (argument as Function0<*>).invoke()
                }
            }
        }
    }
}
