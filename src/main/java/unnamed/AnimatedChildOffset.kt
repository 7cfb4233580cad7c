package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * The animated vertical offset of a layout's child (ComposeLambda4 kind 9 grows or shrinks the
 * layout's height by the offset and shifts the child by it). Nothing in the tree creates it, and
 * what drives the animation is not shown: it holds the animated value in pixels.
 */
class AnimatedChildOffset(@JvmField val e: Animatable<Float, AnimationVector1D>)
