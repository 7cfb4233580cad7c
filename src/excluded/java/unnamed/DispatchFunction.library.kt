// Library-copy roles of unnamed.DispatchFunction, set aside from it; not built.
// Libraries: Compose animation (Color vector converter), ConstraintLayout for Compose (layer transform block).
package unnamed


// kind 5: copy of androidx.compose.animation.ColorVectorConverter convertFromVector (Oklab components clamped, converted to the target colour space); created by TextFieldComposables.textFieldDecorationBox (material TextField colour animation, itself a library copy)
            5 -> {
                val color = p1 as LabColor
                // Each component is clamped before the Oklab colour is built, e.g. lightness 1.3
                // becomes 1.0 and labA -0.7 becomes -0.5.
                val lightness = color.lightness.coerceIn(0.0f, 1.0f)
                val labA = color.labA.coerceIn(-0.5f, 0.5f)
                val labB = color.labB.coerceIn(-0.5f, 0.5f)
                val alpha = color.alpha.coerceIn(0.0f, 1.0f)
                val converted = ColorValue.convert(
                    ColorMath.labColor(lightness, labA, labB, alpha, KnownColorSpaces.oklab),
                    captured as ColorSpaceModel
                )
                ColorValue(converted)
            }

// kind 9: copy of androidx.constraintlayout.compose placeWithFrameTransform layer block (WidgetFrame pivot/translation/rotation/scale/alpha, NaN = unset)
            9 -> {
                val scope = p1 as LayerScope
                val transform = captured as LayerTransform
                // NaN means "not set". If only one pivot is set, the other defaults to 0.5. If
                // both are NaN, the transform origin is left unchanged.
                if (!transform.pivotX.isNaN() || !transform.pivotY.isNaN()) {
                    scope.setTransformOrigin(
                        TransformOrigins.pack(
                            if (transform.pivotX.isNaN()) 0.5f else transform.pivotX,
                            if (!transform.pivotY.isNaN()) transform.pivotY else 0.5f
                        )
                    )
                }
                if (!transform.translationX.isNaN()) {
                    scope.setTranslationX(transform.translationX)
                }
                if (!transform.translationY.isNaN()) {
                    scope.setTranslationY(transform.translationY)
                }
                if (!transform.rotationX.isNaN()) {
                    scope.setRotationX(transform.rotationX)
                }
                if (!transform.rotationY.isNaN()) {
                    scope.setRotationY(transform.rotationY)
                }
                if (!transform.rotationZ.isNaN()) {
                    scope.setRotationZ(transform.rotationZ)
                }
                if (!transform.cameraDistance.isNaN()) {
                    scope.setCameraDistance(transform.cameraDistance)
                }
                // Scale follows the pivot rule: if either axis is set, the other axis is reset to
                // 1.
                if (!transform.scaleX.isNaN() || !transform.scaleY.isNaN()) {
                    scope.setScaleX(if (transform.scaleX.isNaN()) 1.0f else transform.scaleX)
                    scope.setScaleY(if (!transform.scaleY.isNaN()) transform.scaleY else 1.0f)
                }
                if (!transform.alpha.isNaN()) {
                    scope.setAlpha(transform.alpha)
                }
                Unit
            }

// kind 19: copy of Compose UI's clip-to-path draw node (DrawModifierNode draw: save, clipPath, drawContent, restore)
            19 -> {
                val scope = p1 as DrawingScope
                val node = captured as ClipNode
                val path = node.clipPath
                // Clipping needs all three: enabled, attached and a path. Otherwise the content is
                // drawn unclipped.
                if (node.clipEnabled && node.attached && path != null) {
                    val context = scope.drawingContext()
                    val previousSize = context.currentSize()
                    // The canvas is saved before clipping and restored in finally, so the clip
                    // does not carry over to later drawing, even if drawContent throws.
                    context.canvas().save()
                    try {
                        ((context.transform as DrawTransform).context as DrawingContext).canvas().clipPath(path)
                        node.drawContent(scope)
                    } finally {
                        DrawingContexts.restore(context, previousSize)
                    }
                } else {
                    node.drawContent(scope)
                }
                Unit
            }

// kind 12: copy of a streaming session's completion handler (complete the signal with the error; close the lazily made resource if it was made)
            12 -> {
                val error = p1 as Throwable?
                val session = captured as StreamSession
                if (error != null) {
                    session.completion.complete(ErrorSignal(error))
                }
                // Only close the resource if it was ever created
                if (session.lazyResource.storedValue !== LazyMarker.UNSET) {
                    (session.lazyResource.value as ClosableResource).close()
                }
                Unit
            }

// kind 3: copy of Compose foundation's Box measure policy placement (every child placed at (0, 0))
            3 -> {
                val scope = p1 as LayoutPlacement
                val children = captured as ArrayList<*>
                val size = children.size
                // Every child is placed at offset (0, 0), so they stack over one another.
                for (index in 0 until size) {
                    LayoutPlacement.place(scope, children[index] as MeasuredChild, 0, 0)
                }
                Unit
            }
