package unnamed

/** One value of the app state. */
class StateCell(val variant: Byte) {
    @Volatile var value: Any? = null
}
