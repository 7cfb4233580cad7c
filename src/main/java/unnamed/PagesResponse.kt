/*
 * Serializable wrapper around one PagesData whose equality, hash and text all delegate to data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class PagesResponse(val data: PagesData) {
    override fun equals(other: Any?) = other is PagesResponse && this.data == other.data

    override fun hashCode() = data.hashCode()

    override fun toString() = "PagesResponse(data=$data)"
}
