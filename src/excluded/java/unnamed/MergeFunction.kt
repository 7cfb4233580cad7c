/*
 * Merges two values using one of several strategies chosen by the kind byte. Kinds 0 and 1 take
 * the value out of two ResultWrapper arguments and pass both to owner.merge together with a kind-3
 * MergeFunction. Kind 2 merges two StateNode objects by checking their command lists and combining
 * their payloads, using new kind-0 or kind-1 functions for paired elements. Every other kind hands
 * the arguments to SeriesMerger.combineResults. Because of this, merging can move through nested
 * kinds while keeping the same owner and items.
 */
package unnamed

class MergeFunction(
    val owner: ValueMerger,
    val items: List<Any?>?,
    val kind: Byte
) : ArityLambda(2), Function2<Any?, Any?, Any?> {

    /**
     * Takes the same three values as the primary constructor, with items listed first, and passes
     * them on unchanged.
     */
    constructor(items: List<Any?>?, owner: ValueMerger, kind: Byte) : this(owner, items, kind)

    override fun invoke(a: Any?, b: Any?): Any? {
        return when (this.kind.toInt()) {
            // A null argument or a null merge result gives null instead of a wrapper. An argument
            // that is not a ResultWrapper throws ClassCastException.
            0 -> (this.owner.merge(
                (a as ResultWrapper<*, *>?)?.value,
                (b as ResultWrapper<*, *>?)?.value,
                MergeFunction(this.owner, this.items, 3)
            ) as ChainableValue<Any?>?)?.let { wrappedValue: ChainableValue<Any?> ->
                ResultWrapper(wrappedValue)
            }

            1 -> (this.owner.merge(
                (a as ResultWrapper<*, *>?)?.value,
                (b as ResultWrapper<*, *>?)?.value,
                MergeFunction(this.owner, this.items, 3)
            ) as ChainableValue<Any?>?)?.let { wrappedValue: ChainableValue<Any?> ->
                ResultWrapper(wrappedValue)
            }

            2 -> {
                // Both casts are non-null, so a null argument or one that is not a StateNode
                // throws here.
                val mutable = a as StateNode
                val value = b as StateNode
                val myCommands = mutable.commands
                val otherCommands = value.commands
                // This is true only when both lists exist, have the same size, and each pair is
                // equal or is two KeyedNodes of the same class where at least one key is null.
                val oldValue =
                    if (myCommands != null && otherCommands != null && myCommands.size == otherCommands.size) {
                        myCommands.zip(otherCommands).all { item ->
                            val first = item.first
                            val second = item.second
                            first == second || (first is KeyedNode<*> && second is KeyedNode<*> && first.javaClass == second.javaClass && (first.key() == null || second.key() == null))
                        }
                    } else false
                // Two missing command lists match; otherwise both must be present and compatible.
                if ((myCommands != null || otherCommands != null) && !oldValue) {
                    return ErrorResult2("Non matching primitive strings")
                }
                // Each position keeps mine when the two are equal or mine has a non-null key.
                // Otherwise it takes other. For example, a keyed mine beats an unkeyed other.
                val arrlist = if (myCommands != null && otherCommands != null) {
                    myCommands.zip(otherCommands) { mine, other ->
                        if (mine == other || (mine is KeyedNode<*> && mine.key() != null)) mine else other
                    }
                } else null
                // When either command list is missing, this falls back to the items given to the
                // constructor.
                val items: List<Any?>? = arrlist ?: this.items
                val myParts = mutable.payload
                val otherParts = value.payload
                // Payloads are combined only when both are the same variant. String groups are
                // merged element by element with kind 0.
                if (myParts is StringGroup && otherParts is StringGroup) {
                    return SeriesMerger.combine(
                        myParts.value,
                        otherParts.value,
                        MergeFunction(items, this.owner, 0)
                    ).transform(
                        ValueMapper.PRIMITIVE_MAPPER
                    ).transform(ResultHolder3(arrlist, 3))
                }
                if (myParts is PayloadPartB && otherParts is PayloadPartB) {
                    return SeriesMerger.combine(
                        myParts.value,
                        otherParts.value,
                        MergeFunction(items, this.owner, 1)
                    ).transform(
                        ValueMapper.MAPPER_16
                    ).transform(ResultHolder3(arrlist, 3))
                }
                // List payloads go through zipSplit, using an empty items list if none exist.
                // Trailing SkipResult entries are then removed.
                return if (myParts is PayloadPartList && otherParts is PayloadPartList) {
                    val fcombined = SeriesMerger.zipSplit(
                        this.owner,
                        items ?: emptyList(),
                        myParts.value,
                        otherParts.value
                    )
                    val str = ValueHolder(PayloadPartList(fcombined.dropLastWhile { item: Any? ->
                        item is SkipResult
                    }))
                    str.transform(ResultHolder3(arrlist, 3))
                } else {
                    // When the payload variants differ, the error still passes through the same
                    // final transform.
                    ErrorResult2("non matching payloads").transform(ResultHolder3(arrlist, 3))
                }
            }

            else -> {
                var str = a as ChainableValue<Any?>?
                var str2 = b as ChainableValue<Any?>?
                return SeriesMerger.combineResults(this.owner, str, str2, this.items);
            }
        }
    }
}
