package unnamed

import androidx.fragment.app.Fragment

/**
 * The callback the AppsFlyer screen hands its view model (LambdaAdapter2 case 11; kind 7, the only
 * kind built): the route the AppsFlyer link resolves to lands like any other route, through
 * [ActionDispatcher3]; a link that resolves to none lands as UNKNOWN, as the side menu's links do
 * (DispatchingFunction0 case 15). What the original does with [fragment] besides is not shown.
 */
class CallbackLambda(
    @JvmField val fragment: Fragment,
    @JvmField val kind: Byte,
) : (Route?) -> Unit {
    override fun invoke(route: Route?) {
        ActionDispatcher3.dispatch(route ?: StringTag.UNKNOWN)
    }
}
