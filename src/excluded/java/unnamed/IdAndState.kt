/*
 * Holds a work id and its state in late-initialised fields, and compares and hashes instances by
 * both values.
 */
package unnamed

class IdAndState {
    lateinit var id: String
    lateinit var state: WorkInfoState

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IdAndState) {
            return false
        }
        if (id != other.id) {
            return false
        }
        return state == other.state
    }

    override fun hashCode(): Int {
        // Reading id or state before it is assigned throws UninitializedPropertyAccessException,
        // so both fields must be set before this object is hashed or compared.
        var result = id.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "IdAndState(id=$id, state=$state)"
    }
}
