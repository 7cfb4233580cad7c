package unnamed

internal suspend fun scanIndexed(item: ScanSink, initialState: ScanState, output: ScanCursor) {
	val keys = initialState.data

	var idx = keys.start
	val meta = keys.keys
	// Int.MAX_VALUE ends the chain that starts at keys.start.
	while (idx != Int.MAX_VALUE) {
		// The next index is packed into bits 31..61 of each meta word.
		val nextIdx = (meta[idx] shr 31 and 0x7fffffff).toInt()

		// Set before emit so the sink sees the current position.
		output.index = idx
		val node = initialState.data.nodes[idx]
		item.emit(node)

		idx = nextIdx
	}
}
