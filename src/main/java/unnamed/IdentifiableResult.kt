/*
 * Pairs a Result with a string identifier. The hash is the identifier's hash times 31 plus the
 * result's hash.
 */
package unnamed
import kotlin.Result

internal data class IdentifiableResult(
    val data: Result<Any?>,
    val identifier: String,
) {
    override fun hashCode(): Int {
        return identifier.hashCode() * 31 + data.hashCode()
    }

    override fun toString(): String {
        return "IdentifiableResult(identifier=" + this.identifier + ", data=" + this.data + ")"
    }
}
