// Library-copy roles of unnamed.SwitchFunction (SwitchFunction.kt), set aside from it; not built.
// Libraries: Compose foundation (lazy list/grid scroll), Compose material3 (text field indicator line), Airship SDK (live update Room DAO), Compose ui (graphics layer owner record lambda).
package unnamed


// imports used only by the roles below
import android.graphics.Path
import android.graphics.RectF

// kind 17: copy of androidx.compose.foundation.lazy.grid.LazyGridState scrollableState onScroll (pending scroll, fast-path scrolledBy, remeasure)
            17.toByte() -> {
                // The scroll delta is negated on entry and the amount consumed is negated back on
                // return, so the caller sees its own sign.
                var floatVal = -(input as Float)
                val la = target as GridScrollState
                var consumed = 0f
                // A negative delta is accepted only if the grid can scroll forward and a positive
                // one only if it can scroll backward; otherwise nothing is consumed and 0 is
                // returned.
                if ((!(floatVal < 0f) || la.canScrollForward()) && (!(floatVal > 0f) || la.canScrollBackward())) {
                    // Precondition: any pending scroll left before this drag must be within half a
                    // pixel.
                    if (!(Math.abs(la.pendingScroll) <= 0.5f)) {
                        Checks.illegalState("entered drag with non-zero pending scroll")
                    }
                    // The drag flag is set before the pending amount is changed.
                    la.dragInProgress = true
                    la.pendingScroll += floatVal
                    if (Math.abs(la.pendingScroll) > 0.5f) {
                        val pending = la.pendingScroll
                        // The layout can only move by whole pixels: a pending -3.7 becomes -4.
                        val roundedInt = Math.round(pending)

                        // The fast path shifts the current layout by the rounded amount; the
                        // lookahead flag decides the second argument.
                        var scrolled: GridLayoutInfo? = (la.layoutState.value as GridLayoutInfo).scrolledBy(roundedInt, !la.usesLookahead)
                        if (scrolled != null) {
                            val approach = la.approachLayout
                            if (approach != null) {
                                // With an approach layout both layouts must shift; if the approach
                                // cannot, the fast path is dropped and a full remeasure is forced.
                                val scrolledApproach = approach.scrolledBy(roundedInt, true)
                                if (scrolledApproach != null) {
                                    la.approachLayout = scrolledApproach
                                } else {
                                    scrolled = null
                                }
                            }
                        }
                        if (scrolled != null) {
                            la.applyLayout(scrolled, la.usesLookahead, true)
                            ScopeInvalidators.invalidate(la.placementInvalidator)
                            // The amount reported is how far pendingScroll moved during the layout
                            // step (pending minus what is left).
                            la.onScrolled(pending - la.pendingScroll, scrolled)
                        } else {
                            // Without a shifted layout a full remeasure is requested and the
                            // current layout is reported.
                            la.remeasurement?.forceRemeasure()
                            la.onScrolled(pending - la.pendingScroll, la.currentLayout())
                        }
                    }
                    // A leftover of more than half a pixel was not scrolled: it is taken off the
                    // consumed amount and cleared. With -3.7 pending and all of it left, -3.7 -
                    // (-3.7) gives 0 consumed.
                    if (!(Math.abs(la.pendingScroll) <= 0.5f)) {
                        floatVal -= la.pendingScroll
                        la.pendingScroll = 0f
                    }
                    consumed = floatVal
                }
                return -consumed
            }

// kind 13: copy of androidx.compose.foundation.lazy.LazyListState scrollableState onScroll (same steps as the grid)
            13.toByte() -> {
                // The list takes the same steps as the grid, but sets no drag flag and rounds with
                // FastMath.
                var floatVal = -(input as Float)
                val scrollState = target as ListScrollState
                var consumed = 0f
                if ((!(floatVal < 0f) || scrollState.canScrollForward()) && (!(floatVal > 0f) || scrollState.canScrollBackward())) {
                    if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
                        Checks.illegalState("entered drag with non-zero pending scroll")
                    }
                    scrollState.pendingScroll += floatVal
                    // Scrolls within half a pixel only gather in pendingScroll until a later delta
                    // pushes the total past 0.5.
                    if (Math.abs(scrollState.pendingScroll) > 0.5f) {
                        val pending = scrollState.pendingScroll
                        val roundedInt = FastMath.roundToInt(pending)

                        var scrolled: ListLayoutInfo? = (scrollState.layoutState.value as ListLayoutInfo).scrolledBy(roundedInt, !scrollState.usesLookahead)
                        if (scrolled != null) {
                            val approach = scrollState.approachLayout
                            if (approach != null) {
                                val scrolledApproach = approach.scrolledBy(roundedInt, true)
                                if (scrolledApproach != null) {
                                    scrollState.approachLayout = scrolledApproach
                                } else {
                                    scrolled = null
                                }
                            }
                        }
                        if (scrolled != null) {
                            scrollState.applyLayout(scrolled, scrollState.usesLookahead, true)
                            ScopeInvalidators.invalidate(scrollState.placementInvalidator)
                            scrollState.onScrolled(pending - scrollState.pendingScroll, scrolled)
                        } else {
                            scrollState.remeasurement?.forceRemeasure()
                            scrollState.onScrolled(pending - scrollState.pendingScroll, scrollState.currentLayout())
                        }
                    }
                    // Any part over half a pixel that the layout did not use is returned
                    // unconsumed and the pending amount reset.
                    if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
                        floatVal -= scrollState.pendingScroll
                        scrollState.pendingScroll = 0f
                    }
                    consumed = floatVal
                }
                return -consumed
            }

