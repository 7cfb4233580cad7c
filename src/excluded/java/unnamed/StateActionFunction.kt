/*
 * A function object whose fixed kind byte picks one of three actions on a text node, and which
 * returns a Boolean telling whether the action took effect. Kind 0 builds a snapshot item from the
 * node's current layout cache and appends it to the given list. Kind 1 stores new substitution
 * text, creating the substitution and its own layout cache the first time. Any other kind switches
 * whether that substitution is shown. Kind 1 and the last kind end with update, refresh and redraw
 * calls on the node, in that order.
 */
package unnamed

import kotlin.jvm.functions.Function1

/**
 * The argument must match the kind: a mutable list for 0, a VideoSource for 1, a Boolean
 * otherwise; a mismatch throws ClassCastException at the cast.
 */
class StateActionFunction(val viewModel: TextElementNode, val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                // Adds the current layout result to the list, if one can be built.
                @Suppress("UNCHECKED_CAST")
                p1 as MutableList<PlaybackItem>

                val cache = viewModel.currentLayoutCache()
                val style = viewModel.style.copy(ColorValue.Default)
                val layoutDirection = cache.layoutDirection
                var item: PlaybackItem? = null
                // The item stays null, nothing is added and false is returned, unless layout
                // direction, density, paragraph and intrinsics are all non-null.
                if (layoutDirection != null) {
                    val density = cache.density
                    if (density != null) {
                        val source = VideoSource(cache.text)
                        if (cache.paragraph != null && cache.intrinsics != null) {
                            // Masking with the inverse clears bits 2 through 32 and keeps the
                            // rest, so that 0xFFFFFFFFFFFFFFFF becomes 0xFFFFFFFE00000003; this
                            // one masked value feeds both layout objects.
                            val constraints = cache.constraints and 0x1fffffffcL.inv()
                            val fontResolver = cache.fontResolver
                            val softWrap = cache.softWrap
                            // Both LayoutInput and ParagraphMeasure receive the same source,
                            // copied style, density and font resolver, each with an empty list;
                            // the cache's layout size is passed as is.
                            item = PlaybackItem(
                                LayoutInput(
                                    source,
                                    style,
                                    emptyList(),
                                    cache.maxLines,
                                    softWrap,
                                    cache.overflow,
                                    density,
                                    layoutDirection,
                                    fontResolver,
                                    constraints,
                                ),
                                LayoutParagraphs(
                                    ParagraphMeasure(source, density, fontResolver, style, emptyList(), softWrap),
                                    constraints,
                                    cache.maxLines,
                                    cache.overflow,
                                ),
                                cache.layoutSize,
                            )
                        }
                    }
                }

                if (item != null) {
                    p1.add(item)
                }

                return@invoke item != null
            }
            1.toByte() -> {
                // Sets the substitution text and refreshes the node.
                val result = (p1 as VideoSource).text

                // An existing substitution changes only when the text differs; equal text leaves
                // it and its cache untouched, but the node is still updated and redrawn below.
                val current = viewModel.textSubstitution
                if (current != null) {
                    if (result != current.substitution) {
                        current.substitution = result

                        // With no layout cache, only the substitution text is stored.
                        current.layoutCache?.apply {
                            text = result
                            style = viewModel.style
                            fontResolver = viewModel.fontResolver
                            overflow = viewModel.overflow
                            softWrap = viewModel.softWrap
                            maxLines = viewModel.maxLines
                            minLines = viewModel.minLines
                            // Shift and or bind left to right, so a flag value of 1 becomes 4 or
                            // 2, which is 6.
                            updateFlags = updateFlags shl 2 or 2L
                            markDirty()
                        }
                    }
                } else {
                    // The first substitution keeps the node's original text next to the new one.
                    // Its cache starts from the node's current settings and takes the density of
                    // the node's current layout cache.
                    val created = TextSubstitution(viewModel.text, result)
                    val cache =
                        TextLayoutCache(
                            result,
                            viewModel.style,
                            viewModel.fontResolver,
                            viewModel.overflow,
                            viewModel.softWrap,
                            viewModel.maxLines,
                            viewModel.minLines,
                        )
                    cache.updateDensity(viewModel.currentLayoutCache().density)
                    created.layoutCache = cache
                    viewModel.textSubstitution = created
                }

                ViewUpdater.update(viewModel)
                ViewRefresher.refresh(viewModel)
                JsonUtils.redraw(viewModel)

                return@invoke true
            }
            else -> {
                // Toggles whether the substitution is shown.
                val result = p1 as Boolean

                // Without a substitution there is nothing to toggle, so the node is not updated
                // and false is returned.
                val current = viewModel.textSubstitution ?: return@invoke false

                current.isShowingSubstitution = result

                ViewUpdater.update(viewModel)
                ViewRefresher.refresh(viewModel)
                JsonUtils.redraw(viewModel)

                return@invoke true
            }
        }
    }
}
