package unnamed

/**
 * The card [id] was swiped over (switched), with the label shown for it: the forward event of the
 * swipe animation (SignInFlowCoroutine kind 6), the counterpart of [ReverseSwitchEvent]. That file
 * names it SwitchFunction12, whose cluster class is another shape (a Function1): it reaches this one
 * through an import alias.
 */
data class SwitchEvent(val id: String, val label: String)
