package unnamed

/**
 * The owner producers of the fragments' view-model lazies (what androidx's `viewModels()` expands
 * to, LambdaAdapter2 kinds 6, 11 and 15): kinds 15 and 17 give the fragment they hold as the
 * view-model store owner; kinds 16, 18 and 24 hold such a producer and give what it produces (the
 * lazily resolved owner).
 */
class SupplierLambda(@JvmField val target: Any?, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        16, 18, 24 -> (target as () -> Any?).invoke()
        else -> target
    }
}
