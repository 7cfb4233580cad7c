/*
 * Merges page state kept as maps from string keys to ResultWrapper values, using keyMap to give
 * each key the label its result is stored under. encodeDiff joins an old and a new encoded state
 * into a JSON diff. parseState decodes such JSON, joins it into a PageState's pending map, and
 * returns the new state with the merged map's plain JSON. executeOperation adds an operation's
 * output to baseState. Join and operation failures become error strings rather than exceptions.
 */
package unnamed

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class PageStateCodec(
    context: Map<ContextKey<*>, Value>,
    cipherState: Map<String, Value>,
    playerView: PlayerView,
    val keyMap: Map<String, String>
) {
    val store = DependencyContainer(context, keyMap, cipherState, playerView, NullCodec(), PassThrough())

    /**
     * Only keys that are in oldState and have a keyMap label are output; the new entry is joined
     * only when its label matches, and results still Unbound are dropped.
     */
    fun encodeDiff(oldState: EncodedState, newState: EncodedState): String {
        val builder = PersistentMapBuilder<String, Map<String, ResultWrapper>>()
        for ((k, v) in (oldState as EncodedMapState).map) {
            val label = keyMap[k]
            if (label != null) {
                val newEntry = (newState as EncodedMapState).map[k]
                var result = v.result
                if (newEntry != null && newEntry.label == label) {
                    result = StateJoiner.join(DiffJoinRule.DEFAULT, result, newEntry.result, Joiners.diff)
                }
                if (result != ResultWrapper.Unbound) {
                    builder.put(k, mapOf(Pair(label, result)))
                }
            }
        }
        val diff = builder.build()
        return Json.encodeToString(
            MapSerializer(String.serializer(), MapSerializer(String.serializer(), ResultWrapper.serializer()).nullable),
            diff
        )
    }

    fun parseState(pageState: PageState, s: String): Pair<PageStateResult, String> {
        // The literal text null decodes to an empty map; otherwise each key maps to a nullable
        // label-to-result map.
        val decodedMap: Map<String, Map<String, ResultWrapper>?> =
            if (s == "null") emptyMap()
            else Json.decodeFromString(
                MapSerializer(String.serializer(), MapSerializer(String.serializer(), ResultWrapper.serializer()).nullable),
                s
            )
        val relevantBuilder = PersistentMapBuilder<String, ResultWrapper>()
        // Keys without a keyMap label, null inner maps and maps lacking that label are skipped.
        for ((k, v) in decodedMap) {
            val label = keyMap[k] ?: continue
            val result = v?.get(label)
            if (result != null) {
                relevantBuilder.put(k, result)
            }
        }
        val relevantState = relevantBuilder.build()
        val pending = pageState.pending
        val errors = ArrayList<String>()
        val mergedBuilder = PersistentMapBuilder<String, ResultWrapper>()
        // Iterating pending + relevantState covers keys from both, with received values taking
        // precedence; a key found only in pending is joined with itself.
        for ((k, received) in pending + relevantState) {
            var v = received
            val previousResult = pending[k]
            if (previousResult != null) {
                try {
                    v = StateJoiner.join(ExternalJoinRule.DEFAULT, v, previousResult, Joiners.external)
                } catch (e: Throwable) {
                    errors.add("Failed to join external state. Had $previousResult, received $v. $e")
                    v = previousResult
                }
            }
            mergedBuilder.put(k, v)
        }
        val merged = mergedBuilder.build()
        val result = PageStateResult(pageState.copy(pending = merged), errors)
        val encoded = Json.encodeToString(
            MapSerializer(String.serializer(), JsonValueSerializer),
            merged.mapValues { toJsonValue(toPlainValue(it.value)) }
        )
        return Pair(result, encoded)
    }

    companion object {
        fun executeOperation(state: PageState, action: () -> OperationOutcome) =
            (try {
                action()
            } catch (e: Throwable) {
                // A throwing action leaves baseState unchanged and reports one error message.
                OperationOutcome(emptyMap(), listOf("Error executing operation: $e"))
            }).let { (newState, errors) ->
                PageStateResult(
                    state.copy(baseState = state.baseState + newState),
                    errors
                )
            }
    }

}
