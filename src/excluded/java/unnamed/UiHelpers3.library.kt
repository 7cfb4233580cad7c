// Library-copy roles of unnamed.UiHelpers3, set aside from it; not built.
// Library: Compose foundation-layout (WindowInsetsHolder), Room (TableInfo string helpers), apksig-style ZIP utilities (ZipUtils end of central directory), kotlin-reflect (constructor parameter types), kotlinx-coroutines-rx2 (undelivered exception handler), Guava (AbstractFuture UnsafeAtomicHelper)
package unnamed

import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import sun.misc.Unsafe

// copy of androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current (DisposableEffect increments/decrements view accessors)
// Returns the view state of the current view and keeps it registered while in composition.
@JvmStatic
fun currentViewState(composer: nr4): cld {
    val view = composer.consume(yo.f) as View
    val state = getOrCreateViewState(view)
    val changed = composer.changedInstance(state) or composer.changedInstance(view)
    var effect = composer.rememberedValue()
    // The registration block is rebuilt only when the state or view identity changes, or the
    // slot still holds the dv1.a marker. This keeps it from being recreated on every
    // recomposition.
    if (changed || effect === nr4.Empty) {
        effect = urb(state, view, 19.toByte())
        composer.updateRememberedValue(effect)
    }
    c41.J(state, effect as Function1<*, *>, composer)
    return state
}

// copy of ZipUtils.findZipEndOfCentralDirectoryRecord (apksig-style, used by Android library APK/ZIP readers)
@Suppress("NOTHING_TO_INLINE")
@JvmStatic
@Throws(IOException::class)
fun findEndOfCentralDirectory(
    raf: RandomAccessFile,
    maxCommentSize: Int
): android.util.Pair<ByteBuffer, Long>? {
    val fileSize = raf.length()
    // A file shorter than the 22-byte minimum record cannot contain one.
    if (fileSize < 22) {
        return null
    }
    val minECDLength = 22
    // Reads only the tail that can hold the record: 22 bytes plus at most maxCommentSize of
    // comment. For example, fileSize 100 with maxCommentSize 65535 gives a 100-byte buffer
    // read from offset 0.
    val bufferSize = Math.min(
        maxCommentSize.toLong(), fileSize - minECDLength.toLong()
    ).toInt() + minECDLength
    val buffer = ByteBuffer.allocate(bufferSize)
    buffer.order(ByteOrder.LITTLE_ENDIAN)
    // This is the file offset of buffer index 0. It is added to the record start so the
    // returned Long is an absolute file position.
    val bufferStartFileOffset = fileSize - buffer.capacity()
    raf.seek(bufferStartFileOffset)
    raf.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity())
    // The order was set to little-endian just above, so this check always passes here.
    requireLittleEndian(buffer)
    // The End of Central Directory record starts with the signature 0x06054b50 and ends with a
    // comment whose length is stored at offset 20. Scan backwards for the record whose comment
    // runs exactly to the end of the buffer.
    var putativeRecordStart = -1
    if (buffer.capacity() >= minECDLength) {
        val maxStart = buffer.capacity() - minECDLength
        val comment_length_max = min(UShort.MAX_VALUE.toInt(), maxStart)
        // comment_length counts back from the last place a 22-byte record can start. A match
        // needs the signature there and a stored comment length that reaches exactly to the
        // buffer end. This is why a signature inside a comment is not taken.
        for (comment_length in 0..comment_length_max) {
            val ECD_start_offset: Int = maxStart - comment_length
            if (buffer.getInt(ECD_start_offset) == 0x06054b50 &&
                (buffer.getShort(ECD_start_offset + 20).toInt() and 0xffff) == comment_length
            ) {
                putativeRecordStart = ECD_start_offset
                break
            }
        }
    }
    if (putativeRecordStart != -1) {
        (buffer as Buffer).position(putativeRecordStart)
        val comment: ByteBuffer = buffer.slice()
        // slice() always returns a big-endian buffer, so little-endian order is set again
        // before the record's fields are read.
        comment.order(ByteOrder.LITTLE_ENDIAN)
        // The returned buffer starts at the record signature and runs to the end of the file.
        // It is paired with the record's absolute file offset.
        return android.util.Pair.create(comment, bufferStartFileOffset + putativeRecordStart)
    }
    return null
}

