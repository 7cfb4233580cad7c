/*
 * Implements the drawing scope by forwarding unit conversions, size queries and primitive draws to
 * one CanvasDrawingScope, and adds the content step of a node chain. drawWithLayer swaps the
 * shared context to a node's canvas, density, layout direction, size and graphics layer, sets
 * currentNode to that node and runs its draw with this delegate. During that draw, drawContent
 * finds the next drawing node after currentNode and draws it through the owner's shared scope.
 * When no such node remains, it draws the coordinator layer below instead.
 */
package unnamed;

import java.util.ArrayList;

public final class ContentDrawDelegate implements DrawingScope {
    /**
     * Every forwarded method reads or draws through this scope, so its context is the state that
     * drawWithLayer swaps in and out.
     */
    public final CanvasDrawingScope drawScope = new CanvasDrawingScope();
    /**
     * Node whose draw is in progress; drawContent starts its search from here and throws when it
     * is null.
     */
    public DrawingNode currentNode;

    @Override
    public final DrawingContext getDrawingContext() {
        return drawScope.context;
    }

    @Override
    public final long getCenter() {
        return drawScope.getCenter();
    }

    @Override
    public final LayoutDir getLayoutDirection() {
        return drawScope.drawParams.layoutDirection;
    }

    @Override
    public final float getFontScale() {
        return drawScope.getFontScale();
    }

    @Override
    public final float getDensity() {
        return drawScope.getDensity();
    }

    @Override
    public final int roundDpToPx(float f) {
        return drawScope.roundDpToPx(f);
    }

    @Override
    public final int roundTextUnitToPx(long j) {
        return drawScope.roundTextUnitToPx(j);
    }

    @Override
    public final float textUnitToDp(long j) {
        return drawScope.textUnitToDp(j);
    }

    @Override
    public final long dpToSp(float f) {
        return drawScope.dpToSp(f);
    }

    @Override
    public final float dpToPx(float f) {
        // Multiplies by the current density instead of forwarding; at density 2.0, 10 dp gives 20
        // px.
        return drawScope.getDensity() * f;
    }

    @Override
    public final float intToDp(int i) {
        return drawScope.intToDp(i);
    }

    @Override
    public final float pxToDp(float f) {
        // Inverse of dpToPx: at density 3.0, 30 px gives 10 dp; a zero density gives Infinity or
        // NaN, since float division does not throw.
        return f / drawScope.getDensity();
    }

    @Override
    public final float textUnitToPx(long j) {
        return drawScope.textUnitToPx(j);
    }

    @Override
    public final long toPixelSize(long j) {
        return drawScope.toPixelSize(j);
    }

    @Override
    public final long toDensitySize(long j) {
        return drawScope.toDensitySize(j);
    }

    @Override
    public final long pxToSp(float f) {
        return drawScope.pxToSp(f);
    }

    @Override
    public final void drawArc(long j, float f, float f2, long j2, long j3, float f3, PaintStyle style) {
        drawScope.drawArc(j, f, f2, j2, j3, f3, style);
    }

    @Override
    public final void drawRoundRect(long j, long j2, long j3, long j4) {
        drawScope.drawRoundRect(j, j2, j3, j4);
    }

    @Override
    public final void drawCircle(float f, long j, long j2) {
        drawScope.drawCircle(f, j, j2);
    }

    @Override
    public final void drawPathWithColor(PathShape path, long j, float f, PaintStyle style) {
        drawScope.drawPathWithColor(path, j, f, style);
    }

    @Override
    public final void drawColorRect(long j, long j2, long j3, float f, ColorTransform colorFilter, int i) {
        drawScope.drawColorRect(j, j2, j3, f, colorFilter, i);
    }

    @Override
    public final void drawLine(long j, long j2, long j3, float f, int i) {
        drawScope.drawLine(j, j2, j3, f, i);
    }

    @Override
    public final void drawImage(ImageData image, long j, long j2, long j3, float f, ColorTransform colorFilter, int i) {
        drawScope.drawImage(image, j, j2, j3, f, colorFilter, i);
    }

