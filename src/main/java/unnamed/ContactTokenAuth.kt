/*
 * Authenticates through a contact token identified by its contact id.
 */
package unnamed

public data class ContactTokenAuth(val contactId: String) : AuthMethod()
