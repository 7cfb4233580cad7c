/*
 * Pairs a type with a name as a value-compared record.
 */
package unnamed

data class NotificationCancel(val type: String, val name: String)
