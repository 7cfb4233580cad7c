package unnamed

import kotlin.coroutines.Continuation

/**
 * The load ViewModelState starts in its scope when its host resumes before the state is loaded
 * (SwitchTask variant 19 launches it with the view model). What it loads is not shown in the tree
 * (nothing shows the loaded value's source), so it completes at once and leaves the state as it is.
 */
class ViewModelStateLoad(
    @JvmField val owner: ViewModelState,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
