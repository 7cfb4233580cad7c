package unnamed

/** What analytics values must not carry: email addresses. */
object RedactionRules {
    @JvmField
    val emailPattern: Regex = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
}
