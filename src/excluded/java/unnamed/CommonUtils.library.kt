// Library-copy roles of unnamed.CommonUtils (the first commit's top-level CommonUtils.kt), set aside from
// src/main/java/unnamed/CommonUtils.kt; not built. Libraries: Compose UI, Room,
// protobuf-java, Guava, Google Mobile Ads. The app's roles nothing calls are in CommonUtils.roles.kt.
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.Spanned

// copy of Compose UI's Rect(offset, size) (androidx.compose.ui.geometry.RectKt.Rect)
// Builds a rect from a packed (x, y) origin and a packed (width, height) size.
fun unpackRect(packedOrigin: Long, packedSize: Long): FloatRect {
    // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits.
    val left = Float.fromBits((packedOrigin shr 32).toInt())
    val top = Float.fromBits(packedOrigin.toInt())
    // Size is added to the origin, e.g. origin (10, 20) and size (30, 40) give right 40 and bottom
    // 60.
    val right = left + Float.fromBits((packedSize shr 32).toInt())
    val bottom = top + Float.fromBits(packedSize.toInt())
    return FloatRect(left = left, top = top, right = right, bottom = bottom)
}

// copy of Room's Room.databaseBuilder (androidx.room.Room: its checks of the database name)
fun buildDatabase(context: Context, databaseClass: Class<RoomDatabase>?, name: String?): RoomBuilder<RoomDatabase>? {
    if (name != null && !name.isBlank()) {
        // ":memory:" is SQLite's name for an in-memory database, which this builder refuses.
        if (name != ":memory:") {
            return RoomBuilder(context, databaseClass, name)
        }
        Preconditions.reportError("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
        return null
    }
    // Null and blank names are reported and yield null instead of a builder.
    Preconditions.reportError("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
    return null
}

// copy of protobuf-java's TextFormatEscaper.escapeBytes (com.google.protobuf.TextFormatEscaper)
// Escapes bytes C-style; non-printable bytes become three-digit octal escapes.
fun escapeBytes(input: ByteString): String {
    val buf = StringBuilder(input.size())
    var i: Int
    i = 0
    while (i < input.size()) {
        val b: Byte = input.byteAt(i)
        when (b.toInt()) {
            7 -> buf.append("\\a")
            8 -> buf.append("\\b")
            9 -> buf.append("\\t")
            10 -> buf.append("\\n")
            11 -> buf.append("\\v")
            12 -> buf.append("\\f")
            13 -> buf.append("\\r")
            34 -> buf.append("\\\"")
            39 -> buf.append("\\'")
            92 -> buf.append("""\\""")
            else -> {
                // Printable ASCII is copied as is; the quote and backslash cases above take
                // priority.
                if (b in 32..126) {
                    buf.append(b.toInt().toChar())
                } else {
                    buf.append(92.toChar())
                    // Masking after ushr keeps each digit in 0..7 even for negative bytes, e.g.
                    // -128 becomes \200 and 0 becomes \000.
                    buf.append(((b.toInt() ushr 6 and 3) + 48).toChar())
                    buf.append(((b.toInt() ushr 3 and 7) + 48).toChar())
                    buf.append(((b.toInt() and 7) + 48).toChar())
                }
            }
        }
        i += 1
    }
    return buf.toString()
}

// copy of Compose UI text's Spanned.hasSpan (androidx.compose.ui.text.platform.extensions.SpannedExtensionsKt)
fun hasSpan(spanned: Spanned, clazz: Class<*>?): Boolean {
    // Starting at -1 lets a span that begins at index 0 count; the result equals length only when
    // no span of clazz is present.
    return spanned.nextSpanTransition(-1, spanned.length, clazz) != spanned.length
}

// copy of Compose UI's Modifier.shadow (androidx.compose.ui.draw.ShadowKt.shadow)
// Bit 4 of defaultMask means clipping follows a positive elevation.
fun clipWithShape(modifier: Modifier, elevation: Float, shape: Shape, defaultMask: Int): Modifier {
    val clip = (defaultMask and 4) != 0 && Dp.compare(elevation, 0.0f) > 0
    val color = ShadowDefaults.color
    // Because clip already requires positive elevation, the modifier comes back unchanged exactly
    // when elevation is not positive.
    return if (Dp.compare(elevation, 0.0f) <= 0 && !clip) {
        modifier
    } else {
        modifier.then(ShadowElement(elevation, shape, clip, color, color))
    }
}

// copy of Guava's CompactHashing (com.google.common.collect.CompactHashing: remove, tableGet, tableSet, createTable)
// Looks up the entry for key (and value, when values are given) and unlinks it from its bucket chain.
fun findEntry(
    key: Any?,
    value: Any?,
    mask: Int,
    table: Any,
    entries: IntArray,
    keys: Array<Any?>,
    values: Array<Any?>?
): Int {
    // Each entries value packs the hash bits above mask with the next index plus one in the bits
    // under mask; zero ends the chain.
    val hash: Int = Util.hashOf(key)
    val bucket = hash and mask
    var next: Int = getElement(bucket, table)
    if (next != 0) {
        // Buckets share the low hash bits, so only the bits above mask are compared before calling
        // equals.
        val hashPrefixMask = mask.inv()
        val hashPrefix = hash and hashPrefixMask
        var previous = -1
        while (true) {
            val entryIndex = next - 1
            val entry = entries[entryIndex]
            // Advance first, so after a match next already holds the successor to splice in.
            next = entry and mask
            if ((entry and hashPrefixMask) == hashPrefix &&
                Equality.equalsNullSafe(key, keys[entryIndex]) &&
                (values == null || Equality.equalsNullSafe(value, values[entryIndex]))
            ) {
                // Removing the head rewrites the bucket slot; otherwise the predecessor's link
                // bits are replaced and its hash bits kept.
                if (previous == -1) {
                    setElement(table, bucket, next)
                    return entryIndex
                }
                entries[previous] = (entries[previous] and hashPrefixMask) or (next and mask)
                return entryIndex
            }
            // -1 means no entry matched the key, or the key and value pair when values is
            // non-null.
            if (next == 0) {
                return -1
            }
            previous = entryIndex
        }
    }
    return -1
}

fun getElement(i: Int, array: Any): Int {
    if (array is ByteArray) {
        // Masking undoes sign extension, so a stored 200 reads as 200, not -56.
        return array[i].toInt() and 0xff
    }
    return if (array is ShortArray) {
        array[i].toInt() and 0xffff
    } else (array as IntArray)[i]
}

fun setElement(array: Any, i: Int, value: Int) {
    if (array is ByteArray) {
        // Values are truncated to the array's width, so callers must keep them within it.
        array[i] = value.toByte()
    } else if (array is ShortArray) {
        array[i] = value.toShort()
    } else {
        (array as IntArray)[i] = value
    }
}

fun allocateTable(expectedSize: Int): Any? {
    // Bucket counts must be a power of two from 2 to 2^30, so that size minus one works as the
    // mask in findEntry.
    if (expectedSize < 2 || expectedSize > 1073741824 || Integer.highestOneBit(expectedSize) != expectedSize) {
        Preconditions.reportError("must be power of 2 between 2^1 and 2^30: " + expectedSize)
        return null
    }
    // Smaller tables use narrower arrays; getElement reads them back unsigned.
    return if (expectedSize <= 256) {
        ByteArray(expectedSize)
    } else if (expectedSize <= 65536) {
        ShortArray(expectedSize)
    } else {
        IntArray(expectedSize)
    }
}

// copy of Google Mobile Ads' dynamite module loader (com.google.android.gms.ads: DynamiteModule.load of com.google.android.gms.ads.dynamite)
@Throws(DynamiteLoadException::class)
fun loadDynamiteModule(context: Context): DynamiteModule {
    try {
        return DynamiteModule.load(
            context,
            DynamiteModule.PREFER_REMOTE,
            "com.google.android.gms.ads.dynamite"
        )
    } catch (e: java.lang.Exception) {
        // Any load failure is rethrown as DynamiteLoadException with the cause attached.
        throw DynamiteLoadException(e)
    }

}
