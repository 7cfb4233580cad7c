/*
 * Merges two grouped series key by key with a caller-supplied function, and cuts paired lists into
 * runs. combine requires both inputs to be the same series kind and merges their item maps through
 * mergeMaps, which sorts each map into pairs and walks them with mergeSortedEntries; combine then
 * reconciles the two keys or labels.
 */
package unnamed

object SeriesMerger {
	/**
	 * Returned as the remainder by splitAt whenever the input has no items beyond the requested
	 * count.
	 */
	val defaultSentinel: EmptyRemainderList = EmptyRemainderList.instance

	fun combine(
		gv: SeriesValue,
		gv1: SeriesValue,
		function: (GroupScope?, GroupScope?) -> Any?,
	): ChainableValue {
		// Each branch requires both inputs to be the same kind; any mixed pair falls through to
		// the type error at the end, and an empty merge gives SkipResult rather than an empty
		// holder.
		if (gv is UnboundedValue && gv1 is UnboundedValue) {
			val merged = mergeMaps(function, gv.value, gv1.value).takeUnless { it.isEmpty() }
			return merged?.let { UnboundedValue(it) }?.let { ValueHolder(it) } ?: SkipResult.instance
		} else if (gv is KeyedSeries && gv1 is KeyedSeries) {
			val merged = mergeMaps(function, gv.items, gv1.items).takeUnless { it.isEmpty() }
			return merged?.let {
				val gKey = gv.key
				val gKey1 = gv1.key
				// A null key yields the other one, and only two non-null keys go through
				// ComparableMerger; the same rule reappears for labels below.
				val key = if (gKey == null) gKey1 else if (gKey1 == null) gKey else ComparableMerger.merge(gKey, gKey1)
				KeyedSeries(key, it)
			}?.let { ValueHolder(it) } ?: SkipResult.instance
		} else if (gv is CountedSeries && gv1 is CountedSeries) {
			// Counted and grouped series merge only at equal counts; unequal counts return an
			// error before any item is merged.
			if (gv.count != gv1.count) {
				return ErrorResult2("non matching counts")
			}
			val merged = mergeMaps(function, gv.items, gv1.items)
			val gKey = gv.label
			val gKey1 = gv1.label
			val key = if (gKey == null) gKey1 else if (gKey1 == null) gKey else ComparableMerger.merge(gKey, gKey1)
			val result = CountedSeries(gv.count, key, merged)
			// Skipped only when nothing merged and the chosen label equals gv1's, for example when
			// gv's label is null and gv1's label is x.
			if (merged.isEmpty() && key == gKey1) {
				return SkipResult.instance
			}
			return ValueHolder(result)
		} else if (gv is GroupedSeries && gv1 is GroupedSeries) {
			if (gv.count != gv1.count) {
				return ErrorResult2("non matching counts")
			}

			val merged = mergeMaps(function, gv.items, gv1.items)
			val gKey = gv.label
			val gKey1 = gv1.label
			val key = if (gKey == null) gKey1 else if (gKey1 == null) gKey else ComparableMerger.merge(gKey, gKey1)
			val result = GroupedSeries(gv.count, key, merged)
			if (merged.isEmpty() && key == gKey1) {
				return SkipResult.instance
			}
			return ValueHolder(result)
		}

		return ErrorResult2("non matching group types")
	}

	/**
	 * Entries for which function returns null are dropped; the rest are cast to GroupScope, so
	 * function must return a GroupScope or null.
	 */
	fun mergeMaps(
		function: (GroupScope?, GroupScope?) -> Any?,
		map: Map<Comparable<Any>, GroupScope>,
		map1: Map<Comparable<Any>, GroupScope>,
	): HashMap<Comparable<Any>, GroupScope> {
		val sortedPairs = toSortedPairs(map)
		val sortedPairs1 = toSortedPairs(map1)
		val list = mergeSortedEntries(sortedPairs, sortedPairs1, function)
		val result = HashMap<Comparable<Any>, GroupScope>(list.size, 1.0f)
		for (pair in list) {
			val value = pair.second
			if (value != null) {
				result[pair.first] = value as GroupScope
			}
		}
		return result
	}

