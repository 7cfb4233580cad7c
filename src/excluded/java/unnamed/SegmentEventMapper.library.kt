// Library-copy roles of unnamed.SegmentEventMapper, set aside from it; not built.
// Libraries: the Welredor SDK query language (its map values turned into JSON), Firebase sessions (DataStore corruption handlers).
package unnamed

// the shared instances of the kinds below
        val SEGMENT_JSON_MAP_MAPPER: SegmentEventMapper = SegmentEventMapper(14)
        /**
         * Each constant's constructor number picks the branch below with the same number, so
         * SEGMENT_JSON_MAP_MAPPER_ALT (15) runs the CountedValue branch.
         */
        val SEGMENT_JSON_MAP_MAPPER_ALT: SegmentEventMapper = SegmentEventMapper(15)
        val SEGMENT_JSON_LIST_MAPPER: SegmentEventMapper = SegmentEventMapper(16)
        val SEGMENT_JSON_LIST_MAPPER_ALT: SegmentEventMapper = SegmentEventMapper(17)
        val SEGMENT_JSON_LINKED_MAPPER: SegmentEventMapper = SegmentEventMapper(18)
        val SEGMENT_JSON_LINKED_MAPPER_ALT: SegmentEventMapper = SegmentEventMapper(19)
        val SEGMENT_JSON_LINKED_MAPPER_TWO: SegmentEventMapper = SegmentEventMapper(20)
        val SEGMENT_JSON_LINKED_MAPPER_THREE: SegmentEventMapper = SegmentEventMapper(21)
        /**
         * Numbers 22 and 23 select the two DataStore corruption handlers, for sessions and for
         * settings.
         */
        val CORRUPTION_LOGGER_SESSIONS: SegmentEventMapper = SegmentEventMapper(22)
        val CORRUPTION_LOGGER_SETTINGS: SegmentEventMapper = SegmentEventMapper(23)

