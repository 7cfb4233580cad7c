package unnamed

/**
 * The list state of a content screen: its rows and the key of each row (TextFieldComposables
 * .contentItem lays them out through ComposeRunner.listContent; WrappedValue2's item lookup hands
 * the held one out). Who builds it is not shown in the tree. Its row action (ActionInvoker kind 1)
 * hands a tapped row on with the list's [payload].
 */
class ListItem(@JvmField val rows: ArrayList<Any?>, @JvmField val keys: List<Any?>, @JvmField val payload: Any?) : ContentModel