	/**
	 * Recursive walk of two key-sorted lists: a key found in only one list gets function(value,
	 * null) or function(null, value), and a shared key gets both values. Each pair is appended
	 * after the recursive call returns, so output runs in descending key order: list1 keys 1 and 3
	 * with list2 key 2 give 3, 2, 1.
	 */
	fun mergeSortedEntries(
		list1: List<Pair<Comparable<Any>, GroupScope?>>,
		list2: List<Pair<Comparable<Any>, GroupScope?>>,
		function: (GroupScope?, GroupScope?) -> Any?,
	): MutableList<Pair<Comparable<Any>, Any?>> {
		if (list1.isEmpty()) {
			val result = ArrayList<Pair<Comparable<Any>, Any?>>(list2.size)
			for (pair in list2) {
				result.add(Pair(pair.first, function(null, pair.second)))
			}
			return result
		}

		if (list2.isEmpty()) {
			val result = ArrayList<Pair<Comparable<Any>, Any?>>(list1.size)
			for (pair in list1) {
				result.add(Pair(pair.first, function(pair.second, null)))
			}
			return result
		}

		val pair = list1.first()
		val key = pair.first
		val value = pair.second
		val pair1 = list2.first()
		val key1 = pair1.first
		val value1 = pair1.second

		if (key < key1) {
			val result = mergeSortedEntries(list1.subList(1, list1.size), list2, function)
			val merged = function(value, null)
			result.add(Pair(key, merged))
			return result
		} else if (key > key1) {
			val result = mergeSortedEntries(list1, list2.subList(1, list2.size), function)
			val merged = function(null, value1)
			result.add(Pair(key1, merged))
			return result
		}

		val result = mergeSortedEntries(list1.subList(1, list1.size), list2.subList(1, list2.size), function)
		val merged = function(value, value1)
		result.add(Pair(key1, merged))
		return result
	}

	/**
	 * Collects the map's entries as pairs through the forEach consumer, and sorts them only when
	 * there are two or more.
	 */
	fun toSortedPairs(
		map: Map<Comparable<Any>, GroupScope>,
	): ArrayList<Pair<Comparable<Any>, GroupScope>> {
		val list = ArrayList<Pair<Comparable<Any>, GroupScope>>(map.size)
		val destination = LambdaFunction2(list, 1)
		map.forEach(EntryConsumer(destination, 1))
		if (list.size > 1) {
			ListSorter.sort(list, SortComparator(28))
		}
		return list
	}

	fun combineCounts(
		merger: ValueMerger,
		scope: GroupScope,
		scope1: GroupScope,
		function: (GroupScope, GroupScope) -> GroupScope,
	): GroupScope {
		return GroupScope(ExceptionKeyHolder.combineValues(merger, scope.value, scope1.value, MergeAdapter(function, 1)))
	}

	/**
	 * Returns null when the combination is a skip or its state payload is empty, SkipResult when
	 * the payload is a part list with no parts and the state has no commands, and the mapped
	 * result otherwise.
	 */
	fun combineResults(
		merger: ValueMerger,
		value: ChainableValue,
		value1: ChainableValue,
		list: List<Any?>,
	): ChainableValue? {
		val result = ExceptionKeyHolder.combineValues(merger, value, value1, MergeFunction(merger, list, 2))

		if (result == SkipResult.instance) {
			return null
		}

		val state = result.value() as StateNode?
		if (state != null) {
			val payload = state.payload
			if (payload != null && payload.isEmpty()) {
				return null
			}
		}

		val state2 = result.value() as StateNode?
		val payload2 = state2?.payload
		val partList = (payload2 as? PayloadPartList)?.takeIf { it.parts.isEmpty() }
		if (partList != null) {
			val state3 = result.value() as StateNode?
			if (state3?.commands == null) {
				return SkipResult.instance
			}
		}

		return result.transform(ValueMapper.MAPPER_14)
	}

	/**
	 * Takes runs of head.size from list1 and list2, merges each run under its Indexable, and
	 * recurses on the tail; once the Indexables run out, the leftovers merge under
	 * SingleIndexable(1). With one size-2 Indexable and a three-item list1, two items merge first
	 * and the third goes to the final merge.
	 */
	fun zipSplit(
		merger: ValueMerger,
		list: List<Indexable>,
		list1: List<Any?>,
		list2: List<Any?>,
	): List<Any?> {
		if (list.isEmpty()) {
			return merger.mergeSeries(SingleIndexable(1), list1, list2)
		}

		val head = list.first()
		val pair = splitAt(list1, head.size)
		val pair1 = splitAt(list2, head.size)
		val merged = merger.mergeSeries(head, pair.first, pair1.first).toMutableList()
		merged.addAll(zipSplit(merger, list.subList(1, list.size), pair.second as List<Any?>, pair1.second as List<Any?>))
		return merged
	}

	// Pads the list with skip results up to i items, or splits it into the first i items and the rest.
	fun splitAt(list: List<Any?>, i: Int): Pair<List<Any?>, Any?> {
		val length = list.size
		val max = maxOf(0, length - i)
		val sentinel = defaultSentinel
		if (length == i) {
			return Pair(list, sentinel)
		}

		if (length < i) {
			val result = ArrayList<Any?>(i)
			val i2 = i - length
			for (i3 in 0 until list.size) {
				result.add(list[i3])
			}
			for (i1 in 0 until i2) {
				result.add(SkipResult.instance)
			}
			return Pair(result, sentinel)
		} else {
			val result1 = ArrayList<Any?>(i)
			val result2 = ArrayList<Any?>(max)
			for (i1 in 0 until i) {
				result1.add(list[i1])
			}
			// max is length minus i, so i2 equals length: length 5 and i 2 give the first two
			// items and the remaining three.
			val i2 = max + i
			for (k in i until i2) {
				result2.add(list[k])
			}
			return Pair(result1, result2)
		}
	}
}
