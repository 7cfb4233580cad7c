/*
 * Single lambda class whose caseId picks the body: case 2 packs its captured values into a
 * SetEffectResult, case 5 routes a LinkState to one of several callbacks, and other cases return
 * null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import unnamed.DispatchFunction13 as LinkCallback
import android.graphics.Paint

class StatefulLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val caseId: Byte
) : Function1<Any?, Any?> {


    override fun invoke(arg: Any?): Any? {
        when (caseId.toInt()) {
            2 -> {
                val added = secondArg as Set<*>
                val removed = thirdArg as Set<*>
                val firstState = fourthArg as MutableState<*>
                val secondState = fifthArg as MutableState<*>
                // The invocation argument is ignored here; firstArg is passed through uncast.
                return SetEffectResult(firstArg, added, removed, firstState, secondState)
            }
            5 -> {
                val store = firstArg as ScrollPositionStore
                val onUrl = secondArg as LinkCallback
                val onInternal = thirdArg as LinkCallback
                val onExternal = fourthArg as LinkCallback
                val failureHandler = fifthArg as LinkFailureHandler
                val link = arg as LinkState
                val state = store.state
                // Reset on every call, so the flag reflects only the latest link.
                state.handledInternally = false
                if (link is UrlParcelable) {
                    onUrl.invoke(link.url)
                } else if (link is ResolvedLink) {
                    val target = link.target
                    // Ordinal 0 is handled internally and ordinal 1 externally; any other kind
                    // goes to noWhenBranchMatched and returns null.
                    val ordinal = link.kind.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Errors.noWhenBranchMatched()
                            return null
                        }
                        onExternal.invoke(target)
                    } else {
                        // Set before the callback runs, so onInternal sees it already true.
                        state.handledInternally = true
                        onInternal.invoke(target)
                    }
                } else {
                    // Link types other than the three handled here also end in
                    // noWhenBranchMatched.
                    if (link !is GenericLink) {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                    failureHandler.handle(link.value, LinkCategory.FEATURE_GONE)
                }
                return Unit
            }
        }
        return null
    }
}
