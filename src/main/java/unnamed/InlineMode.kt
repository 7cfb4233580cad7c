package unnamed

/** How a named card's inline action is shown (ColorUtils2.CardContent takes NameInline); other modes are not shown. */
enum class InlineMode {
    NameInline,
}
