package unnamed

/** List helpers: dispatch hands each element of a list to an action. */
object ListUtils2 {
    @JvmStatic
    fun dispatch(list: List<*>, action: Function1<Any?, *>) {
        for (element in list) {
            action.invoke(element)
        }
    }
}
