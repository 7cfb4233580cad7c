/*
 * Reads typed values out of a property-list tree. Every public getter goes through entry, which
 * walks the path with dictionaryAt and looks the name up in the dictionary where the walk ends,
 * and then checks the kind of object it found. Each call walks again from the root, so the reader
 * keeps no state beyond root and caches nothing. A failure at any step surfaces as
 * PropertyParseException, and the boolean and numeric getters share notA for their type errors.
 */
package unnamed

import com.dd.plist.NSArray
import com.dd.plist.NSDictionary
import com.dd.plist.NSNumber
import com.dd.plist.NSObject
import com.dd.plist.NSString

/**
 * The property-list reader behind ComponentHub's binder (ComponentHub(JsonObjectMap) holds one):
 * each getter finds [name] in the dictionary reached from [root] through the path's keys, and
 * throws PropertyParseException when a key is missing or the value has another type. With
 * stringCompatibility a string value stands for a boolean or number (dd-plist's NSString parses it).
 */
class SignInPrompt(private val root: NSDictionary) {

    /**
     * Empty keys are skipped, so a path with no keys or only empty keys resolves to the root
     * itself; for example, the keys "" and "a" reach root["a"]. A key whose value is absent or is
     * not a dictionary stops the walk and names that key.
     */
    private fun dictionaryAt(path: KeyPath): NSDictionary {
        var current = root
        for (key in path.keys) {
            if (key.isEmpty()) continue
            current = current.objectForKey(key) as? NSDictionary
                ?: throw PropertyParseException("no dictionary '$key' at $path")
        }
        return current
    }

    /**
     * A missing name throws here, before any type check, so the getters' own messages only report
     * a value of the wrong kind.
     */
    private fun entry(name: String, path: KeyPath): NSObject =
        dictionaryAt(path).objectForKey(name) ?: throw PropertyParseException("no value '$name' at $path")

    @Throws(PropertyParseException::class)
    fun getDictionary(name: String, path: KeyPath): NSDictionary =
        entry(name, path) as? NSDictionary ?: throw PropertyParseException("'$name' at $path is not a dictionary")

    @Throws(PropertyParseException::class)
    fun getArray(name: String, path: KeyPath): NSArray =
        entry(name, path) as? NSArray ?: throw PropertyParseException("'$name' at $path is not an array")

    @Throws(PropertyParseException::class)
    fun getString(name: String, path: KeyPath): String =
        (entry(name, path) as? NSString)?.content ?: throw PropertyParseException("'$name' at $path is not a string")

    /**
     * Any NSNumber is accepted and converted by dd-plist. A string passes only when
     * stringCompatibility is set; otherwise it is reported like any other wrong kind.
     */
    @Throws(PropertyParseException::class)
    fun getBoolean(name: String, path: KeyPath, stringCompatibility: Boolean): Boolean =
        when (val value = entry(name, path)) {
            is NSNumber -> value.boolValue()
            is NSString -> if (stringCompatibility) value.boolValue() else notA("boolean", name, path)
            else -> notA("boolean", name, path)
        }

    /**
     * The rules are the same as in getBoolean: every NSNumber takes the first branch, and no range
     * check is made here.
     */
    @Throws(PropertyParseException::class)
    fun getInt(name: String, path: KeyPath, stringCompatibility: Boolean): Int =
        when (val value = entry(name, path)) {
            is NSNumber -> value.intValue()
            is NSString -> if (stringCompatibility) value.intValue() else notA("number", name, path)
            else -> notA("number", name, path)
        }

    @Throws(PropertyParseException::class)
    fun getFloat(name: String, path: KeyPath, stringCompatibility: Boolean): Float =
        when (val value = entry(name, path)) {
            is NSNumber -> value.floatValue()
            is NSString -> if (stringCompatibility) value.floatValue() else notA("number", name, path)
            else -> notA("number", name, path)
        }

    @Throws(PropertyParseException::class)
    fun getDouble(name: String, path: KeyPath, stringCompatibility: Boolean): Double =
        when (val value = entry(name, path)) {
            is NSNumber -> value.doubleValue()
            is NSString -> if (stringCompatibility) value.doubleValue() else notA("number", name, path)
            else -> notA("number", name, path)
        }

    /** The value as a plain Java object (String, Boolean, Long/Double, List, Map...). */
    @Throws(PropertyParseException::class)
    fun getValue(name: String, path: KeyPath): Any? = entry(name, path).toJavaObject()

    /**
     * Because it returns Nothing, it can stand as a when branch of any result type; kind only
     * shapes the message.
     */
    private fun notA(kind: String, name: String, path: KeyPath): Nothing =
        throw PropertyParseException("'$name' at $path is not a $kind")
}
