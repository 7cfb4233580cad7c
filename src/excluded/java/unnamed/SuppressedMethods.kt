/*
 * Finds Throwable's public addSuppressed and getSuppressed methods by reflection once, when the
 * object first initializes, and exposes them as static fields. Either field stays null when no
 * method matches.
 */
package unnamed

import java.lang.reflect.Method

object SuppressedMethods {
    @JvmField
    val getSuppressedMethod: Method?
    @JvmField
    val addSuppressedMethod: Method?

    init {
        var addSuppressed: Method? = null
        var getSuppressed: Method? = null
        val throwableMethods: Array<Method> = Throwable::class.java.getMethods()
        var addIndex: Int = 0
        val methodCount: Int = throwableMethods.size
        while (addIndex < methodCount) {
            val m: Method = throwableMethods[addIndex]
            // addSuppressed is taken only when f80.J of its parameter types gives Throwable's
            // class, and the first such method wins.
            if (m.getName() == "addSuppressed" && f80.J(
                    m.getParameterTypes()
                ) == Throwable::class.java
            ) {
                addSuppressed = m
                break
            }
            ++addIndex
        }
        var getIndex: Int = 0
        while (getIndex < methodCount) {
            val m: Method = throwableMethods[getIndex]
            // getSuppressed matches by name alone, with no parameter check.
            if (m.getName() == "getSuppressed") {
                getSuppressed = m
                break
            }
            ++getIndex
        }
        addSuppressedMethod = addSuppressed
        getSuppressedMethod = getSuppressed
    }
}
