/*
 * Holds a qualifier of any type together with a warning-only flag.
 */
package unnamed

public data class WithMigrationStatus(public val qualifier: Any?, public val isForWarningOnly: Boolean)