// copy of ZipUtils.assertByteOrderLittleEndian
@Suppress("NOTHING_TO_INLINE")
@JvmStatic
inline fun requireLittleEndian(endianness: ByteBuffer) {
    if (endianness.order() !== ByteOrder.LITTLE_ENDIAN) {
        n10.l("ByteBuffer byte order must be little endian")
    }
}

// copy of kotlin-reflect constructor generic parameter types without the implicit outer instance (caller-side reflection)
@JvmStatic
fun getDeclaredParameterTypes(constructor: Constructor<*>): Array<Type> {
    val genericParameterTypes = constructor.genericParameterTypes
    val nonGenericParameterTypes = constructor.parameterTypes
    // For a non-static member class, equal lengths mean the generic types still include the
    // implicit outer-instance parameter. It is removed so the result holds only declared
    // parameters.
    if (genericParameterTypes.size == nonGenericParameterTypes.size) {
        val declaringClass = constructor.declaringClass
        if (!Modifier.isStatic(declaringClass.modifiers) &&
            declaringClass.declaringClass != null
        ) {
            // Inner class: drop the implicit outer instance parameter
            @Suppress("UNCHECKED_CAST")
            return (f80.s(genericParameterTypes, 1) as List<Type>).toTypedArray()
        }
    }
    return genericParameterTypes
}

// copy of kotlin-reflect constructor parameter types with the outer instance prepended (caller: ConstructorInvoker, the reflect caller copy)
@JvmStatic
fun getFullParameterTypes(constructor: Constructor<*>): Array<Type> {
    val declaringClass = constructor.declaringClass
    val enclosingClass = if (Modifier.isStatic(declaringClass.modifiers))
        null else declaringClass.declaringClass
    // Prepends the enclosing class, so inner-class results always start with the
    // outer-instance type. Static nested and top-level classes get only their declared types.
    if (enclosingClass != null) {
        val listBuilder = p50(2)
        listBuilder.b(enclosingClass)
        listBuilder.c(getDeclaredParameterTypes(constructor))
        @Suppress("UNCHECKED_CAST")
        return (listBuilder.a as List<Type>).toTypedArray()
    }
    return getDeclaredParameterTypes(constructor)
}

// copy of androidx.compose.foundation.layout.WindowInsetsHolder.Companion.getOrCreateFor (viewMap)
@JvmStatic
fun getOrCreateViewState(view: View): cld {
    val wellKnownNonSerializableMap = cld.w
    // Lookup and insert happen under the lock on the shared cld.w map, so concurrent callers
    // for one view get the same cld.
    return synchronized(wellKnownNonSerializableMap) {
        var state = wellKnownNonSerializableMap.get(view)
        if (state == null) {
            state = cld(view)
            wellKnownNonSerializableMap.put(view, state)
        }
        state as cld
    }
}

// copy of kotlinx.coroutines.rx2 handleUndeliverableException (RxJavaPlugins.onError)
@JvmStatic
fun handleError(t: Throwable, context: CoroutineContext) {
    // Cancellation is normal coroutine shutdown and is not reported.
    if (t is CancellationException) {
        return
    }
    try {
        io.reactivex.plugins.RxJavaPlugins.onError(t)
    } catch (e2: Throwable) {
        bv3.a(t, e2)
        vr7.u(t, context)
    }
}

// copy of com.google.common.util.concurrent.AbstractFuture.UnsafeAtomicHelper compare-and-swap of an object field
@JvmStatic
fun casField(
    unsafe: Unsafe,
    any: TaskBase,
    offset: Long,
    expect: Any?,
    update: Any?
): Boolean {
    do {
        // The loop retries only while the field still holds expect, so a compare-and-swap that
        // fails spuriously is tried again. Once another value is seen, the method returns
        // false without writing.
        if (unsafe.compareAndSwapObject(any, offset, expect, update)) {
            return true
        }
    } while (unsafe.getObject(any, offset) === expect || unsafe.getObject(any, offset) === expect)
    return false
}

