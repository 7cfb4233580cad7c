package unnamed

/** A value of an analytics event property, overriding a persistent property when it reads as a string. */
interface PropertyValue {
    fun asString(): String?
}
