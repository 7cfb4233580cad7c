package unnamed

/** A caption as shown: its text and spans, the first commit's styled text (AnnotatedText2). */
typealias CaptionUiModel = AnnotatedText2
