/*
 * Groups a resource domain, type and id, compared by value.
 */
package unnamed

data class UasPayloadData(val resourceDomain: String, val resourceType: String, val resourceId: String)