// kind 8: copy of androidx.compose.material3 text field indicator line (IndicatorLineNode drawWithCache: bottom strip of the shape outline)
            8.toByte() -> {
                val node = target as IndicatorNode
                val scope = input as CacheScope
                // The thickness is a dp value turned into pixels by the scope's density: 1 dp at
                // density 2 gives 2 px.
                val thickness = (node.thickness.read() as DpValue).value
                val thicknessPx = scope.density() * thickness
                val outlinePath = PathFactory.create()
                val shape = node.shape
                // A shape on the node takes priority; without one, the default shape comes from
                // the local shape set.
                val outline = (shape ?: ShapeDefaults.shapeFor(
                    InputNodeUtils.currentValueOf(node, ShapeDefaults.localShapes) as ShapeSet,
                    ShapeToken.DEFAULT
                )).createOutline(scope.host.size(), scope.host.getLayoutDirection(), scope)
                // The outline is copied into a path whichever of the three outline kinds it is.
                when (outline) {
                    is RectOutline -> GraphicsPath.addRect(outlinePath, outline.rect)
                    is RoundRectOutline -> GraphicsPath.addRoundRect(outlinePath, outline.roundRect)
                    is PathOutline -> GraphicsPath.addPath(outlinePath, outline.path)
                }
                // strip of the given thickness along the bottom edge
                val clipPath = PathFactory.create()
                // The host size packs width in the high 32 bits and height in the low 32 bits as
                // float bits; top is height minus thickness, so a 56 px tall field with a 2 px
                // line gives top 54.
                val top = Float.fromBits((scope.host.size() and 0xffffffffL).toInt()) - thicknessPx
                val width = Float.fromBits((scope.host.size() shr 32).toInt())
                val height = Float.fromBits((scope.host.size() and 0xffffffffL).toInt())
                if (0f.isNaN() || top.isNaN() || width.isNaN() || height.isNaN()) {
                    PathFactory.reportInvalid("Invalid rectangle, make sure no value is NaN")
                }
                // The path's RectF is created on first use and reused afterwards.
                var rect = clipPath.rect
                if (rect == null) {
                    rect = RectF()
                    clipPath.rect = rect
                }
                // The strip spans the full width from top down to the bottom edge.
                rect.set(0f, top, width, height)
                clipPath.path.addRect(clipPath.rect!!, Path.Direction.CCW)
                val resultPath = PathFactory.create()
                // The strip and the outline are combined with path operation 1 into a new path,
                // which is handed to the draw action.
                resultPath.op(clipPath, outlinePath, 1)
                return scope.onDraw(PathDrawAction(resultPath, node, 7.toByte()))
            }

