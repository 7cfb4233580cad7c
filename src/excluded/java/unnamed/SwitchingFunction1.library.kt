// Library-copy roles of unnamed.SwitchingFunction1, set aside from it; not built.
// Library: Compose runtime/ui/foundation.

package unnamed


// caseId 27 constructor: used only by the TextContextMenuDataNode traversal role below
    constructor(next: SwitchingFunction1, key: TraversalKey) : this(next, 27.toByte())

// caseId 8: copy of androidx.compose.foundation.ScrollState scrollableState consume lambda (accumulated fractional delta, coerceIn 0..maxValue)
            8 -> {
                val state = target as ScrollPositionState
                val delta = p1 as Float
                val position = state.position
                // The target combines the current integer position, the new delta and the fraction
                // left over from earlier calls, then clamps it to 0..maxPosition.
                val requested = position.getIntValue() + delta + state.accumulatedDelta
                val clamped = RangeUtils.coerceIn(requested, 0.0f, state.maxPosition.getIntValue().toFloat())
                // Exact float equality works here because coerceIn returns the input unchanged
                // whenever it is already within range.
                val withinBounds = requested == clamped
                val consumed = clamped - position.getIntValue()
                // Only whole pixels are applied. For example, position 10, max 100, accumulated
                // 0.3 and delta 2.5 give a requested value of 12.8 and 2.8 consumed; that rounds
                // to 3, leaving position 13 and accumulated -0.2.
                val rounded = Math.round(consumed)
                position.setIntValue(position.getIntValue() + rounded)
                // keep the fractional part for the next delta
                state.accumulatedDelta = consumed - rounded
                // Within bounds, the caller is told the whole delta was used, even though the
                // applied amount included the carried fraction. At an edge, for example position
                // 98, max 100 and delta 5 with nothing carried, only the 2.0 actually consumed is
                // returned.
                return if (!withinBounds) consumed else delta
            }

// caseId 12: copy of androidx.compose.ui.draw shadow modifier's graphicsLayer block (shadowElevation, shape, clip, ambient/spot colours)
            12 -> {
                val shadow = target as ShadowSpec
                val layer = p1 as GraphicsLayerProperties
                val elevation = shadow.elevation
                // Elevation is scaled by the layer's density before it is set, for example
                // elevation 4 at density 2.5 gives a shadow elevation of 10.
                layer.setShadowElevation(layer.densityProvider.getDensity() * elevation)
                layer.setShape(shadow.shape)
                layer.setClip(shadow.clip)
                layer.setAmbientShadowColor(shadow.ambientColor)
                layer.setSpotShadowColor(shadow.spotColor)
                return Unit
            }

// caseId 16: copy of androidx.compose.ui.graphics.SimpleGraphicsLayerModifier layerBlock (GraphicsLayerElement properties onto the layer scope)
            16 -> {
                val spec = target as GraphicsLayerSpec
                val layer = p1 as GraphicsLayerProperties
                layer.setScaleX(spec.scaleX)
                layer.setScaleY(spec.scaleY)
                layer.setAlpha(spec.alpha)
                layer.setTranslationX(spec.translationX)
                layer.setTranslationY(spec.translationY)
                layer.setShadowElevation(spec.shadowElevation)
                layer.setRotationX(spec.rotationX)
                layer.setRotationY(spec.rotationY)
                layer.setRotationZ(spec.rotationZ)
                val cameraDistance = spec.cameraDistance
                // Each field written directly sets its own bit in mutatedFields only when the
                // value differs, so an unchanged camera distance, compositing strategy, blend
                // mode, color filter or render effect leaves the flags as they were.
                if (layer.cameraDistance != cameraDistance) {
                    layer.mutatedFields = layer.mutatedFields or 0x800
                    layer.cameraDistance = cameraDistance
                }
                layer.setTransformOrigin(spec.transformOrigin)
                layer.setShape(spec.shape)
                layer.setClip(spec.clip)
                layer.setAmbientShadowColor(spec.ambientShadowColor)
                layer.setSpotShadowColor(spec.spotShadowColor)
                val compositingStrategy = spec.compositingStrategy
                if (layer.compositingStrategy != compositingStrategy) {
                    layer.mutatedFields = layer.mutatedFields or 0x8000
                    layer.compositingStrategy = compositingStrategy
                }
                val blendMode = spec.blendMode
                if (layer.blendMode != blendMode) {
                    layer.mutatedFields = layer.mutatedFields or 0x80000
                    layer.blendMode = blendMode
                }
                val colorFilter = spec.colorFilter
                if (layer.colorFilter != colorFilter) {
                    layer.mutatedFields = layer.mutatedFields or 0x40000
                    layer.colorFilter = colorFilter
                }
                val renderEffect = spec.renderEffect
                if (layer.renderEffect != renderEffect) {
                    layer.mutatedFields = layer.mutatedFields or 0x100000
                    layer.renderEffect = renderEffect
                }
                return Unit
            }

