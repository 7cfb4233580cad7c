package unnamed

/**
 * A captured, writable slot of a compiled lambda (DispatchLambda kind 9 keeps the back action in
 * one, under the name MutableHolder through an import alias: the build's MutableHolder is another
 * class, a StringPair slot). The constructor's number is the compiled code's and carries nothing.
 */
class CapturedSlot(@Suppress("UNUSED_PARAMETER") marker: Int) {
    @JvmField
    var value: Any? = null
}
