/*
 * Finds an element index by name in a descriptor, falling back to a name map built once per
 * descriptor and cached in json.c.e.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

fun findElementIndex(descriptor: vta, json: lp5, name: String): Int {
    checkKind(json, descriptor)
    val index = descriptor.d(name)
    // -3 means not found; the cached map is consulted only when the direct lookup misses and
    // json.a.i is set.
    if (index != -3 || !json.a.i) {
        return index
    }
    val schemaCache = json.c
    val builder = DescriptorLambda(descriptor, json, 13)
    val cacheMap = schemaCache.e as ConcurrentHashMap<Any?, Any?>
    val descriptorMap = cacheMap[descriptor] as Map<*, *>?
    var names: Any? = if (descriptorMap != null) descriptorMap[cacheKey] else null
    // On a cache miss the map is built and stored under cacheKey in a per-descriptor map created
    // with capacity 2.
    if (names == null) {
        names = builder.invoke()
        var created = cacheMap[descriptor]
        if (created == null) {
            created = ConcurrentHashMap<Any?, Any?>(2)
            cacheMap[descriptor] = created
        }
        (created as MutableMap<Any?, Any?>)[cacheKey] = names
    }
    val elementIndex = (names as Map<*, *>)[name] as Int?
    return elementIndex ?: -3
}

fun getElementIndexOrThrow(descriptor: vta, json: lp5, name: String, message: String?): Int {
    val index = findElementIndex(descriptor, json, name)
    if (index == -3) {
        throw zva("${descriptor.a()} does not contain element with name '$name'$message")
    }
    return index
}

fun hasSpecialAnnotation(json: lp5, descriptor: vta): Boolean {
    // With json.a.b set the answer is true without checking annotations.
    if (!json.a.b) {
        return descriptor.annotations.any { it is pq5 }
    }
    return true
}

fun checkKind(json: lp5, descriptor: vta) {
    descriptor.S() == zrb.b
}

val cacheKey = t51(11)