// caseId 17: copy of Compose SingleSubscriptionSnapshotFlowManager read observer (workingSoleWatchedObject / workingWatchSet)
            17 -> {
                val manager = target as SnapshotFlowManager
                // A null subscription throws at the non-null assertion before any tracking
                // happens.
                val subscription = manager.subscription!!
                if (manager.subscription != subscription) {
                    Preconditions.raiseError("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val watchSet = manager.workingWatchSet
                val soleObject = manager.workingSoleWatchedObject
                // Tracking keeps one invariant: at most one of the single slot and the set is
                // non-null. The first object goes into the slot, the second moves both into a new
                // set and clears the slot, and later objects are added to the set.
                if (watchSet == null) {
                    if (soleObject == null) {
                        manager.workingSoleWatchedObject = p1
                    } else {
                        // a second object moves tracking from the single slot to a set
                        val set = WatchSet()
                        set.add(soleObject)
                        set.add(p1)
                        manager.workingWatchSet = set
                        manager.workingSoleWatchedObject = null
                    }
                } else {
                    if (soleObject != null) {
                        Preconditions.raiseError("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.add(p1)
                }
                return Unit
            }

// caseId 19: copy of androidx.compose.runtime.snapshots.SnapshotStateObserver.ObservedScopeMap read observer (recordRead under the observer lock)
            19 -> {
                val observer = target as StateReadObserver
                // The whole record, including creating the read set on first use, happens under
                // the observer's lock, so concurrent reads cannot each create a separate set for
                // the same scope.
                synchronized(observer.lock) {
                    val tracker = observer.currentScopeMap as ScopeReadTracker
                    // A read outside an active scope throws at the non-null assertion.
                    val scope = tracker.currentScope!!
                    val token = tracker.currentToken
                    var reads = tracker.currentReads
                    // The first read in a scope creates its ReadSet, stores it as the current set
                    // and registers it in readsByScope under that scope, so later reads reuse the
                    // same set.
                    if (reads == null) {
                        reads = ReadSet()
                        tracker.currentReads = reads
                        tracker.readsByScope.put(scope, reads)
                    }
                    tracker.recordRead(p1, token, scope, reads)
                }
                return Unit
            }

// caseId 27: copy of androidx.compose.foundation.text.contextmenu TextContextMenuDataNode traversal (TraverseKey visitor)
            27 -> {
                val next = target as SwitchingFunction1
                val node = p1 as TraversableNode?
                if (node is TextContextMenuDataNode) {
                    // A TextContextMenuDataNode hands its contextMenuData to the next function,
                    // and true is returned for that node.
                    next.invoke(node.contextMenuData)
                    return true
                }
                // Any other node type, including null, is reported through RuntimeSupport.fail
                // with the key's message; null is returned only if fail itself returns.
                RuntimeSupport.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                return null
            }
