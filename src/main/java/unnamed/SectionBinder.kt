package unnamed

/** Binds a list's section headers through its adapter. */
class SectionBinder(@JvmField val adapter: Adapter) {
    fun interface Adapter {
        fun bindSection(target: BindingTarget, item: SectionItem)
    }
}