// kinds 14-21: copy of the Welredor SDK query language's map-value to JsonObject mappers
            // Kinds 14-17 turn each key into its string form via NumberValue.stringValue() and
            // each value into a JsonElement. The result keeps entry order.
            14 -> {
                // A key that is not a NumberValue, or a value that is not a ResultWrapper, makes
                // its cast throw ClassCastException and stops the whole mapping.
                val linkedMap = (input as UnboundedValue).value
                // Sized to the entry count, so one pair is added per entry and the list need not
                // grow.
                val pairs = ArrayList<Pair<String, JsonElement>>(linkedMap.size)
                for ((key, valueWrapper) in linkedMap) {
                    val keyString = (key as NumberValue).stringValue().toString()
                    val jsonElement = (valueWrapper as ResultWrapper).toJsonElement()
                    pairs.add(Pair(keyString, jsonElement))
                }
                JsonObject(MapCopyUtil.pairsToMap(pairs as Iterable<Pair<String, JsonElement>>))
            }
            15 -> {
                // Same steps as kind 14, but the input is a CountedValue and its map is read from
                // entries instead of value.
                val inputMap = (input as CountedValue).entries
                val pairs = ArrayList<Pair<String, JsonElement>>(inputMap.size)
                for ((key, valueWrapper) in inputMap) {
                    pairs.add(Pair((key as NumberValue).stringValue().toString(), (valueWrapper as ResultWrapper).toJsonElement()))
                }
                JsonObject(MapCopyUtil.pairsToMap(pairs as Iterable<Pair<String, JsonElement>>))
            }
            16 -> {
                // Same as kind 15 for a LabeledValue; pairs are built with the infix to, which
                // makes the same Pair.
                val inputMap = (input as LabeledValue).entries
                val pairs = ArrayList<Pair<String, JsonElement>>(inputMap.size)
                for ((key, valueWrapper) in inputMap) {
                    val keyString = (key as NumberValue).stringValue().toString()
                    val jsonElement = (valueWrapper as ResultWrapper).toJsonElement()
                    pairs.add(keyString to jsonElement)
                }
                JsonObject(MapCopyUtil.pairsToMap(pairs))
            }
            17 -> {
                // Same as kind 14 for a TaggedValue.
                val map = (input as TaggedValue).entries
                val pairs = ArrayList<Pair<String, JsonElement>>(map.size)
                for ((key, valueWrapper) in map) {
                    val keyString = (key as NumberValue).stringValue().toString()
                    val jsonElement = (valueWrapper as ResultWrapper).toJsonElement()
                    pairs.add(Pair(keyString, jsonElement))
                }
                JsonObject(MapCopyUtil.pairsToMap(pairs as Iterable<Pair<String, JsonElement>>))
            }
            18 -> {
                // Kinds 18 to 21 keep each key object as the input holds it, with no stringValue
                // conversion; only the values become JsonElements.
                val linkedMap = (input as UnboundedValue).value
                // LinkedHashMap keeps insertion order, so the JsonObject's entries follow the
                // input's order, as in kinds 14 to 17.
                val resultMap = LinkedHashMap<Any?, Any?>(MapCapacity.capacityFor(linkedMap.size))
                for ((key, valueWrapper) in linkedMap) {
                    resultMap[key] = (valueWrapper as ResultWrapper).toJsonElement()
                }
                // The cast to Map<String, JsonElement> is not checked on each key at runtime, so
                // keys go in as whatever objects the input map held.
                JsonObject(resultMap as Map<String, JsonElement>)
            }
            19 -> {
                // Same as kind 18 for a CountedValue.
                val countedMap = (input as CountedValue).entries
                val resultMap = LinkedHashMap<Any?, Any?>(MapCapacity.capacityFor(countedMap.size))
                for ((key, valueWrapper) in countedMap) {
                    resultMap[key] = (valueWrapper as ResultWrapper).toJsonElement()
                }
                JsonObject(resultMap as Map<String, JsonElement>)
            }
            20 -> {
                // Same as kind 18 for a LabeledValue.
                val labeled = (input as LabeledValue).entries
                val resultMap = LinkedHashMap<Any?, Any?>(MapCapacity.capacityFor(labeled.size))
                for ((key, valueWrapper) in labeled) {
                    resultMap[key] = (valueWrapper as ResultWrapper).toJsonElement()
                }
                JsonObject(resultMap as Map<String, JsonElement>)
            }
            21 -> {
                // Same as kind 18 for a TaggedValue.
                val tagged = (input as TaggedValue).entries
                val resultMap = LinkedHashMap<Any?, Any?>(MapCapacity.capacityFor(tagged.size))
                for ((key, valueWrapper) in tagged) {
                    resultMap[key] = (valueWrapper as ResultWrapper).toJsonElement()
                }
                JsonObject(resultMap as Map<String, JsonElement>)
            }

// kinds 22-23: copy of com.google.firebase.sessions (SessionDatastore / SessionsSettings corruption handlers: log, then a fresh value)
            // Logs the corruption and returns ValueStore(true) as the value to use in its place.
            // The exception is not rethrown.
            22 -> {
                // The input must be a CorruptionException; any other type throws
                // ClassCastException before anything is logged.
                val ex = input as CorruptionException
                // Logged at warning level with the exception attached, so its stack trace appears
                // in the log; the message names the current process.
                Log.w(
                    "FirebaseSessionsRepo",
                    "CorruptionException in sessions DataStore in ${PlatformCompat.getProcessName()}.",
                    ex
                )
                ValueStore(true)
            }
            23 -> {
                // Same handling as kind 22; only the log tag and the message, which name the
                // settings DataStore, differ.
                val ex = input as CorruptionException
                Log.w(
                    "SessionsSettings",
                    "CorruptionException in settings DataStore in ${PlatformCompat.getProcessName()}.",
                    ex
                )
                ValueStore(true)
            }
