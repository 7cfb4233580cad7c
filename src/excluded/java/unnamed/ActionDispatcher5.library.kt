// Library-copy roles of unnamed.ActionDispatcher5, set aside from it; not built.
// Libraries: the Airship SDK (analytics EventsDao_Impl), Compose ui and runtime, kotlin.time/kotlinx-datetime, kotlinx.serialization.
package unnamed

// kind 20 and its constructor: copy of androidx.compose.ui.input.pointer.PointerHoverIconModifierNode's traverseAncestors
// visitor (finds the ancestor icon node; the decompiled form drops the captured slot); created only by ScopedDragNode (out,
// itself a copy of that node)
    /**
     * This constructor always yields kind 20, which accepts every FilterEntry by returning true.
     */
    constructor(owner: FilterOwner) : this(20)
            20 -> {
                o as FilterEntry
                return true
            }

// kinds 2-5: copies of the Airship SDK analytics EventsDao_Impl queries (count, databaseSize, deleteAll, oldestSessionId)
// over androidx.sqlite's connection; nothing in the tree creates them
            2 -> {
                // COUNT(*) always yields one row, but step is still checked before reading column
                // 0.
                val statement = (o as SqlConnection).prepare("SELECT COUNT(*) FROM events")
                val count = try {
                    // When no row comes back the count is 0. Long.toInt keeps only the low 32
                    // bits, so a value above Int.MAX_VALUE wraps to a negative number.
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    // Closing in finally releases the statement even when step or getLong throws.
                    statement.close()
                }
                return count
            }
            3 -> {
                val statement = (o as SqlConnection).prepare("SELECT SUM(eventSize) FROM events")
                val total = try {
                    // The SUM is narrowed with toInt the same way as the count, so a total above
                    // Int.MAX_VALUE wraps to a negative number.
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
                return total
            }
            4 -> {
                val statement = (o as SqlConnection).prepare("DELETE FROM events")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            5 -> {
                val statement = (o as SqlConnection).prepare("SELECT sessionId FROM events ORDER BY id ASC LIMIT 1")
                return try {
                    // This returns the sessionId of the row with the lowest id. It is null when
                    // the table is empty or that row's sessionId is NULL.
                    if (statement.step() && !statement.isNull(0)) statement.getText(0) else null
                } finally {
                    statement.close()
                }
            }

// kind 16: copy of androidx.compose.runtime.snapshots' globalWriteObserver (every global write observer called under the
// snapshot lock); nothing in the tree creates it
            16 -> {
                // The listener count is read once, and every listener runs while the lock is held.
                // Other threads that take this lock wait until all listeners have been called.
                synchronized(ActionListeners.lock) {
                    val list = ActionListeners.listeners
                    val size = list.size
                    // Listeners are called in list order, each with the same argument.
                    for (index in 0 until size) {
                        (list[index] as Function1<Any?, Any?>).invoke(o)
                    }
                }
                return Unit
            }

// kinds 23-28: copies of the ISO-8601 instant parser's character checks (kotlin.time.Instant / kotlinx.datetime parseIso:
// '-', 'T' or 't', ':', an ASCII digit); nothing in the tree creates them
            // The date-time separator is accepted in either upper or lower case.
            23 -> return (o as Char) == '-'
            24 -> return (o as Char) == '-'
            25 -> {
                val c = o as Char
                return c == 'T' || c == 't'
            }
            26 -> return (o as Char) == ':'
            27 -> return (o as Char) == ':'
            28 -> {
                val c = o as Char
                return '0' <= c && c < ':'
            }

// other kinds: copy of kotlinx.serialization.json.JsonElementSerializer's descriptor builder (JsonPrimitive, JsonNull,
// JsonLiteral, JsonObject, JsonArray); nothing in the tree creates it
        // Kind is a Byte, so any value outside 0..28, including negatives, falls through to the
        // JSON descriptor branch at the end.
            else -> {
                // The order of the element calls fixes each element's index in the descriptor. The
                // factory byte 0 to 4 follows the same order as the names.
                val builder = o as DescriptorBuilder
                val annotations = emptyList<Annotation>()
                val primitiveFactory = JsonDescriptorFactory(0.toByte())
                builder.element("JsonPrimitive", DeferredDescriptor(primitiveFactory), annotations)
                val nullFactory = JsonDescriptorFactory(1.toByte())
                builder.element("JsonNull", DeferredDescriptor(nullFactory), annotations)
                val literalFactory = JsonDescriptorFactory(2.toByte())
                builder.element("JsonLiteral", DeferredDescriptor(literalFactory), annotations)
                val objectFactory = JsonDescriptorFactory(3.toByte())
                builder.element("JsonObject", DeferredDescriptor(objectFactory), annotations)
                val arrayFactory = JsonDescriptorFactory(4.toByte())
                builder.element("JsonArray", DeferredDescriptor(arrayFactory), annotations)
                return Unit
            }
