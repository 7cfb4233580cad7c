/*
 * Ties item state changes to an observable flag: addItem excludes the item and sets itemAdded
 * true, while removeItems includes each listed item again and sets it false.
 */
package unnamed

@RegisteredName("composable")
class ComposableItemList : ComposableBase() {
    val itemAdded: MutableValue = StateFactory.mutableValueOf(false)

    override fun createDestination(): Destination = ComposableDestination(this, DefaultContent.placeholder)

    override fun removeItems(list: List<*>, options: ItemOptions) {
        (list as List<Item>).forEach { itemState().include(it) }
        itemAdded.value = false
    }

    override fun addItem(item: Item, flag: Boolean) {
        itemState().exclude(item, flag)
        itemAdded.value = true
    }
}
