package unnamed

/** Collects header names and values in order; a header without a value is left out. */
class HeaderListBuilder {
    @JvmField
    val namesAndValues: ArrayList<String> = ArrayList()

    fun add(name: String, value: String?) {
        if (value != null) {
            namesAndValues.add(name)
            namesAndValues.add(value)
        }
    }
}
