package unnamed

/** Binds a list's rows through its adapter. */
class RowBinder(@JvmField val adapter: Adapter) {
    fun interface Adapter {
        fun bindRow(target: BindingTarget, item: RowItem)
    }
}
