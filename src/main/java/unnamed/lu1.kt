package unnamed

/**
 * The receiver of FlowFilter kind 15: given the value the result [r82] carries. Nothing in the
 * tree implements it or starts kind 15; the implementer gives what a() does with the value.
 */
interface lu1 {
    fun a(value: Any?)
}
