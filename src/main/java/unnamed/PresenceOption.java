/*
 * Four presence values: present and absent, each also in an optional form.
 */
package unnamed;

public enum PresenceOption {
    PRESENT,
    ABSENT,
    PRESENT_OPTIONAL,
    ABSENT_OPTIONAL
}
