/*
 * Combines two key parts into one key whose equality and hash depend on both parts.
 */
package unnamed

import java.util.Arrays

class PairKey(@JvmField val left: FirstKeyPart, @JvmField val right: SecondKeyPart) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same class, so a subclass instance never equals a PairKey.
        if (PairKey::class.java != other?.javaClass) {
            return false
        }
        other as PairKey
        if (left != other.left) {
            return false
        }
        if (right != other.right) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf<Any?>(left, right))
    }
}
