package unnamed

import com.dd.plist.NSArray
import com.dd.plist.NSDictionary
import com.dd.plist.NSObject

// JsonObjectMap / PropertyListValue / ValueArray are dd-plist's NSDictionary / NSObject / NSArray
// (ComponentHub imports them under those names); the binder's member names, on the real classes.

/** NSDictionary.objectForKey. */
fun NSDictionary.getEntry(key: String): NSObject? = objectForKey(key)

/** NSObject.toJavaObject. */
fun NSObject?.toJava(): Any? = this?.toJavaObject()

/** NSArray.getArray. */
val NSArray.elements: Array<NSObject> get() = array
