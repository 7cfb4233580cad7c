package unnamed

class WordScanner(
    private val elementSet: ElementSet,
    private val dataSource: ElementIterator
) {

    suspend operator fun invoke(consumer: YieldScope) {

        val metadata = elementSet.backing.metadata
        // The final long is never scanned, so fewer than two longs means nothing to emit.
        val lastGroup = metadata.size - 2
        if (lastGroup < 0) {
            return
        }

        var group = 0

        while (true) {
            var slots = metadata[group]

            // Skip groups whose bytes all have bit 7 set and bit 0 clear.
            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {

                // The last group only scans seven bytes.
                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)

                // slotCount is 8 before lastGroup and 7 at it. For example, group 5 of lastGroup 5
                // gives 0.inv() ushr 31 = 1.
                for (slot in 0 until slotCount) {
                    // Each long packs eight slot bytes; bytes below 0x80 mark slots to emit.
                    if ((slots and 0xFFL) < 128L) {
                        // For example, group 2, slot 5 gives index 21.
                        val index = (group shl 3) + slot
                        dataSource.current = index

                        consumer.emit(elementSet.backing.elements[index])
                    }
                    slots = slots shr 8
                }

                if (slotCount != 8) {
                    return
                }
            }

            if (group == lastGroup) {
                return
            }
            group++
        }
    }
}
