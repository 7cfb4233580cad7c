package unnamed

/** A topic chip's type: the default one, which ComposeDispatcher.renderTopicChipSection draws with its default chip. */
data object DefaultPreviewMode
