/*
 * Pairs a type string with a payload map, comparing, hashing and printing both fields. toString
 * labels the output Tracker.
 */
package unnamed

class Tracker4(type: String, payload: Map<String, Any>) {
    val type: String = type
    val payload: Map<String, Any> = payload

    override fun toString(): String {
        return "Tracker(type=${this.type}, payload=${this.payload})"
    }

    operator override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Tracker4) {
            return false
        }
        val obj: Tracker4 = other
        return if (this.type == obj.type) this.payload == obj.payload else false
    }

    override fun hashCode(): Int {
        // Equal type and payload give equal hashes: the type's hash times 31 plus the payload's
        // hash.
        return this.payload.hashCode() + this.type.hashCode() * 31
    }
}
