/*
 * Lets a navigation argument carry a Bundle array of one Serializable element type. The element
 * class becomes its array class at construction, put checks each value against that class before
 * putSerializable, and get reads the entry back with an unchecked cast. Nulls are allowed, but
 * string defaults are not.
 */
package unnamed

import android.os.Bundle
import java.io.Serializable

class SerializableArrayNavType(
    baseListType: Class<out Serializable>
) : NavArgumentType<Array<Serializable>>(isNullableAllowed = true) {

    private val arrayType: Class<*>

    init {
        if (!Serializable::class.java.isAssignableFrom(baseListType)) {
            throw IllegalArgumentException("$baseListType does not implement Serializable.")
        }
        arrayType = try {
            // Builds the JVM name of an object array, so java.lang.String gives
            // [Ljava.lang.String;, which is also what name returns.
            Class.forName("[L" + baseListType.name + ";")
        } catch (e: ClassNotFoundException) {
            throw RuntimeException(e)
        }
    }

    override fun get(
        key: String,
        bundle: Bundle
    ): Array<Serializable>? {
        return bundle.get(key) as Array<Serializable>?
    }

    override val name: String
        get() = arrayType.name

    override fun parseValue(value: String): Array<Serializable> {
        throw UnsupportedOperationException("Arrays don't support default values.")
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: Array<Serializable>
    ) {
        // Throws ClassCastException unless the array's runtime class is arrayType or a subtype, so
        // an array created as Serializable[] fails for a String base.
        arrayType.cast(value)
        bundle.putSerializable(key, value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as SerializableArrayNavType

        if (arrayType != other.arrayType) return false

        return true
    }

    override fun hashCode(): Int {
        return arrayType.hashCode()
    }
}
