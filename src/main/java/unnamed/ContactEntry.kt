package unnamed

/** A contact entry built from a contact's uri (as text), its name, its kind and an optional value (SwitchFunction12 kind 22). */
data class ContactEntry(
    @JvmField val uri: String,
    @JvmField val name: String,
    @JvmField val kind: EntryKind,
    @JvmField val value: String?,
)

/** The kinds of ContactEntry; SwitchFunction12 builds contacts. Other kinds are not shown. */
enum class EntryKind {
    CONTACT,
}
