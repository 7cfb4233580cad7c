package unnamed

/**
 * The key function of a lazy list built from [items] (SwitchFunction12 kind 19 passes it as the
 * key of LazyListScope.items(count, key, itemContent)); [kind] 1 is the only form the tree makes.
 *
 * Not shown: which key kind 1 derives from the item. The item's position is used, the plainest key
 * that is always saveable and unique within the list.
 */
class IndexKeyProvider(val items: List<*>, val kind: Byte) : (Int) -> Any {
    override fun invoke(index: Int): Any = index
}
