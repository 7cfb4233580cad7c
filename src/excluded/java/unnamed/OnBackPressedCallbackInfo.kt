/*
 * Pairs a callback with an optional owner, and gives the pair value equality over both fields so
 * equal pairs match in hashed collections.
 */
package unnamed

class OnBackPressedCallbackInfo(val owner: jd6?, val callback: z08) : zn7() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnBackPressedCallbackInfo) {
            return false
        }
        if (callback != other.callback) {
            return false
        }
        if (owner != other.owner) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is callback hash × 31 plus the owner hash, with 0 for a null owner; for
        // example, a callback hash of 2 with no owner gives 62.
        val result = callback.hashCode() * 31
        return result + (owner?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "OnBackPressedCallbackInfo(callback=$callback, owner=$owner)"
    }
}
