// Library-copy roles of unnamed.SwitchLambda, set aside from it; not built.
// Library: Compose foundation/ui, Airship SDK, OkHttp cache.

package unnamed

import android.graphics.Canvas
import com.urbanairship.UALog

// kind 19 constructor: used only by the EditProcessor message role below
    constructor(captured: EditCommand, processor: EditProcessor) : this(captured, 19)

// kind 0: copy of androidx.compose.foundation BorderModifierNode drawWithCache block (stroke inset, cached border bitmap for generic outlines, round-rect and rect borders)
            0 -> {
                // Builds the cached border drawing for the captured node. A border is built only
                // when the scaled width is non-negative and the smaller side of the cache size is
                // above zero. In every other case the result is a plain SimpleLambda(11) draw.
                // Inside the border branch, the outline type picks one of three drawing
                // strategies.
                val node = this.captured as BorderNode
                val scope = receiver as CacheDrawScope
                val width = node.width
                val result: DrawResult?
                if (scope.density() * width >= 0.0f && FloatRect.minDimension(scope.cacheParams.size()) > 0.0f) {
                    // Clamp the border stroke width to a minimum of 1 pixel to allow drawing a visible border
                    val strokeWidth: Float
                    // A width equal to zero still gets a 1px stroke. Any other width is scaled by
                    // density and rounded up. For example, 1.2 dp at density 2.0 gives ceil(2.4) =
                    // 3 px.
                    if (DpValues.areEqual(node.width, 0.0f)) {
                        strokeWidth = 1.0f
                    } else {
                        val currentWidth = node.width
                        strokeWidth = Math.ceil((scope.density() * currentWidth).toDouble()).toFloat()
                    }
                    // The stroke is capped at half the smaller side, rounded up, so it can never
                    // cover more than the whole shape. For example, a 100x5 size caps the stroke
                    // at ceil(2.5) = 3, so a 4 px stroke becomes 3 px.
                    val strokeWidthPx = Math.min(
                        strokeWidth,
                        Math.ceil((FloatRect.minDimension(scope.cacheParams.size()) / 2.0f).toDouble()).toFloat()
                    )

                    // Apply an inset to the border such that half of the border stroke is outside the draw area, but the
                    // other half is within the draw area.
                    val halfStroke = strokeWidthPx / 2.0f
                    // Two floats are packed into one long: the first in the high bits, the second in the low bits.
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The size long holds the width in its high 32 bits and the height in its low
                    // 32 bits. Subtracting the stroke from each side gives the inset rectangle
                    // that a centred stroke is drawn on. For example, a 100x40 size with a 4 px
                    // stroke gives topLeft (2, 2) and borderSize (96, 36), so the stroke spans
                    // 0..100 and 0..40.
                    val borderWidth = Float.fromBits((scope.cacheParams.size() shr 32).toInt()) - strokeWidthPx
                    val borderHeight =
                        Float.fromBits((scope.cacheParams.size() and 0xffffffffL).toInt()) - strokeWidthPx
                    val borderSize = (borderWidth.toRawBits().toLong() shl 32) or
                        (borderHeight.toRawBits().toLong() and 0xffffffffL)
                    // The doubled stroke is used twice: in the fill test below, and as the stroke
                    // width for the generic path outline. For example, with a 100x5 size and a 3
                    // px stroke, 6 > 5, so the shape is filled.
                    val doubledStroke = strokeWidthPx * 2.0f

                    // The stroke covers the whole shape, so the shape is filled instead of stroked.
                    val fillArea = doubledStroke > FloatRect.minDimension(scope.cacheParams.size())

                    // The outline is computed from the current cache size and layout direction,
                    // with the scope supplying density.
                    val outline = node.shape.createOutline(
                        scope.cacheParams.size(),
                        scope.cacheParams.getLayoutDirection(),
                        scope
                    )
                    // An arbitrary path outline cannot be stroked with a simple inset. It is
                    // either filled directly, or rendered into an offscreen bitmap that is cached
                    // on the node.
                    if (outline is GenericShapeOutline) {
                        val brush = node.brush
                        val outlinePath = outline.path
                        if (fillArea) {
                            result = scope.onDrawWithContent(BrushDrawLambda(outline, brush, 17))
                        } else {
                            // With a brush, the bitmap is created with config 1, and the tint
                            // filter carries the brush colour at full alpha. Without one, config 0
                            // is used and no tint is applied.
                            val config: Int
                            val tint: TintFilter?
                            if (brush != null) {
                                val color = ColorValue.withAlpha(1.0f, brush.color)
                                tint = TintFilter(color, 5)
                                config = 1
                            } else {
                                config = 0
                                tint = null
                            }
                            // The top and left of the path bounds are later used to translate the
                            // path so that its bounds start at the bitmap origin.
                            val pathBounds = outlinePath.bounds()
                            val top = pathBounds.top
                            val left = pathBounds.left
                            // The BorderCache and its path are created lazily and kept on the
                            // node, so later draws reuse the same objects instead of allocating
                            // new ones.
                            var cache = node.cache
                            if (cache == null) {
                                cache = BorderCache()
                                node.cache = cache
                            }
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = PathFactory.newPath()
                                cache.borderPath = borderPath
                            }
                            // The reused path still holds the previous pass's geometry, so it is
                            // reset before the bounds rectangle and the outline are combined into
                            // it.
                            borderPath.reset()
                            ShapePath.addRect(borderPath, pathBounds)
                            borderPath.combine(borderPath, outlinePath, 0)
                            val bitmapHolder = ValueHolder(0)
                            // The bitmap size is the path bounds rounded up, packed with the width
                            // high and the height low. For example, bounds 10.2..60.7 across give
                            // a width of ceil(50.5) = 51.
                            val bitmapWidth = Math.ceil((pathBounds.right - left).toDouble()).toFloat().toInt()
                            val bitmapSize =
                                (Math.ceil((pathBounds.bottom - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL) or
                                    (bitmapWidth.toLong() shl 32)
                            // The cache was assigned just above, so the non-null assertion cannot
                            // fail here.
                            val currentCache = node.cache!!
                            var image = currentCache.imageBitmap
                            var canvasHolder = currentCache.canvasHolder
                            // This reads the config id of the cached bitmap, or null when no
                            // bitmap exists yet.
                            val currentConfig: BitmapConfig? = if (image != null) {
                                val bitmapConfig = image.bitmap.config
                                BitmapConfig(BitmapUtils.toConfigId(bitmapConfig))
                            } else {
                                null
                            }
                            val configMatches: Boolean
                            // A cached bitmap whose config id is 0 is accepted for any requested
                            // config. Any other cached id must equal the requested config. With no
                            // cached bitmap, the result is false. For example, a cached id 1 with
                            // a request for 0 forces a new bitmap.
                            if (currentConfig == null || currentConfig.id != 0) {
                                val imageConfig: BitmapConfig? = if (image != null) {
                                    val bitmapConfig = image.bitmap.config
                                    BitmapConfig(BitmapUtils.toConfigId(bitmapConfig))
                                } else {
                                    null
                                }
                                configMatches = imageConfig != null && config == imageConfig.id
                            } else {
                                configMatches = true
                            }
                            // The cached bitmap is reused only when it is large enough and has a fitting config.
                            if (image == null || canvasHolder == null ||
                                (bitmapSize shr 32).toInt() > image.bitmap.width ||
                                (bitmapSize and 0xffffffffL).toInt() > image.bitmap.height ||
                                !configMatches
                            ) {
                                // The replacement bitmap has exactly the requested size. A bitmap
                                // that is kept may be larger than the current bounds, because only
                                // growth or a config mismatch replaces it.
                                image = ImageBitmaps.create(
                                    (bitmapSize shr 32).toInt(),
                                    (bitmapSize and 0xffffffffL).toInt(),
                                    config
                                )
                                currentCache.imageBitmap = image
                                CanvasDefaults.emptyCanvas
                                // A new canvas wrapper is bound to an Android Canvas over the new
                                // bitmap, and both are stored in the cache together.
                                canvasHolder = CanvasWrapper()
                                canvasHolder.canvas = Canvas(BitmapUtils.asAndroidBitmap(image))
                                currentCache.canvasHolder = canvasHolder
                            }
                            // The offscreen draw scope is also created once and reused from the
                            // cache.
                            var drawScope = currentCache.drawScope
                            if (drawScope == null) {
                                drawScope = BitmapDrawScope()
                                currentCache.drawScope = drawScope
                            }
                            val drawContext = drawScope.drawContext
                            val drawParams = drawScope.drawParams
                            val drawSize = SizeConversions.toSize(bitmapSize)
                            val layoutDirection = scope.cacheParams.getLayoutDirection()
                            // The draw scope's density, direction, canvas and size are saved here.
                            // They are redirected to the bitmap canvas and restored right after
                            // the offscreen drawing finishes.
                            val previousDensity = drawParams.density
                            val previousLayoutDirection = drawParams.layoutDirection
                            val drawApi: DrawScopeApi = drawScope
                            val previousCanvas = drawParams.canvas
                            val previousSize = drawParams.size
                            drawParams.density = scope
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = canvasHolder
                            drawParams.size = drawSize
                            // This save is paired with the restore that follows the drawing. Both
                            // sit outside the try blocks, so an exception from the drawing skips
                            // the restore.
                            canvasHolder.save()
                            // A reused bitmap still contains the previous border, so the whole
                            // draw size is first cleared with a transparent rectangle.
                            DrawScopeApi.drawRectDefault(drawApi, ColorValue.TRANSPARENT, drawSize, 0.0f, null, 58)
                            // Translating by the negated bounds origin moves the path's top-left
                            // corner to the bitmap's (0, 0). For example, bounds starting at (10,
                            // 20) move that point to (0, 0). The finally block undoes the
                            // translation.
                            val translateX = -left
                            val translateY = -top
                            (drawContext.transform as DrawTransformImpl).translate(translateX, translateY)
                            try {
                                // The outline is stroked at twice the stroke width. Half of that
                                // stroke lies on each side of the path.
                                DrawScopeApi.drawPathDefault(
                                    drawApi,
                                    outline.path,
                                    brush,
                                    0.0f,
                                    StrokeStyle(doubledStroke, 0.0f, 0, 0, 30),
                                    52
                                )
                                // The scale factors are (size + 1) / size on each axis. For
                                // example, a width of 51 gives 52/51 ≈ 1.0196. This enlarges the
                                // combined border path by one pixel around the centre before it is
                                // drawn.
                                val scaleX = (Float.fromBits((drawApi.drawSize() shr 32).toInt()) + 1.0f) /
                                    Float.fromBits((drawApi.drawSize() shr 32).toInt())
                                val scaleY = (Float.fromBits((drawApi.drawSize() and 0xffffffffL).toInt()) + 1.0f) /
                                    Float.fromBits((drawApi.drawSize() and 0xffffffffL).toInt())
                                // The canvas save and restore, plus the restore of the saved size,
                                // keep the scale from leaking into the later translation undo.
                                val center = drawApi.center()
                                val savedSize = drawContext.currentSize()
                                drawContext.canvas().save()
                                try {
                                    (drawContext.transform as DrawTransformImpl).scale(scaleX, scaleY, center)
                                    DrawScopeApi.drawPathDefault(drawApi, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.canvas().restore()
                                    drawContext.updateSize(savedSize)
                                }
                            } finally {
                                (drawContext.transform as DrawTransformImpl).translate(-translateX, -translateY)
                            }
                            canvasHolder.restore()
                            drawParams.density = previousDensity
                            drawParams.layoutDirection = previousLayoutDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize
                            // The finished bitmap is prepared for drawing and placed in the
                            // holder. The content lambda then draws it at the path bounds with the
                            // optional tint.
                            image.bitmap.prepareToDraw()
                            bitmapHolder.value = image
                            result = scope.onDrawWithContent(
                                CachedBorderDrawLambda(pathBounds, bitmapHolder, bitmapSize, tint, 0)
                            )
                        }
                    } else if (outline is RoundedShapeOutline) {
                        // A rounded outline whose corners are simple is handed straight to
                        // RoundBorderDrawLambda, together with the precomputed inset, size and
                        // stroke. Other rounded outlines are built as a path.
                        val brush = node.brush
                        val roundRect = outline.roundRect
                        if (RoundRects.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius
                            val stroke = StrokeStyle(strokeWidthPx, 0.0f, 0, 0, 30)
                            result = scope.onDrawWithContent(
                                RoundBorderDrawLambda(
                                    fillArea,
                                    brush,
                                    cornerRadius,
                                    halfStroke,
                                    strokeWidthPx,
                                    topLeft,
                                    borderSize,
                                    stroke
                                )
                            )
                        } else {
                            // This lazily creates and caches the border path, in the same way as
                            // the generic-path case.
                            var cache = node.cache
                            if (cache == null) {
                                cache = BorderCache()
                                node.cache = cache
                            }
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = PathFactory.newPath()
                                cache.borderPath = borderPath
                            }
                            borderPath.reset()
                            ShapePath.addRoundRect(borderPath, roundRect)
                            // When the shape is filled, the rounded rectangle itself is drawn.
                            // Otherwise, an inner rounded rectangle is combined with it. The inner
                            // path is allocated on every pass and is not cached.
                            if (!fillArea) {
                                // Cut the inner rounded rectangle out so that only the border remains
                                val innerPath = PathFactory.newPath()
                                // The inner rectangle runs from (stroke, stroke) to (width -
                                // stroke, height - stroke), measured from the rectangle's own
                                // size. For example, 100x40 with a 4 px stroke gives (4, 4) to
                                // (96, 36).
                                val innerRight = roundRect.right - roundRect.left - strokeWidthPx
                                val innerBottom = roundRect.bottom - roundRect.top - strokeWidthPx
                                // Each corner radius is reduced by the stroke width through
                                // CornerRadii.shrink, so the inner corners follow the outer ones.
                                val topLeftRadius = CornerRadii.shrink(strokeWidthPx, roundRect.topLeftRadius)
                                val topRightRadius = CornerRadii.shrink(strokeWidthPx, roundRect.topRightRadius)
                                val bottomLeftRadius = CornerRadii.shrink(strokeWidthPx, roundRect.bottomLeftRadius)
                                val bottomRightRadius = CornerRadii.shrink(strokeWidthPx, roundRect.bottomRightRadius)
                                // RoundedBounds takes the corners in the order top-left,
                                // top-right, bottom-right, bottom-left. This differs from the
                                // order of the declarations above.
                                ShapePath.addRoundRect(
                                    innerPath,
                                    RoundedBounds(
                                        strokeWidthPx,
                                        strokeWidthPx,
                                        innerRight,
                                        innerBottom,
                                        topLeftRadius,
                                        topRightRadius,
                                        bottomRightRadius,
                                        bottomLeftRadius
                                    )
                                )
                                borderPath.combine(borderPath, innerPath, 0)
                            }
                            // The prepared path is drawn with the node's brush.
                            result = scope.onDrawWithContent(BrushDrawLambda(borderPath, brush, 16))
                        }
                    } else if (outline is RectShapeOutline) {
                        val brush = node.brush
                        // A filled rectangle starts at the origin and uses the full cache size
                        // with a fill style. A stroked one uses the inset topLeft, borderSize and
                        // the stroke width. For example, 100x40 with a 4 px stroke is stroked at
                        // (2, 2) with size 96x36.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) scope.cacheParams.size() else borderSize
                        val style: DrawStyle =
                            if (fillArea) FillStyle.instance else StrokeStyle(strokeWidthPx, 0.0f, 0, 0, 30)
                        result = scope.onDrawWithContent(RectBorderDrawLambda(brush, rectTopLeft, rectSize, style))
                    } else {
                        // Any outline type other than the three handled above raises the no-match
                        // error. The null result is reached only if that call returns.
                        Errors.noWhenBranchMatched()
                        result = null
                    }
                } else {
                    result = scope.onDrawWithContent(SimpleLambda(11))
                }
                result
            }

// kind 9: copy of com.urbanairship.contacts ContactManager pending-changes lambda (collects tag/attribute/subscription mutations and channels up to a reset or another identify)
            9 -> {
                // This computes the pending changes for the given contact id. The result comes
                // from the pending operation queue, taken in its stored order.
                val manager = this.captured as ContactManager
                val contactId = receiver as String
                // Without a last identity, every field of the result is null.
                val identity = manager.lastIdentity()
                val changes: PendingContactChanges
                if (identity == null) {
                    changes = PendingContactChanges(null, null, null, null)
                } else {
                    // Only the operation of each queue entry is kept. Ten is passed as the default
                    // capacity for the new list.
                    val entries = manager.pendingOperations() as Iterable<OperationEntry>
                    val operations = ArrayList<ContactOperation>(CollectionUtils.sizeOrDefault(entries, 10))
                    for (entry in entries) {
                        operations.add(entry.operation)
                    }
                    // Changes are gathered only when the requested contact is the one in the last
                    // identity. Any other id gets the all-null result further down.
                    if (contactId == identity.contactId) {
                        val tagChanges = ArrayList<Any?>()
                        val attributeChanges = ArrayList<Any?>()
                        val subscriptionChanges = ArrayList<Any?>()
                        val channels = ArrayList<Any?>()
                        var namedUserId: String? = null
                        // The walk stops at the first reset. Update operations contribute their
                        // non-null tag, attribute and subscription mutations. Email and SMS
                        // registrations, associations and channel registrations each add one
                        // channel entry. Any other operation type is skipped.
                        for (operation in operations) {
                            if (operation is ResetOperation) {
                                break
                            }
                            if (operation !is IdentifyOperation) {
                                if (operation is UpdateOperation) {
                                    val tags = operation.tagMutations
                                    if (tags != null) {
                                        tagChanges.addAll(tags)
                                    }
                                    val attributes = operation.attributeMutations
                                    if (attributes != null) {
                                        attributeChanges.addAll(attributes)
                                    }
                                    val subscriptions = operation.subscriptionMutations
                                    if (subscriptions != null) {
                                        subscriptionChanges.addAll(subscriptions)
                                    }
                                    continue
                                }
                                if (operation is RegisterEmailOperation) {
                                    channels.add(
                                        PendingChannel(EmailChannel(EmailRegistration(operation.address, operation.options)))
                                    )
                                    continue
                                }
                                if (operation is RegisterSmsOperation) {
                                    channels.add(
                                        PendingChannel(SmsChannel(SmsRegistration(operation.number, operation.options)))
                                    )
                                    continue
                                }
                                if (operation is AssociateChannelOperation) {
                                    channels.add(AssociatedChannel(operation.channelId, null))
                                    continue
                                }
                                if (operation is RegisterChannelOperation) {
                                    channels.add(RegisteredChannel(operation.channelId, operation.channelType))
                                }
                                continue
                            }
                            // Stops at an identify operation for another named user
                            if (!identity.isAnonymous && operation.identifier != identity.namedUserId ||
                                namedUserId != null && namedUserId != operation.identifier
                            ) {
                                break
                            }
                            namedUserId = operation.identifier
                        }
                        // When the contact matches, the four lists are always non-null, even when
                        // they are empty. The all-null result is reserved for a missing identity
                        // or a different contact.
                        return PendingContactChanges(tagChanges, attributeChanges, subscriptionChanges, channels)
                    }
                    changes = PendingContactChanges(null, null, null, null)
                }
                changes
            }

// kind 13: copy of okhttp3.internal.cache.DiskLruCache journal FaultHidingSink callback (hasJournalErrors = true)
            13 -> {
                // This marks the captured cache as having journal write errors.
                val cache = this.captured as JournalCache
                TimeUtils.utcTimeZone
                cache.hasJournalErrors = true
                Unit
            }

// kind 14: copy of a DiskLruCache Editor fault-hiding sink callback (hasErrors = true)
            14 -> {
                // This marks the captured editor as having hit a write error.
                val editor = this.captured as CacheEditor
                editor.hasErrors = true
                Unit
            }

// kind 15: copy of androidx.compose.ui.draganddrop DragAndDropNode traversal (visits the last child, clears lastChildDragAndDropModifierNode)
            15 -> {
                // A node whose modifier node is detached has its subtree skipped. An attached node
                // continues the traversal.
                val target = this.captured as TraversalTarget
                val node = receiver as DragNode
                val action: TraversalAction
                if (!node.modifierNode.isAttached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal
                } else {
                    // The last child is visited with a new visitor of this same kind, so the
                    // handling recurses. Its descendants are traversed only if that first visit
                    // returns ContinueTraversal.
                    val child = node.lastChild
                    if (child != null) {
                        val visitor = SwitchLambda(target, 15)
                        if (visitor.invoke(child) == TraversalAction.ContinueTraversal) {
                            TraversalUtils.traverseDescendants(child, visitor)
                        }
                    }
                    // The last child and last event are cleared for every attached node, whether
                    // or not it had a child.
                    node.lastChild = null
                    node.lastEvent = null
                    action = TraversalAction.ContinueTraversal
                }
                action
            }

// kind 19: copy of androidx.compose.ui.text.input.EditProcessor generateBatchErrorMessage line formatter (toStringForLog)
            19 -> {
                // This formats one line of the batch log. The " > " prefix marks the command that
                // is reference-equal to the captured one, and every other line gets three spaces.
                val current = this.captured as EditCommand
                val command = receiver as EditCommand
                val prefix = if (current === command) " > " else "   "
                val description: String
                // Commit and set-composing commands are described by their text length and new
                // cursor position, using the literal pieces passed in. Four other known command
                // types use their own toString.
                if (command is CommitTextEdit) {
                    description = TextFormat.describe(
                        command.annotatedText.text.length,
                        command.newCursorPosition,
                        "CommitTextCommand(text.length=",
                        ", newCursorPosition=",
                        ")"
                    )
                } else if (command !is SetComposingTextEdit) {
                    if (command is SetComposingRegionEdit) {
                        description = command.toString()
                    } else if (command is DeleteSurroundingEdit) {
                        description = command.toString()
                    } else if (command is DeleteSurroundingCodePointsEdit) {
                        description = command.toString()
                    } else if (command is SetSelectionEdit) {
                        description = command.toString()
                    } else if (command is FinishComposingEdit) {
                        description = "FinishComposingTextCommand()"
                    } else if (command is DeleteAllEdit) {
                        description = "DeleteAllCommand()"
                    } else {
                        // An unrecognised command type is reported by its simple class name. When
                        // no name is available, "{anonymous EditCommand}" is used instead.
                        val commandClass = command.javaClass
                        val simpleName = ReflectionBridge.factory.classFor(commandClass).simpleName()
                        description = "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                    }
                } else {
                    description = TextFormat.describe(
                        command.annotatedText.text.length,
                        command.newCursorPosition,
                        "SetComposingTextCommand(text.length=",
                        ", newCursorPosition=",
                        ")"
                    )
                }
                prefix + description
            }

// kind 22: copy of com.urbanairship.meteredusage EventsDao_Impl getAllEvents ("SELECT * FROM events", iax_impression)
            22 -> {
                val dao = this.captured as MeteredUsageDao
                val connection = receiver as SqlConnection
                // This reads every row of the events table. A missing named column makes the index
                // lookup throw before any row is read.
                val statement = connection.prepare("SELECT * FROM events")
                val events = try {
                    val eventIdIndex = StatementUtils.columnIndexOrThrow(statement, "eventId")
                    val entityIdIndex = StatementUtils.columnIndexOrThrow(statement, "entityId")
                    val typeIndex = StatementUtils.columnIndexOrThrow(statement, "type")
                    val productIndex = StatementUtils.columnIndexOrThrow(statement, "product")
                    val reportingContextIndex = StatementUtils.columnIndexOrThrow(statement, "reportingContext")
                    val timestampIndex = StatementUtils.columnIndexOrThrow(statement, "timestamp")
                    val contactIdIndex = StatementUtils.columnIndexOrThrow(statement, "contactId")
                    val list = ArrayList<MeteredUsageEvent>()
                    while (statement.step()) {
                        val eventId = statement.getText(eventIdIndex)
                        val entityId = if (statement.isNull(entityIdIndex)) null else statement.getText(entityIdIndex)
                        val type = statement.getText(typeIndex)
                        dao.converters
                        MeteredUsageType.companion
                        // Any stored type other than "iax_impression" throws. This aborts the
                        // whole read, and the finally block still closes the statement.
                        if (type != "iax_impression") {
                            throw IllegalStateException("Invalid metered usage type")
                        }
                        val product = statement.getText(productIndex)
                        val reportingContextText: String?
                        if (statement.isNull(reportingContextIndex)) {
                            reportingContextText = null
                        } else {
                            reportingContextText = statement.getText(reportingContextIndex)
                        }
                        // A null column gives a null context. Text that fails to parse is logged
                        // and becomes JsonData.NULL_VALUE, so the row is still returned.
                        val reportingContext = try {
                            if (reportingContextText == null) null else JsonData.parser.parse(reportingContextText)
                        } catch (exception: JsonParseException) {
                            UALog.e(exception, "Unable to parse json value: $reportingContextText")
                            JsonData.NULL_VALUE
                        }
                        // Timestamp and contact id stay null when their columns are null. The type
                        // itself is not passed into the event.
                        val timestamp: Long? =
                            if (statement.isNull(timestampIndex)) null else statement.getLong(timestampIndex)
                        val contactId = if (statement.isNull(contactIdIndex)) null else statement.getText(contactIdIndex)
                        list.add(MeteredUsageEvent(eventId, entityId, product, reportingContext, timestamp, contactId))
                    }
                    list
                } finally {
                    statement.close()
                }
                events
            }

// kind 5: copy of androidx.room CoroutinesRoom (cancels the query's CancellationSignal when the coroutine completes with a failure); no caller in the tree creates this kind
            5 -> {
                // The signal is cancelled only when a throwable is passed. A null argument leaves
                // it untouched.
                val signal = this.captured as CancellationSignal
                if ((receiver as Throwable?) != null) {
                    signal.cancel()
                }
                Unit
            }

// kind 2: copy of an androidx.compose.foundation modifier node's bounds callback (launches its bring-into-view work on the node's coroutine scope while attached); no cluster file creates this kind
            2 -> {
                // The work is launched on the node's own coroutine scope, and only while the node
                // is attached. A detached node does nothing.
                val node: ModifierNodeBase = this.captured as BoundsNode
                val bounds = receiver as FloatBounds
                if (node.isAttached) {
                    UtilityHelpers.startCoroutineWithDefaults(
                        node.coroutineScope(),
                        null,
                        null,
                        SuspendBlock(node, bounds, null, 16),
                        3
                    )
                }
                Unit
            }
// kind 4: copy of an androidx.compose.ui semantics traversal visitor (marks the action node handled, runs its action, invalidates semantics); created only by SportView, a Compose node copy outside the cluster
            4 -> {
                // This marks the action node as handled, runs its action on the captured semantics
                // receiver, and invalidates the node. It returns false in every case.
                val semantics = this.captured as SemanticsReceiver
                val node = receiver as TraversableNode
                val actionNode = node as ActionNode
                actionNode.handled = true
                actionNode.action.invoke(semantics)
                NodeInvalidation.invalidate(actionNode)
                false
            }
// kind 17: copy of androidx.compose.ui key-input filter (non-key events pass); no cluster file creates this kind
            17 -> {
                // Events that are not key events are let through with true. Key events return the
                // predicate's result, cast to Boolean.
                val predicate = this.captured as EventPredicate
                val event = receiver as InputEvent
                if (event is KeyInputEvent) predicate.invoke(event) as Boolean else true
            }
// kind 24: copy of androidx.compose.runtime's disposal of a MutableVector of disposers; no cluster file creates this kind
            24 -> {
                // Only the first size entries of the backing array are disposed, even if the array
                // is longer. The vector itself is not cleared here.
                val vector = this.captured as ObjectVector
                val content = vector.content
                val size = vector.size
                for (index in 0 until size) {
                    (content[index] as Disposer).dispose()
                }
                Unit
            }
// kind 28: copy of androidx.recyclerview.widget.ItemTouchHelper.startDrag(ViewHolder), inlined (FollowReorderPresenter's drag start now calls the library method)
            28 -> {
                val helper = this.captured as DragTouchHelper
                val holder: RecyclerItemHolder = receiver as DragItemHolder
                // The movement flags are converted for the RecyclerView's layout direction. When
                // the masked bits are zero, the call only logs that dragging is not enabled.
                if ((MovementFlags.toAbsolute(200723, helper.recyclerView.getLayoutDirection()) and 0xff0000) != 0) {
                    // A holder whose item view is not a direct child of the helper's RecyclerView
                    // is rejected with a log message, and no state changes.
                    if (holder.itemView.getParent() !== helper.recyclerView) {
                        Log.e(
                            "ItemTouchHelper",
                            "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper."
                        )
                    } else {
                        // Any previous velocity tracker is recycled before a new one is obtained,
                        // and the accumulated dx and dy are reset to zero. The holder is then
                        // selected with action 2.
                        val tracker = helper.velocityTracker
                        if (tracker != null) {
                            tracker.recycle()
                        }
                        helper.velocityTracker = VelocityTracker.obtain()
                        helper.dy = 0.0f
                        helper.dx = 0.0f
                        helper.select(holder, 2)
                    }
                } else {
                    Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled")
                }
                Unit
            }
// kind 29: copy of androidx.compose.ui.text.font.FontFamilyResolverImpl's resolve-without-family lambda; created only by FontRequestLoader (a FontFamilyResolverImpl copy outside the cluster)
            else -> {
                // This resolves again with a copy of the request that has a null font family.
                // Weight, style, synthesis and cache key are kept, and the resolved value is
                // returned.
                val resolver = this.captured as FontResolver
                val request = receiver as TypefaceKey
                val weight = request.weight
                val style = request.style
                val synthesis = request.synthesis
                val cacheKey = request.cacheKey
                // Resolves the request again without its font family
                resolver.resolve(TypefaceKey(null, weight, style, synthesis, cacheKey)).getValue()
            }
