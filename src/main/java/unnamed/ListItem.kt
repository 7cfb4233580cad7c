package unnamed

/**
 * The list state of a content screen: its rows and the key of each row (TextFieldComposables
 * .contentItem lays them out through ComposeRunner.listContent; WrappedValue2's item lookup hands
 * the held one out). Who builds it is not shown in the tree.
 */
class ListItem(@JvmField val rows: ArrayList<Any?>, @JvmField val keys: List<Any?>) : ContentModel
