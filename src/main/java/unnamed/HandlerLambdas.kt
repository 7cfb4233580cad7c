package unnamed

/**
 * A handler of the shrunk code, chosen by kind. Kind 11 is SharedUtils' defaultStateHolder: the
 * default state handler, which hands the state it is given on unchanged. The original body is not
 * shown; nothing in the tree reads the field.
 */
class HandlerLambdas(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = state
}
