package unnamed

/**
 * One rule of the sign-in service's error parsing: kind picks the HTTP status it matches (0: 400,
 * 1: 403, 2: 404, 3: 503, else 401) and the error it maps to.
 */
class ErrorRule(kind: Byte) {
    @JvmField
    val kind: Int = kind.toInt()
}
