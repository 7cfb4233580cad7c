package unnamed

/**
 * Holds three untyped slots whose meaning depends on the constructor used. Each method casts them
 * to the types it expects, so calling a method on an instance built for another role fails with
 * ClassCastException.
 * (The slots' roles that libraries use are in Serializer2.library.kt, the reactions client's in
 * Serializer2.reactions.kt, both out of the build: see tools/excluded-reasons.txt.)
 */
class Serializer2 {

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null
    constructor(first: Any?, second: Any?, third: Any?) {
        this.second = second
        this.first = first
        this.third = third
    }

    constructor() {
        first = null
        second = null
        third = null
    }


    constructor(unused: Int)

    companion object {
        @JvmField
        val EMPTY = Serializer2(null, null, null)

    }
}
