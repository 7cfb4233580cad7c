package unnamed

/** The wrapper a [WrapperOwner] makes once around its source (SwitchLambda kind 6). */
class ViewWrapper(@JvmField val source: Any?)
