package unnamed

/**
 * The text step of the fallback relative-time formatter (MiscUtils4 sets kind 12 as
 * DefaultRelativeFormatter.transform). Kind 12's body is not shown in the code: the formatted text
 * is passed on unchanged.
 */
class FormatterLambdas(private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(text: Any?): Any? = text
}
