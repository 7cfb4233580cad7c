/*
 * Stores arrays of one Parcelable class in a Bundle, identified by that class's array type. The
 * constructor rejects classes that are not Parcelable and loads the array class by its JVM name,
 * "[L" plus the class name plus ";".
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

class pm7(c: Class<*>) : tm7<Array<Parcelable>>(true) {

    val arrayClass: Class<*>

    init {
        if (!Parcelable::class.java.isAssignableFrom(c)) {
            throw IllegalArgumentException(c.toString() + " does not implement Parcelable.")
        }

        arrayClass = try {
            Class.forName("[L${c.name};")
        } catch (e: ClassNotFoundException) {
            throw RuntimeException(e)
        }
    }

    override fun e(
        bundle: Bundle,
        key: String,
        value: Array<Parcelable>?,
    ) {
        // cast throws ClassCastException for a value that is not an array of that class, so
        // nothing is stored. null passes through.
        arrayClass.cast(value)
        bundle.putParcelableArray(key, value)
    }

    /**
     * Returns the JVM name of the array class.
     */
    override fun b(): String = arrayClass.name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as pm7
        // Two instances are equal when they store the same array class.
        return arrayClass == other.arrayClass
    }

    override fun hashCode(): Int = arrayClass.hashCode()
}
