// Library-copy roles of unnamed.CallbackDispatcher, set aside from it; not built.
// Library: kotlinx.serialization (internal TripleSerializer), Airship SDK (com.urbanairship.actions.WalletLoadingActivity)
package unnamed

import com.urbanairship.actions.WalletLoadingActivity

// flags 2: copy of kotlinx.serialization.internal.TripleSerializer descriptor builder lambda (elements first, second, third)
2 -> {
    val codec = this.impl as TripleCodec
    val builder = p0 as DescriptorBuilder
    // The element order first, second, third fixes each element's index in the
    // descriptor.
    builder.element("first", codec.firstCodec.descriptor(), emptyList())
    builder.element("second", codec.secondCodec.descriptor(), emptyList())
    builder.element("third", codec.thirdCodec.descriptor(), emptyList())
    return Unit
}

// flags 9: copy of Airship com.urbanairship.actions.WalletLoadingActivity result observer (open the pass URI or finish)
9 -> {
    val activity2: WalletLoadingActivity = this.impl as WalletLoadingActivity
    val taskResult = p0 as TaskResult
    val exception = taskResult.exception
    val uri = taskResult.uri
    // The URI is opened only when there is no exception and the URI is present.
    // Otherwise the activity finishes.
    if (exception == null && uri != null) {
        activity2.startActivity(Intent("android.intent.action.VIEW", uri))
    } else {
        activity2.finish()
    }
    return Unit
}

// flags 0: copy of Compose foundation's link-listener defaulting (AnnotatedString ranges of LinkAnnotation.Url / LinkAnnotation.Clickable without a linkInteractionListener get the text link scope as listener)
            // Flag 0 gives annotations without a listener the builder as their listener.
            // Annotations that already have one are returned unchanged.
            0 -> {
                val builder = this.impl as EditorStateBuilder
                var span = p0 as TextSpanRange<TextAnnotation>
                val annotation = span.item
                if (annotation is UrlAnnotation && annotation.listener == null) {
                    return span.copy(item = UrlAnnotation(annotation.value, builder, annotation.styles))
                }
                if (annotation is ClickableAnnotation && annotation.listener == null) {
                    span = span.copy(item = ClickableAnnotation(annotation.value, builder, annotation.styles))
                }
                return span
            }

