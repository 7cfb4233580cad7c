/*
 * Declares the base type for input sources: each carries a kind byte, supplies a stream through
 * openStream and a text through describe, and reports disabled and ready as false unless
 * overridden. Its companion holds a shared mutable secretKey plus byte-prefix, map-creation and
 * array-widening helpers, and toString uses describe only for kind 21.
 */
package unnamed

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.ExtractedText
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.ServiceConfigurationError
import java.util.TreeMap
import java.util.logging.Level
import java.util.logging.Logger
import javax.crypto.SecretKey
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.xmlpull.v1.XmlPullParserException

abstract class AbstractInputSource(
    val kind: Byte
) {
    companion object {
        // (The companion's other members are set aside: AbstractInputSource.library.kt and AbstractInputSource.roles.kt.)
        var secretKey: SecretKey? = null
        fun startsWith(
            value: ByteArray,
            prefix: ByteArray?
        ): Boolean {
            // A null prefix, or one longer than value, returns false; an empty prefix returns
            // true.
            if (prefix == null || value.size < prefix.size) return false
            for (i in prefix.indices) {
                if (value[i] != prefix[i]) {
                    return false
                }
            }
            return true
        }

        /**
         * Abstract or interface field types are replaced by the first of HashMap, LinkedHashMap
         * and TreeMap that the declared type accepts, so Map gets HashMap and SortedMap gets
         * TreeMap. Concrete types must be a Map and are built with their no-argument constructor.
         */
        @Throws(IllegalAccessException::class, InstantiationException::class, UnsupportedFieldTypeException::class)
        fun createMapForField(field: Field): Map<*, *> {
            var type: Class<*> = field.type
            val modifiers = type.modifiers
            if (Modifier.isAbstract(modifiers) || Modifier.isInterface(modifiers)) {
                val declaredType = field.type
                type = when {
                    declaredType.isAssignableFrom(HashMap::class.java) -> HashMap::class.java
                    declaredType.isAssignableFrom(LinkedHashMap::class.java) -> LinkedHashMap::class.java
                    declaredType.isAssignableFrom(TreeMap::class.java) -> TreeMap::class.java
                    else -> throw UnsupportedFieldTypeException()
                }
            }
            if (!Map::class.java.isAssignableFrom(type)) {
                throw UnsupportedFieldTypeException()
            }
            return type.newInstance() as Map<*, *>
        }

        /**
         * An IntArray is widened into a new LongArray, a LongArray is returned itself, and
         * anything else, including null, gives null.
         */
        fun toLongArray(serializable: Serializable?): LongArray? {
            if (serializable is IntArray) {
                val values = LongArray(serializable.size)
                for (i in serializable.indices) {
                    values[i] = serializable[i].toLong()
                }
                return values
            }
            if (serializable is LongArray) {
                return serializable
            }
            return null
        }

    }

    open fun isDisabled(): Boolean = false

    open fun isReady(): Boolean = false

    /**
     * Only kind 21 uses describe; every other kind falls back to Object's toString.
     */
    override fun toString(): String = when (kind.toInt()) {
        21 -> describe()
        else -> super.toString()
    }

    abstract fun openStream(): InputStream?

    abstract fun describe(): String
}
