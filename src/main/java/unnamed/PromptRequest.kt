package unnamed

/** The follow prompt's texts (ComposeLambda4: title, message, the two button labels, where asked from). */
class PromptStrings(
    title: String,
    message: String,
    positiveLabel: String,
    negativeLabel: String,
    tag: String?,
) : DialogContent(title, message, positiveLabel, negativeLabel, tag)

/** The follow prompt as ComposeLambda4 hands it to TaggedHolder4: who asked and the texts. */
class PromptRequest(requester: Any?, content: PromptStrings) : DialogRequest(requester, content)