// kind 19: copy of com.urbanairship.liveupdate.data.LiveUpdateDao_Impl active-state query (SELECT * FROM live_update_state WHERE isActive = 1, details loaded per name)
            19.toByte() -> {
                val dao = target as LiveUpdateDao
                val connection = input as SqlConnection
                // All active rows are selected; the statement is walked twice.
                val statement = connection.prepare("SELECT * FROM live_update_state WHERE isActive = 1")
                val list: ArrayList<LiveUpdateWithDetails>
                try {
                    val nameIndex = StatementUtils.getColumnIndexOrThrow(statement, "name")
                    val typeIndex = StatementUtils.getColumnIndexOrThrow(statement, "type")
                    val activeIndex = StatementUtils.getColumnIndexOrThrow(statement, "isActive")
                    val lastStartStopIndex = StatementUtils.getColumnIndexOrThrow(statement, "last_start_stop_time")
                    val dismissalIndex = StatementUtils.getColumnIndexOrThrow(statement, "dismissal_date")
                    // first pass collects the keys whose related rows are loaded in one go
                    val details = KeyedMap<String, LiveUpdateDetails?>(0)
                    // The first pass records each name with a null value so the details for all of
                    // them can be loaded in one call.
                    while (statement.step()) {
                        details.put(statement.getText(nameIndex), null)
                    }
                    // reset rewinds the statement so the second pass sees the same rows.
                    statement.reset()
                    // loadDetails fills in the map for the collected names.
                    dao.loadDetails(connection, details)
                    list = ArrayList()
                    while (statement.step()) {
                        val name = statement.getText(nameIndex)
                        val type = statement.getText(typeIndex)
                        val isActive = statement.getLong(activeIndex).toInt() != 0
                        val lastStartStopTime = statement.getLong(lastStartStopIndex)
                        // A null dismissal date stays null instead of being read as 0.
                        val dismissalDate = if (statement.isNull(dismissalIndex)) null else statement.getLong(dismissalIndex)
                        val state = LiveUpdateState(name, type, isActive, lastStartStopTime, dismissalDate)
                        // Details are looked up by name, so a name with nothing loaded gets null.
                        val stateDetails = details.get(statement.getText(nameIndex))
                        list.add(LiveUpdateWithDetails(state, stateDetails))
                    }
                } finally {
                    // The statement is closed even if a column lookup or step throws.
                    statement.close()
                }
                return list
            }


// kind 24: copy of androidx.compose.ui.window's Popup/Dialog DisposableEffect (shows the dialog window, disposes it on leave); created only by ComposeUtilsKt.library.java (a Compose Popup copy)
            24.toByte() -> {
                val dialog: Dialog = target as AppDialog
                dialog.show()
                // The returned wrapper holds the dialog and is built with kind 10.
                return AdapterClicksListenerWrapper(dialog, 10.toByte())
            }


// kind 7: copy of Firebase common HeartBeatInfoStorage.postHeartBeatCleanUp (DataStore preferences: each user agent keeps only today's date stamp or is removed, then the heart beat count is stored or removed); nothing in the tree creates it
            7.toByte() -> {
                val valueVal = input as ValueStore2
                val e = target as DayStampStore

                val counterKey = DayStampStore.counterKey
                var refreshed = 0L
                // Only entries whose values are sets are looked at; all others are left alone.
                for (entry in valueVal.asMap().entries) {
                    if (entry.value !is Set<*>) {
                        continue
                    }
                    val key = entry.key as Identifier2
                    val set = entry.value as Set<*>
                    // Today's stamp is computed from the current time for each entry.
                    val expirationDate = e.dayStamp(System.currentTimeMillis())
                    // A set without today's stamp is removed completely.
                    if (!set.contains(expirationDate)) {
                        valueVal.remove(key)
                        continue
                    }
                    // keep only today's stamp
                    valueVal.set(key, java.util.Set.of(expirationDate))
                    refreshed++
                }

                // With no set kept the counter key is removed; otherwise it holds the count, so
                // three sets of which two contain today's stamp leave 2.
                if (refreshed == 0L) {
                    valueVal.remove(counterKey)
                } else {
                    valueVal.set(counterKey, refreshed)
                }
                return null
            }


// kind 9: copy of Compose ui's input method session connection-closed callback (the closed connection is disposed and removed from the session's MutableVector of connections; the session is told when none is left); nothing in the tree creates it
            9.toByte() -> {
                val registry = target as ConnectionRegistry
                val holder = input as ConnectionHolder

                val connection = holder.connection
                if (connection != null) {
                    // The holder's connection is closed and cleared first.
                    connection.closeConnection()
                    holder.connection = null
                }
                val connections = registry.connections
                val content = connections.content
                val size = connections.size
                var index = 0
                // A linear search compares each stored entry with the holder by equality, giving
                // -1 when none matches.
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    if (content[index] == holder) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    connections.removeAt(index)
                }
                // onEmpty runs whenever the list is empty afterwards, including when the holder
                // was not in it.
                if (connections.size == 0) {
                    registry.onEmpty.invoke()
                }

                return Unit
            }


// kind 4: copy of androidx.compose.ui.platform.GraphicsLayerOwnerLayer's recordLambda (drawIntoCanvas { canvas -> drawBlock?.invoke(canvas, drawContext.graphicsLayer) }; DrawCallbackHolder is the layer, onDraw its drawBlock); nothing in the tree creates this kind
            4.toByte() -> {
                val nw = target as DrawCallbackHolder
                val drawScope = input as DrawingScope
                val canvas = drawScope.drawContext.canvas
                val onDraw = nw.onDraw
                // The callback is invoked only if set, with the canvas and the drawing context's
                // graphics layer.
                if (onDraw != null) {
                    onDraw.invoke(canvas, drawScope.drawContext.graphicsLayer as DrawLayer)
                }
                return Unit
            }
