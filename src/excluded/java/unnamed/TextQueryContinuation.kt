package unnamed

/**
 * Builds the text handler for [service]: kind 0 forwards the text to [ArticleState.handleText],
 * any other kind to [ArticleState.handleTextSecondary]. The second argument is ignored.
 */
internal fun TextQueryContinuation(
    service: ArticleState,
    kind: Byte,
): suspend (String, nuc) -> Any? =
    when (kind) {
        // Only the exact byte 0 selects handleText; every other value goes to handleTextSecondary.
        0.toByte() -> { input, _ -> service.handleText(input) }
        else -> { input, _ -> service.handleTextSecondary(input) }
    }