// copy of androidx.room.util.TableInfo (toString helpers: joinToStringEndWithIndent, joinToStringMiddleWithIndent and the columns block; prb.b is kotlin.text.prependIndent)
    @JvmStatic
    fun formatItemsEnd(items: Collection<*>): String {
        return prb.b(items.joinToString(separator = ",", prefix = "", postfix = ""), "    ") +
                prb.b(" }", "    ")
    }

    @Suppress("NOTHING_TO_INLINE")
    @JvmStatic
    inline fun formatItemsBlock(items: Collection<*>): String {
        return prb.b(items.joinToString(separator = ",", prefix = "", postfix = ""), "    ") +
                prb.b("},", "    ")
    }

    @Suppress("NOTHING_TO_INLINE")
    @JvmStatic
    inline fun formatCollectionBlock(items: Collection<*>): String {
        // An empty collection gives " }". For ["a", "b"], the text "\na,\nb\n" is passed to prb.b
        // before "}," is added.
        return if (items.isNotEmpty()) prb.b(
            items.joinToString(
                prefix = "\n",
                postfix = "\n",
                separator = ",\n"
            ), "    "
        ) + "}," else " }"
    }

// copy of androidx.room.util.TableInfo.Column.containsSurroundingParenthesis / defaultValueEquals
    @JvmStatic
    fun matchesParenthesized(string1: String, string2: String?): Boolean {
        if (string1 == string2) return true

        if (string1.isEmpty()) return false

        // Does the string match with parenthesis around?
        var depth = 0 // Pair count
        var pos = 0
        for (ch in string1) {
            // pos is already one past the current index here, so the check applies only to the
            // first character.
            if (pos++ == 0) if (ch != '(') return false // not an opening group at first, return
            if (ch == '(') {
                ++depth
            } else if (ch == ')') {
                // When the outer group closes before the last character, the whole string is not
                // one group. For example, "(a)(b)" closes at pos 3 of 6 and returns false, while
                // "(abc)" matches "abc".
                if (--depth == 0 && pos != string1.length) return false // if closed before end, return
            }
        }

        // does the strings match and is the initial group closed?
        return if (depth != 0) false else string1.substring(1, string1.length - 1)
            .trim() == string2
    }

// Welredor SDK query manager: the external-state update of its query engine (QueryManager.updateExternalState;
// its only caller, ProcessingLambda kind 12, is outside the cluster; the SDK's internal code)
    @Suppress("NOTHING_TO_INLINE")
    @JvmStatic
    inline fun updateEngineState(
        queryManager: nk7,
        json: String,
        flags: Int
    ): String {
        val refreshEnvironment = (flags and 2) != 0
        val result: String
        // The engine update and the rebuilt queryManager.R happen under the queryManager lock, so
        // other callers locking it see both together.
        synchronized(queryManager) {
            drc.B(queryManager.i, rj(json, 4.toByte()))
            val engine = queryManager.t
            // Throws IllegalStateException when there is no engine.
            checkNotNull(engine) { "Engine not initialised." }
            val containerHandles = queryManager.Q
            if (containerHandles != null) {
                val deserialisedState = engine.c(containerHandles, json)
                val stateJson = deserialisedState.first as oc9
                val activeContainers = deserialisedState.second as String
                queryManager.k("updateExternalState", stateJson)
                // Bit 2 of flags also pushes an environment update.
                if (refreshEnvironment) {
                    queryManager.i("updateEnvironment (externalState)", mv(queryManager))
                }
                val serialization = lp5.d
                val module = serialization.b
                val projections = arrayOfNulls<KTypeProjection>(2)
                projections[0] = gx5.a(im9.b(String::class.java))
                projections[1] = gx5.a(im9.b(y71::class.java))
                val reflection = im9.a
                // activeContainers is decoded as a Map from String to y71 and kept in R.
                queryManager.R = serialization.a(
                    gh9.t(module, reflection.k(reflection.b(Map::class.java), Arrays.asList(*projections), false)) as k23,
                    activeContainers
                ) as Map<*, *>
                result = activeContainers
            } else {
                // Without container handles the error is logged, R is left as it was, and "{}" is
                // returned.
                queryManager.e.a(
                    "QueryManager is null when attempting to updateExternalState",
                    IllegalStateException("QueryManager is not initialised")
                )
                result = "{}"
            }
        }
        return result
    }