    @Override
    public final void drawPathWithBrush(PathShape path, PaintBrush brush, float f, PaintStyle style, int i) {
        drawScope.drawPathWithBrush(path, brush, f, style, i);
    }

    @Override
    public final long getSize() {
        return drawScope.getSize();
    }

    @Override
    public final void drawPoints(ArrayList arrayList, long j, float f) {
        drawScope.drawPoints(arrayList, j, f);
    }

    public final void DrawStrokeRoundedRect(PaintBrush color, long offset, long size, long borderRadius, float strokeWidth, PaintStyle style) {
        // Draws on the canvas directly, so the packed longs are unpacked here rather than by a
        // forwarded call.
        DrawingCanvas drawCtx = drawScope.drawParams.canvas;
        // The high 32 bits of offset hold the x float bits and the low 32 bits the y float bits;
        // size and borderRadius are packed the same way.
        float left = Float.intBitsToFloat((int)(offset >> 32));
        float top = Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL));
        // Right is left plus width and bottom is top plus height: offset (10, 20) with size (100,
        // 50) gives the rectangle 10, 20, 110, 70, with the radius halves as x and y corner radii.
        drawCtx.drawRoundRect(
            left,
            top,
            Float.intBitsToFloat((int)(size >> 32)) + left,
            Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)) + top,
            Float.intBitsToFloat((int)(borderRadius >> 32)),
            Float.intBitsToFloat((int)(borderRadius & 0xFFFFFFFFL)),
            drawScope.configurePaint(color, style, strokeWidth, null, 3, 1)
        );
    }

    public final void drawWithLayer(DrawingCanvas drawCtx, long size, Coordinator layer, DrawingNode contentOwner, LayerHandle canvasCtx) {
        // The previous node is kept so that a nested drawWithLayer, started from drawContent,
        // hands currentNode back to the outer node.
        DrawingNode savedNode = currentNode;
        currentNode = contentOwner;
        LayoutDir layoutDirection = layer.layoutNode.layoutDirection;
        DrawingContext drawScopeCtx = drawScope.context;
        // The shared context's four values and its graphics layer are saved before being replaced,
        // so the caller keeps drawing with its own values afterwards.
        ScreenDensity savedDensity = drawScopeCtx.getDensity();
        LayoutDir savedDir = drawScopeCtx.getLayoutDirection();
        DrawingCanvas savedCanvas = drawScopeCtx.getCanvas();
        long savedSize = drawScopeCtx.getSize();
        LayerHandle savedCanvasCtx = (LayerHandle) drawScopeCtx.graphicsLayer;

        // The coordinator itself is passed as the density source.
        drawScopeCtx.setDensity(layer);
        drawScopeCtx.setLayoutDirection(layoutDirection);
        drawScopeCtx.setCanvas(drawCtx);
        drawScopeCtx.setSize(size);
        drawScopeCtx.graphicsLayer = canvasCtx;

        // save is paired with restore in the finally block, so transforms or clips made by the
        // node's draw do not reach later drawing even when it throws.
        drawCtx.save();
        try {
            contentOwner.draw(this);
        } finally {
            drawCtx.restore();
            drawScopeCtx.setDensity(savedDensity);
            drawScopeCtx.setLayoutDirection(savedDir);
            drawScopeCtx.setCanvas(savedCanvas);
            drawScopeCtx.setSize(savedSize);
            drawScopeCtx.graphicsLayer = savedCanvasCtx;
        }
        currentNode = savedNode;
    }

    public final void drawContent() {
        DrawingContext drawScopeCtx = drawScope.context;
        DrawingCanvas drawCtx = drawScope.context.getCanvas();
        DrawingNode node = currentNode;
        if (node == null) {
            throw BitUtil.illegalState("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }
        ChainNode drawNode = (ChainNode) node;
        // The search starts from the child of the chain node behind currentNode, not from that
        // node itself.
        ChainNode current = drawNode.node.child;
        // Look for the next draw node in the chain, stopping at the next layout node.
        search:
        {
            // The walk runs only when bit 4 is present in aggregateKinds. Inside it, a node with
            // bit 2 ends the walk without a match, and a node with bit 4 leaves the block with
            // current kept.
            if (current != null && (current.aggregateKinds & 4) != 0) {
                for (; current != null; current = current.child) {
                    int kinds = current.kinds;
                    if ((kinds & 2) != 0) {
                        break;
                    }
                    if ((kinds & 4) != 0) {
                        break search;
                    }
                }
            }
            // Reached when the chain runs out, bit 2 comes first, or the aggregate check fails;
            // null current selects the coordinator fallback below.
            current = null;
        }
        // Each node found is drawn in turn, and DelegatingChainNode branches fan out into their
        // delegates that carry bit 4.
        if (current != null) {
            NodeVector branchQueue = null;
            while (current != null) {
                // A drawing node is drawn through its owner's shared scope with its coordinator's
                // measured size and the graphics layer set now, so it becomes the current node
                // there.
                if (current instanceof DrawingNode) {
                    DrawingNode nextNode = (DrawingNode) current;
                    LayerHandle layer = (LayerHandle) drawScopeCtx.graphicsLayer;
                    Coordinator coordinator = NodeUtils.requireCoordinator(nextNode, 4);
                    long size = SizeUtils.toSize(coordinator.measuredSize);
                    LayoutTreeNode layoutNode = coordinator.layoutNode;
                    ((OwnerView) OwnerLookup.requireOwner(layoutNode)).getSharedDrawScope()
                            .drawWithLayer(drawCtx, size, coordinator, nextNode, layer);
                } else if ((current.kinds & 4) != 0 && current instanceof DelegatingChainNode) {
                    DelegatingChainNode branch = (DelegatingChainNode) current;
                    // A single matching delegate replaces current, and the loop continues with it
                    // without the queue. With two or more, the first match, already in current, is
                    // moved to the queue along with every later match. Example: delegates A and B,
                    // both with bit 4, give count 2, a queue holding A and B, and null current.
                    int count = 0;
                    ChainNode childNode = branch.firstDelegate;
                    while (childNode != null) {
                        if ((childNode.kinds & 4) != 0) {
                            count++;
                            if (count == 1) {
                                current = childNode;
                            } else {
                                if (branchQueue == null) {
                                    // The queue is made only when a second match appears, with
                                    // room for 16 nodes at first.
                                    branchQueue = new NodeVector(new ChainNode[16]);
                                }
                                if (current != null) {
                                    branchQueue.add(current);
                                    current = null;
                                }
                                branchQueue.add(childNode);
                            }
                        }
                        // Delegates are linked through child, the same link the outer walk uses.
                        childNode = childNode.child;
                    }
                    if (count == 1) {
                        continue;
                    }
                }
                // Reached after drawing a node, or after a branch with zero or several matches;
                // the loop ends once popOrNull gives null.
                current = NodeUtils.popOrNull(branchQueue);
            }
            // Returning here skips the coordinator fallback, because the chain's drawing nodes
            // have drawn the content.
            return;
        }
        // No later drawing node was found, so the content drawn is a coordinator's layer.
        Coordinator nodeEntity = NodeUtils.requireCoordinator(node, 4);
        Coordinator target = nodeEntity;
        // When this node is the coordinator's tail, the wrapped coordinator is drawn instead;
        // getClass throws NullPointerException if wrapped is null.
        if (nodeEntity.getTail() == drawNode.node) {
            target = nodeEntity.wrapped;
            target.getClass();
        }
        target.drawLayer(drawCtx, (LayerHandle) drawScopeCtx.graphicsLayer);
    }

    public final void drawRect(PaintBrush brush, long topLeft, long size, float alpha, PaintStyle style) {
        DrawingCanvas drawCtx = drawScope.drawParams.canvas;
        // topLeft and size are unpacked as in DrawStrokeRoundedRect: high 32 bits for x or width,
        // low 32 bits for y or height.
        float left = Float.intBitsToFloat((int)(topLeft >> 32));
        float top = Float.intBitsToFloat((int)(topLeft & 0xFFFFFFFFL));
        drawCtx.drawRect(
            left,
            top,
            Float.intBitsToFloat((int)(size >> 32)) + left,
            Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)) + top,
            drawScope.configurePaint(brush, style, alpha, null, 3, 1)
        );
    }
}
