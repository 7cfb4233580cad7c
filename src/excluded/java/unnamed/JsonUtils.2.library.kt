// Library-copy roles of unnamed.JsonUtils as declared in JsonUtils.2.kt, set aside from it; not built.
// Libraries: androidx.core CamUtils and material-color-utilities ColorUtils, Compose ui (semantics, materialize, node invalidation), kotlin-reflect (name rendering), media3 (NalUnitUtil), Play services (CrashUtils), Airship SDK.
package unnamed


// imports used only by the roles below
import android.content.Context
import android.graphics.Rect
import android.graphics.Region
import android.os.Trace
import android.util.Log
import kotlin.reflect.KClass

// xyzToConeMatrix, coneToXyzMatrix, whitePointD65, channelToLinear, lightnessToArgb: copy of androidx.core.content.res.CamUtils (XYZ_TO_CAM16RGB, CAM16RGB_TO_XYZ, WHITE_POINT_D65, linearized, argbFromLstar); rgbToXyzMatrix, xyzToRgbMatrix, labToArgb, linearToSrgbChannel: copy of material-color-utilities ColorUtils (SRGB_TO_XYZ, XYZ_TO_SRGB, argbFromLstar, delinearized)
        @JvmField
        val xyzToConeMatrix = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        /**
         * Row-major 3x3 float matrix with the same layout as xyzToConeMatrix: three rows of three
         * entries each, read by row and column index.
         */
        @JvmField
        val coneToXyzMatrix = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        /**
         * Scale factors for X, Y and Z. labToArgb and lightnessToArgb multiply their relative
         * components by these, so a relative Y of 1.0 becomes 100.0 and every later step works on
         * a 0..100 scale.
         */
        @JvmField
        val whitePointD65 = floatArrayOf(95.047f, 100.0f, 108.883f)

        /**
         * Row-major 3x3 double matrix with three entries per row. Its middle row sums to 1.0
         * (0.2126 + 0.7152 + 0.0722), so equal linear inputs of any level give a Y of that same
         * level.
         */
        @JvmField
        val rgbToXyzMatrix = arrayOf(
            doubleArrayOf(0.41233895, 0.35762064, 0.18051042),
            doubleArrayOf(0.2126, 0.7152, 0.0722),
            doubleArrayOf(0.01932141, 0.11916382, 0.95034478)
        )

        /**
         * labToArgb reads this row by row: row 0 gives red, row 1 green and row 2 blue, each as a
         * dot product with X, Y, Z on the 0..100 scale.
         */
        @JvmField
        val xyzToRgbMatrix = arrayOf(
            doubleArrayOf(3.2413774792388685, -1.5376652402851851, -0.49885366846268053),
            doubleArrayOf(-0.9691452513005321, 1.8758853451067872, 0.04156585616912061),
            doubleArrayOf(0.05562093689691305, -0.20395524564742123, 1.0571799111220335)
        )

        @JvmStatic
        fun channelToLinear(channel: Int): Float {
            // The 0..255 channel is brought to 0..1 before the curve is applied. The result is
            // multiplied by 100 so it shares the 0..100 scale of whitePointD65.
            val normalized = channel / 255f
            // Small values take the straight-line segment and the rest take the 2.4-power segment
            // of the sRGB decoding curve. For example, channel 255 gives 1.0, then ((1.0 + 0.055)
            // / 1.055)^2.4 = 1.0, returned as 100.0; channel 0 returns 0.0.
            val linear = if (normalized <= 0.04045f) {
                normalized / 12.92f
            } else {
                Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            }
            return linear * 100f
        }

        @JvmStatic
        fun labToArgb(l: Double): Int {
            // fy is the shared intermediate from which all three relative components of a neutral
            // colour with lightness l are rebuilt.
            val fy = (l + 16.0) / 116.0
            // Y uses the cubic only above l = 8 and otherwise the linear segment, so very dark
            // inputs do not collapse to zero. For example, l = 4 gives Y of about 0.00443.
            val yValue = if (l > 8.0) fy * fy * fy else l / 903.2962962962963
            val cube = fy * fy * fy
            // X and Z compare fy cubed against a threshold instead of testing l > 8. The two tests
            // switch at essentially the same point, because fy at l = 8 is 24/116 and its cube is
            // about 0.008856.
            val aboveEpsilon = cube > 0.008856451679035631
            val xValue = if (aboveEpsilon) cube else l / 903.2962962962963
            val zValue = if (!aboveEpsilon) l / 903.2962962962963 else cube
            // Scaling by the white point gives X, Y, Z in the white point's proportions, so the
            // three rows below give nearly equal channels. Worked: l = 50 gives fy ≈ 0.569 and Y ≈
            // 18.42, and each channel encodes to about 119.
            val white = whitePointD65
            val x = xValue * white[0]
            val y = yValue * white[1]
            val z = zValue * white[2]
            val matrix = xyzToRgbMatrix
            val row0 = matrix[0]
            // Each channel is the dot product of one matrix row with (x, y, z). The parentheses
            // only group the sum; they do not change which terms are added.
            val red = row0[2] * z + (row0[1] * y + row0[0] * x)
            val row1 = matrix[1]
            val green = row1[2] * z + (row1[1] * y + row1[0] * x)
            val row2 = matrix[2]
            val blue = row2[2] * z + (row2[1] * y + row2[0] * x)
            // Each encoded channel is already clamped to 0..255, then masked to one byte and
            // shifted into place. Or-ing in -16777216 sets the top byte to 0xFF, so the returned
            // colour is always fully opaque.
            return ((linearToSrgbChannel(red) and 0xff) shl 16) or -16777216 or
                ((linearToSrgbChannel(green) and 0xff) shl 8) or (linearToSrgbChannel(blue) and 0xff)
        }

        @JvmStatic
        fun linearToSrgbChannel(linear: Double): Int {
            // The input uses the 0..100 scale that labToArgb produces, so it is brought back to
            // 0..1 before encoding.
            val ratio = linear / 100.0
            // Tiny ratios use the linear segment and all others the 1/2.4-power segment of the
            // sRGB encoding curve. Worked: 18.42 gives ratio 0.1842, which encodes to about 0.466;
            // 255 × 0.466 rounds to 119.
            val encoded = if (ratio <= 0.0031308) {
                ratio * 12.92
            } else {
                1.055 * Math.pow(ratio, 0.4166666666666667) - 0.055
            }
            // Matrix rows can produce values below 0 or above 100 for colours outside the gamut.
            // The rounded value can then fall outside 0..255, which the checks below handle.
            val channel = Math.round(255.0 * encoded).toInt()
            // Clamping keeps the result within one byte, so the masking with 0xff in labToArgb
            // never cuts off real bits. For example, an input of 100 gives 255, and any negative
            // input gives 0.
            return if (channel < 0) {
                0
            } else {
                if (channel > 255) 255 else channel
            }
        }

        @JvmStatic
        fun lightnessToArgb(f: Float): Int {
            // Inputs below 1 return opaque black, where only the alpha bits are set. Inputs above
            // 99 return -1, where every bit is set, which is opaque white.
            if (f < 1f) return -16777216
            if (f > 99f) return -1

            // These are the same inverse-lightness steps as labToArgb, done in float. The scaled
            // components go to ColorConversions.argbFromXyz instead of a local matrix.
            val fy = (f + 16f) / 116f
            val yValue = if (f > 8f) {
                fy * fy * fy
            } else {
                f / 903.2963f
            }
            val cube = fy * fy * fy
            val aboveEpsilon = cube > 0.008856452f
            // Multiplying fy by 116 and subtracting 16 gives back f, so below the threshold X and
            // Z equal f/903.2963, the same as the low branch for Y. After the early returns, every
            // f from 1 to 8 takes this branch for all three components.
            val xValue = if (aboveEpsilon) cube else (fy * 116.0f - 16.0f) / 903.2963f
            val zValue = if (aboveEpsilon) cube else {
                (fy * 116.0f - 16.0f) / 903.2963f
            }
            // The relative components are scaled to the white point before conversion, matching
            // labToArgb.
            val white = whitePointD65
            return ColorConversions.argbFromXyz(xValue * white[0], yValue * white[1], zValue * white[2])
        }


// defaultBounds, isTransparentNode, containsBoundaryChild, getUncoveredSemanticsMap, collectUncoveredNodes, addFallbackNode, collectUncoveredNodesFrom: copy of androidx.compose.ui.semantics SemanticsOwner getAllUncoveredSemanticsNodesToIntObjectMap and its helpers (fake-node bounds 0,0,10,10, isImportantForAccessibility)
        @JvmField
        val defaultBounds = FloatRect(0f, 0f, 10f, 10f)

        /**
         * A node counts as transparent when its coordinator reports it, or when its config holds
         * either the hide property or the invisible property. containsBoundaryChild answers false
         * for such nodes, so they never remove their bounds from the uncovered region.
         */
        @JvmStatic
        fun isTransparentNode(node: SemanticsNode): Boolean {
            // A node that has no coordinator counts as not transparent, through the elvis default
            // of false.
            val isCustomContainer = node.findCoordinator()?.isTransparent() ?: false
            val props = node.config.props
            return isCustomContainer || props.containsKey(SemanticsProperties.HIDE_FROM_ACCESSIBILITY) ||
                props.containsKey(SemanticsProperties.INVISIBLE_TO_USER)
        }

        /**
         * Decides whether a node's bounds are removed from the uncovered region after its subtree
         * is visited. The answer is never for transparent nodes, always for merging nodes, and
         * otherwise only when at least one key in its config is marked important.
         */
        @JvmStatic
        fun containsBoundaryChild(node: SemanticsNode): Boolean {
            if (isTransparentNode(node)) return false
            val config = node.config
            if (config.isMergingDescendants) return true
            val props = config.props
            val keys = props.keys
            val metadata = props.metadata
            // Scans the occupied slots of the property map, eight slots per metadata word
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slotBits = metadata[group]
                    // A word whose masked value equals the constant is passed over as a whole.
                    // Only the other words are walked slot by slot.
                    if (((slotBits.inv() shl 7) and slotBits and -9187201950435737472L) != -9187201950435737472L) {
                        // slotCount is 8 for each group before lastGroup, because the inverted
                        // negative difference has a clear sign bit. At group == lastGroup the
                        // inverted zero is -1, its shifted sign bit is 1, and the count becomes 7.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // A low byte below 128 marks an occupied slot, whose key sits at group
                            // × 8 + slot. For example, group 2, slot 3 reads keys[19].
                            if ((slotBits and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                val key = keys[index]
                                if ((key as SemanticsKey).isImportant) {
                                    return true
                                }
                            }
                            // The shift brings the next slot's byte into the low position for the
                            // next test.
                            slotBits = slotBits shr 8
                        }
                        // Only the last group has a partial count, so finishing it ends the scan
                        // with no important key found.
                        if (slotCount != 8) {
                            return false
                        }
                    }
                    // If lastGroup was passed over by the mask test, the scan also ends here with
                    // false.
                    if (group == lastGroup) {
                        return false
                    }
                    group++
                }
            }
            return false
        }

        @JvmStatic
        fun getUncoveredSemanticsMap(
            rootNode: SemanticsOwner,
            shouldExclude: Function1<SemanticsNode, Boolean>
        ): IntNodeMap {
            // The section is closed in the finally block, so begin and end stay paired even when
            // the traversal throws.
            Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap")
            try {
                // The unmerged root serves both as the starting node and as the root whose id is
                // stored as -1 in the result.
                val masterRootNode = rootNode.unmergedRootNode()
                val rootLayoutNode = masterRootNode.layoutNode
                // If the root layout node is not both placed and attached, the method returns
                // IntMaps.EMPTY instead of a partial map.
                if (rootLayoutNode.isPlaced() && rootLayoutNode.isAttached()) {
                    val rootBounds = masterRootNode.boundsInRoot()
                    val result = IntNodeMap(48)
                    // uncoveredRegion starts as the root's integer bounds and shrinks as boundary
                    // nodes subtract their area. The holder passed alongside it is scratch space
                    // that is overwritten with each node's bounds.
                    val uncoveredRegion = RegionHolder(5)
                    uncoveredRegion.setRect(RectConversions.toIntRect(rootBounds))
                    collectUncoveredNodesFrom(
                        result,
                        RegionHolder(5),
                        uncoveredRegion,
                        masterRootNode,
                        masterRootNode,
                        shouldExclude
                    )
                    return result
                }
                return IntMaps.EMPTY
            } finally {
                Trace.endSection()
            }
        }

        @JvmStatic
        fun collectUncoveredNodes(
            result: IntNodeMap,
            bounds: RegionHolder,
            uncoveredRegion: RegionHolder,
            rootNode: SemanticsNode,
            node: SemanticsNode,
            shouldExclude: Function1<SemanticsNode, Boolean>
        ) {
            // regionA is overwritten with this node's bounds and then intersected in place. It
            // holds the visible part only until the next node reuses the same holder, which is why
            // the result is read out right away.
            val regionA = bounds.region as Region
            val regionB = uncoveredRegion.region as Region
            val nodeA = node.layoutNode
            val nodeB = node.layoutNode
            // The node is handled only when it is placed and attached and some area is still
            // uncovered. Otherwise a fake node still gets an entry through addFallbackNode, and
            // any other node and its subtree are left out.
            if (nodeA.isPlaced() && nodeB.isAttached() && !regionB.isEmpty) {
                var touchBounds = node.touchBoundsInRoot()
                // Empty touch bounds fall back to the bounds of the outer semantics modifier. When
                // there is no such modifier, they fall back to the inner layout bounds measured
                // from the root coordinates.
                if (touchBounds.isEmpty()) {
                    val semanticsNode = node.outerSemanticsNode()
                    if (semanticsNode == null) {
                        val coordinates = nodeB.nodes.innerCoordinator as LayoutCoordinates
                        touchBounds = LayoutUtils.findRoot(coordinates).localBoundingBoxOf(coordinates, false)
                    } else {
                        val modifierNode = (semanticsNode as ModifierNode).node
                        // Whether the node has an ON_CLICK action is passed to
                        // TouchBounds.boundsInRoot as a boolean, together with a fixed false.
                        val onClick = node.config.props.get(SemanticsActions.ON_CLICK)
                        touchBounds = TouchBounds.boundsInRoot(modifierNode, onClick != null, false)
                    }
                }
                // The float rectangle is converted to an integer one because
                // android.graphics.Region works in integer coordinates.
                val intBounds = RectConversions.toIntRect(touchBounds)
                bounds.setRect(intBounds)
                // op returns true only when the intersection is non-empty. In that case regionA
                // holds the node's visible part, and its bounding box is what gets stored.
                if (regionA.op(regionB, Region.Op.INTERSECT)) {
                    val nodeId = node.id
                    // The root is stored under -1 rather than its own id, and every other node is
                    // stored under its id.
                    val id = if (nodeId == rootNode.id) -1 else nodeId
                    val rect: Rect = regionA.bounds
                    result.put(id, NodeWithBounds(node, IntRect(rect.left, rect.top, rect.right, rect.bottom)))
                    // Children are walked from last to first, so later children take their share
                    // of the shared uncovered region before earlier ones. A child rejected by
                    // shouldExclude is skipped together with its whole subtree.
                    val children = SemanticsNode.childrenOf(4, node)
                    for (index in children.size - 1 downTo 0) {
                        if (!shouldExclude.invoke(children[index] as SemanticsNode)) {
                            collectUncoveredNodes(
                                result,
                                bounds,
                                uncoveredRegion,
                                rootNode,
                                children[index] as SemanticsNode,
                                shouldExclude
                            )
                        }
                    }
                    // The subtraction comes after the children are visited, so the node's own
                    // descendants still see its area as uncovered. Siblings visited afterwards,
                    // which come earlier in the child list, do not.
                    if (containsBoundaryChild(node)) {
                        regionB.op(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom, Region.Op.DIFFERENCE)
                        return
                    }
                }
            } else if (node.isFake()) {
                addFallbackNode(result, rootNode, node)
            }
        }

        @JvmStatic
        fun addFallbackNode(
            result: IntNodeMap,
            rootNode: SemanticsNode,
            node: SemanticsNode
        ) {
            // A fake node takes its parent's bounds in root coordinates when the parent exists and
            // is placed. Otherwise it takes defaultBounds, a fixed 10 by 10 rectangle at the
            // origin.
            val parent = node.parent()
            val parentLayoutNode = parent?.layoutNode
            val parentBounds = if (parent != null && parentLayoutNode != null && parentLayoutNode.isPlaced()) {
                parent.boundsInRoot()
            } else {
                defaultBounds
            }
            val id = node.id
            // The root is stored under -1 here, the same way the two collectors store it.
            val nodeId = if (id == rootNode.id) -1 else id
            result.put(nodeId, NodeWithBounds(node, RectConversions.toIntRect(parentBounds)))
        }

        @JvmStatic
        fun collectUncoveredNodesFrom(
            result: IntNodeMap,
            bounds: RegionHolder,
            uncoveredRegion: RegionHolder,
            rootNode: SemanticsNode,
            node: SemanticsNode,
            shouldExclude: Function1<SemanticsNode, Boolean>
        ) {
            // This is the top-level walker. Unlike collectUncoveredNodes, it always records the
            // root, even with nothing left uncovered, and it treats merging nodes clipped by a
            // scrolling ancestor specially.
            val rootId = rootNode.id
            val boundsRegion = bounds.region as Region
            val regionB = uncoveredRegion.region as Region
            val nodeA = node.layoutNode
            val config = node.config
            val nodeB = node.layoutNode
            var id = node.id
            // requireLayout is true when the node is either unplaced or detached.
            val requireLayout = !(nodeA.isPlaced() && nodeB.isAttached())
            // The root passes this test even with an empty uncovered region. An unplaced or
            // detached node passes only when it is fake.
            if ((!regionB.isEmpty || id == rootId) && (!requireLayout || node.isFake())) {
                // touchBoundsInRoot is used as is here, without the empty-bounds fallback that
                // collectUncoveredNodes applies.
                val intBounds = RectConversions.toIntRect(node.touchBoundsInRoot())
                bounds.setRect(intBounds)
                // The root id becomes -1 before any entry is stored, so both branches below write
                // the root under the same key.
                if (id == rootId) {
                    id = -1
                }
                if (boundsRegion.op(regionB, Region.Op.INTERSECT)) {
                    val rect: Rect = boundsRegion.bounds
                    result.put(id, NodeWithBounds(node, IntRect(rect.left, rect.top, rect.right, rect.bottom)))
                    val children = SemanticsNode.childrenOf(4, node)
                    // The labelled run lets the clipped path skip the normal child loop while
                    // still reaching the boundary subtraction that follows it.
                    run childLoop@{
                        // Only merging nodes are checked for clipping; all other nodes go straight
                        // to the ordinary child walk.
                        if (config.isMergingDescendants) {
                            var scrollParent: SemanticsNode? = node.parent()
                            // This climbs to the nearest ancestor whose config has a horizontal or
                            // vertical scroll property. scrollParent ends up null when no ancestor
                            // has one.
                            while (scrollParent != null) {
                                val parentProps = scrollParent.config.props
                                if (parentProps.containsKey(SemanticsProperties.HORIZONTAL_SCROLL) ||
                                    parentProps.containsKey(SemanticsProperties.VERTICAL_SCROLL)
                                ) break
                                scrollParent = scrollParent.parent()
                            }
                            val clipped: Boolean
                            if (scrollParent != null) {
                                // A coordinator whose tail is not attached is treated as missing,
                                // and then clipped is false.
                                val nodeCoordinator = node.findCoordinator()?.takeIf { it.tail().isAttached }
                                val parentCoordinator = scrollParent.findCoordinator()?.takeIf { it.tail().isAttached }
                                clipped = if (nodeCoordinator != null && parentCoordinator != null) {
                                    // The node's bounding box in the scroll parent's coordinates
                                    // is compared with its intersection with the parent's full
                                    // size, starting at the origin. Any part outside makes the two
                                    // differ. For example, a box from (0,90) to (100,130) in a 100
                                    // by 100 parent intersects to (0,90) to (100,100), so clipped
                                    // is true.
                                    val box = parentCoordinator.localBoundingBoxOf(nodeCoordinator, false)
                                    box != box.intersect(Rects.fromOffsetAndSize(0L, ComposeFunctions.toSize(parentCoordinator.size)))
                                } else {
                                    false
                                }
                            } else {
                                clipped = false
                            }
                            if (clipped) {
                                // A node clipped by a scrolling ancestor collects its children against its own touch bounds
                                val clipRegion = RegionHolder(5)
                                val semanticsNode = node.outerSemanticsNode()
                                // The touch bounds are chosen the same way as in the empty-bounds
                                // fallback of collectUncoveredNodes: the semantics modifier when
                                // there is one, otherwise the inner layout bounds.
                                val touchBounds = if (semanticsNode == null) {
                                    val coordinates = nodeB.nodes.innerCoordinator as LayoutCoordinates
                                    LayoutUtils.findRoot(coordinates).localBoundingBoxOf(coordinates, false)
                                } else {
                                    val modifierNode = (semanticsNode as ModifierNode).node
                                    val onClick = config.props.get(SemanticsActions.ON_CLICK)
                                    TouchBounds.boundsInRoot(modifierNode, onClick != null, false)
                                }
                                clipRegion.setRect(RectConversions.toIntRect(touchBounds))
                                for (idx in children.size - 1 downTo 0) {
                                    if (!shouldExclude.invoke(children[idx] as SemanticsNode)) {
                                        // Children of a clipped node go through
                                        // collectUncoveredNodes, each with a new scratch holder,
                                        // so the scroll-clip check is not repeated below this
                                        // level.
                                        collectUncoveredNodes(
                                            result,
                                            RegionHolder(5),
                                            clipRegion,
                                            rootNode,
                                            children[idx] as SemanticsNode,
                                            shouldExclude
                                        )
                                    }
                                }
                                // Leaving the run here skips the ordinary child loop; the boundary
                                // subtraction below still runs.
                                return@childLoop
                            }
                        }
                        // On the ordinary path, children from last to first recurse through this
                        // method and share both the scratch region and the uncovered region.
                        for (idx in children.size - 1 downTo 0) {
                            if (!shouldExclude.invoke(children[idx] as SemanticsNode)) {
                                collectUncoveredNodesFrom(
                                    result,
                                    bounds,
                                    uncoveredRegion,
                                    rootNode,
                                    children[idx] as SemanticsNode,
                                    shouldExclude
                                )
                            }
                        }
                    }
                    // This runs after either child path. A boundary node then removes its bounds
                    // from the shared uncovered region, so nodes visited later cannot claim that
                    // area.
                    if (containsBoundaryChild(node)) {
                        regionB.op(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom, Region.Op.DIFFERENCE)
                        return
                    }
                } else {
                    // When the node's bounds miss the uncovered region entirely, a fake node still
                    // gets its parent-based bounds.
                    if (node.isFake()) {
                        addFallbackNode(result, rootNode, node)
                        return
                    }
                    // The root is always recorded. After a failed intersection boundsRegion is
                    // empty, so the root's stored bounds come out as an empty rectangle.
                    if (id == -1) {
                        val rect: Rect = boundsRegion.bounds
                        result.put(id, NodeWithBounds(node, IntRect(rect.left, rect.top, rect.right, rect.bottom)))
                    }
                }
            }
        }


// rememberNodeModifier, withRememberedModifier: copy of androidx.compose.ui.ComposedModifierKt.materialize / materializeModifier (fold composed modifiers inside a replaceable group)
        @JvmStatic
        fun rememberNodeModifier(nr: Composer, ab: Modifier): Modifier {
            // When every element passes the SwitchingLambda(1) test, the modifier is returned as
            // is and no group is opened.
            if (ab.all(SwitchingLambda(1))) return ab
            // The group must be closed by the end call below, so nothing may return between them.
            // foldIn runs inside the group, under this fixed key.
            nr.startReplaceableGroup(1219399079)
            val density = ComposerLambda(nr, 8)
            // Elements are folded in order, starting from EmptyModifier, with ComposerLambda bound
            // to the same composer building the result at each step.
            val combined = ab.foldIn(EmptyModifier.INSTANCE, density) as Modifier
            nr.end(false)
            return combined
        }

        @JvmStatic
        fun withRememberedModifier(nr: Composer, ab: Modifier): Modifier {
            // An outer group with its own key is opened around rememberNodeModifier, and closed by
            // the end call below. The inner group, when one is opened, therefore always sits
            // inside it.
            nr.startReplaceGroup(439770924)
            val result = rememberNodeModifier(nr, ab)
            nr.end(false)
            return result
        }


// toDottedPath, escapeIdentifier: copy of kotlin-reflect's RenderingUtils (render(FqNameUnsafe), render(Name) with keyword backticks)
        @JvmStatic
        fun toDottedPath(path: QualifiedName): String {
            // Segments are joined with one dot between each pair and none at either end, and each
            // segment passes through escapeIdentifier. For example, segments a and b-c give
            // a.`b-c`.
            val segments = QualifiedName.segments(path)
            val result = StringBuilder()
            for (segment: NameSegment in segments as List<NameSegment>) {
                if (result.length > 0) {
                    result.append(".")
                }
                result.append(escapeIdentifier(segment))
            }
            return result.toString()
        }

        @JvmStatic
        fun escapeIdentifier(ij: NameSegment): String {
            // A name is returned bare only when it is not in KotlinKeywords.KEYWORDS, is
            // non-empty, contains only letters, digits and underscores, and starts with a Java
            // identifier start. Anything else is wrapped in backticks; for example, 9lives becomes
            // `9lives`.
            val name = ij.asString()
            if (!KotlinKeywords.KEYWORDS.contains(name)) {
                var valid = true
                var i = 0
                while (i < name.length) {
                    val ch = name[i]
                    // The scan stops at the first disallowed character, such as '-' or '$'. Either
                    // one forces backticks, even though '$' is a valid Java identifier start.
                    if (!ch.isLetterOrDigit() && ch != '_') {
                        valid = false
                        break
                    }
                    i++
                }
                // isLetterOrDigit accepts a leading digit, so this start check is what rejects
                // names that begin with one.
                if (valid && name.isNotEmpty() && Character.isJavaIdentifierStart(name.codePointAt(0))) {
                    return name
                }
            }
            // Keywords are wrapped as well, so a keyword used as a segment still renders as a
            // single quoted name.
            return "`$name`"
        }


// nalStartCode, pixelAspectRatios, lock, escapePositions, findNalUnitEnd, unescapeNalBytes, parseSpsLegacy, parseSpsCompact, resetPrefixState: copy of androidx.media3.container.NalUnitUtil
        @JvmField
        val nalStartCode = byteArrayOf(0, 0, 0, 1)

        /**
         * Both SPS parsers index this table with aspect_ratio_idc values 0 through 16. Values from
         * 17 to 254 are never used as indices, and 255 is handled separately.
         */
        @JvmField
        val pixelAspectRatios = floatArrayOf(
            1.0f, 1.0f, 1.0909091f, 0.90909094f, 1.4545455f, 1.2121212f, 2.1818182f, 1.8181819f, 2.909091f,
            2.4242425f, 1.6363636f, 1.3636364f, 1.939394f, 1.6161616f, 1.3333334f, 1.5f, 2.0f
        )

        /**
         * This monitor guards escapePositions: unescapeNalBytes reads, grows and replaces that
         * array only inside synchronized(lock).
         */
        @JvmField
        val lock = Any()

        /**
         * Shared scratch array of escape offsets. It starts with room for 10, doubles whenever it
         * is full, and keeps its grown size across calls.
         */
        @JvmField
        var escapePositions = IntArray(10)

        @JvmStatic
        fun findNalUnitEnd(
            data: ByteArray,
            startOffset: Int,
            endOffset: Int,
            prefixFlags: BooleanArray
        ): Int {
            // Returns the offset where the next 0,0,1 start code begins, or endOffset when there
            // is none. prefixFlags carries state between calls over consecutive buffers: index 0
            // means the data so far ended with 0,0,1, index 1 that it ended with 0,0, and index 2
            // that it ended with 0.
            val remaining = endOffset - startOffset
            // A negative range fails the argument check. An empty range returns endOffset and
            // leaves the flags untouched.
            Assertions2.checkArgument(remaining >= 0)
            if (remaining == 0) return endOffset
            // A start code that began in the previous buffer is reported at an offset before
            // startOffset: 3 bytes back when the whole code was already seen, 2 back when the
            // flags hold 0,0 and this buffer opens with 1, and 1 back when they hold a single 0
            // and this buffer opens with 0,1. Each match clears the flags.
            if (prefixFlags[0]) {
                resetPrefixState(prefixFlags)
                return startOffset - 3
            }
            // This case needs at least two bytes in the current range, beyond the byte it checks.
            if (remaining > 1 && prefixFlags[1] && data[startOffset].toInt() == 1) {
                resetPrefixState(prefixFlags)
                return startOffset - 2
            }
            // This case needs at least three bytes in the current range, beyond the two bytes it
            // checks.
            if (remaining > 2 && prefixFlags[2] && data[startOffset].toInt() == 0 && data[startOffset + 1].toInt() == 1) {
                resetPrefixState(prefixFlags)
                return startOffset - 1
            }
            // i is the last byte of a candidate 0,0,1. A byte other than 0 or 1 rules out every
            // window that contains it, so i jumps by 3. A 0 or 1 is tested as a window end, after
            // which the scan moves on by one byte. Worked: 5,0,0,1,7 tests i = 2 and then i = 3,
            // finds 0,0,1 there and returns 1.
            val limit = endOffset - 1
            var i = startOffset + 2
            while (i < limit) {
                val b = data[i]
                if ((b.toInt() and 0xFE) == 0) {
                    if (data[i - 2].toInt() == 0 && data[i - 1].toInt() == 0 && b.toInt() == 1) {
                        resetPrefixState(prefixFlags)
                        return i - 2
                    }
                    i -= 2
                }
                i += 3
            }
            // With no code found, the flags record how the buffer ends, and the old flags are
            // consulted when it is shorter than three bytes. For example, a two-byte buffer 0,1
            // after a buffer ending in 0 sets index 0, so the next call returns startOffset - 3.
            prefixFlags[0] = if (remaining > 2) {
                data[endOffset - 3].toInt() == 0 && data[endOffset - 2].toInt() == 0 && data[limit].toInt() == 1
            } else if (remaining == 2) {
                prefixFlags[2] && data[endOffset - 2].toInt() == 0 && data[limit].toInt() == 1
            } else {
                prefixFlags[1] && data[limit].toInt() == 1
            }
            // Indices 0 and 1 are computed from the old index 2 before the next line overwrites
            // it, so these three assignments must stay in this order.
            prefixFlags[1] = if (remaining > 1) {
                data[endOffset - 2].toInt() == 0 && data[limit].toInt() == 0
            } else {
                prefixFlags[2] && data[limit].toInt() == 0
            }
            prefixFlags[2] = data[limit].toInt() == 0
            return endOffset
        }

        @JvmStatic
        fun unescapeNalBytes(length: Int, nalData: ByteArray): Int = synchronized(lock) {
            // Works in place on the first length bytes and returns the new length. The first pass
            // records the offset of every 0,0,3 triple, and the second pass removes each 3 by
            // shifting the following bytes down.
            var nalOffset = 0
            var escapeCount = 0
            while (nalOffset < length) {
                var found = false
                var i = nalOffset
                // Each search starts just after the previous match's 3. When no triple is found,
                // nalOffset is set to length, which ends the outer loop.
                while (i < length - 2) {
                    if (nalData[i].toInt() == 0 &&
                        nalData[i + 1].toInt() == 0 &&
                        nalData[i + 2].toInt() == 3
                    ) {
                        found = true
                        nalOffset = i
                        break
                    }
                    i++
                }
                if (!found) {
                    nalOffset = length
                }
                if (nalOffset < length) {
                    // The offset array doubles when it is full; for example, the 11th escape grows
                    // it from 10 to 20 entries.
                    val capacity = escapePositions.size
                    if (capacity <= escapeCount) {
                        escapePositions = escapePositions.copyOf(capacity + capacity)
                    }
                    escapePositions[escapeCount++] = nalOffset
                    nalOffset += 3
                }
            }
            val shrunkLength = length - escapeCount
            var readPos = 0
            var writePos = 0
            // Each step moves the bytes before one escape down to writePos, writes the two zero
            // bytes directly, and advances the read side past the 3. System.arraycopy handles the
            // overlap between source and destination within the same array.
            for (i in 0 until escapeCount) {
                val copyLen = escapePositions[i] - readPos
                System.arraycopy(nalData, readPos, nalData, writePos, copyLen)
                val nextWrite = writePos + copyLen
                nalData[nextWrite] = 0
                writePos = nextWrite + 2
                nalData[nextWrite + 1] = 0
                readPos += copyLen + 3
            }
            // The tail after the last escape is copied in one step. Worked: 0,0,3,1 with length 4
            // records offset 0, writes 0,0, moves the 1 from index 3 to index 2 and returns 3.
            val remaining = shrunkLength - writePos
            System.arraycopy(nalData, readPos, nalData, writePos, remaining)
            return shrunkLength
        }

        @JvmStatic
        fun parseSpsLegacy(startIndex: Int, data: ByteArray, limit: Int): H265SpsData {
            // Fields are read strictly in stream order. Every read or skip below has to stay in
            // place even when its value is discarded, because removing one shifts every later
            // field.
            val dataBitArray = ParsableBitArray(data, startIndex, limit, 6)
            dataBitArray.skipBits(4)
            // This 3-bit value sets the number of per-sub-layer flag pairs, the padding, and the
            // upper bound of the sub-layer loop further down.
            val profileIdcId = dataBitArray.readBits(3)
            dataBitArray.skipBit()
            val level = dataBitArray.readBits(2)
            val isFrameOnlyFlagSet = dataBitArray.readBit()
            val levelId = dataBitArray.readBits(5)
            // The 32 single-bit flags are gathered with the first bit read landing in bit 0. For
            // example, reading 0, 1 and then zeros gives 2.
            var toplevel = 0
            for (i in 0 until 32) {
                if (dataBitArray.readBit()) {
                    toplevel = toplevel or (1 shl i)
                }
            }
            val constraintBytes = IntArray(6)
            for (i in 0 until 6) {
                constraintBytes[i] = dataBitArray.readBits(8)
            }
            val shapeIdcId = dataBitArray.readBits(8)
            // Each sub-layer has two presence flags: the first adds 89 bits to skip and the second
            // adds 8. All flag pairs are read first and the total is skipped afterwards. For
            // example, two sub-layers with every flag set skip 2 × (89 + 8) = 194 bits.
            var skippedBits = 0
            for (i in 0 until profileIdcId) {
                if (dataBitArray.readBit()) {
                    skippedBits += 89
                }
                if (dataBitArray.readBit()) {
                    skippedBits += 8
                }
            }
            dataBitArray.skipBits(skippedBits)
            // When profileIdcId is above 0, 2 × (8 - profileIdcId) padding bits follow; for
            // example, 6 bits for a value of 5.
            if (profileIdcId > 0) {
                val padding = 8 - profileIdcId
                dataBitArray.skipBits(padding + padding)
            }
            dataBitArray.readUnsignedExpGolomb()
            var chromaFormatIdc = dataBitArray.readUnsignedExpGolomb()
            // Chroma format 3 consumes one extra bit, and the format keeps the value 3.
            if (chromaFormatIdc == 3) {
                dataBitArray.skipBit()
                chromaFormatIdc = 3
            }
            // skippedLines and skippedPixels take the next two unsigned Exp-Golomb values. Both
            // are reduced by the window offsets when the flag below is set.
            var skippedLines = dataBitArray.readUnsignedExpGolomb()
            var skippedPixels = dataBitArray.readUnsignedExpGolomb()
            if (dataBitArray.readBit()) {
                val left = dataBitArray.readUnsignedExpGolomb()
                val right = dataBitArray.readUnsignedExpGolomb()
                val top = dataBitArray.readUnsignedExpGolomb()
                val bottom = dataBitArray.readUnsignedExpGolomb()
                val horizontalFactor: Int
                // horizontalFactor is 2 for chroma formats 1 and 2, and 1 otherwise. The factor
                // used for skippedPixels is 2 only for format 1. For example, format 1 with top 0
                // and bottom 4 lowers skippedPixels by 8.
                if (chromaFormatIdc != 1) {
                    if (chromaFormatIdc == 2) {
                        chromaFormatIdc = 2
                        horizontalFactor = 2
                    } else {
                        horizontalFactor = 1
                    }
                } else {
                    horizontalFactor = 2
                }
                skippedLines -= (left + right) * horizontalFactor
                skippedPixels -= (top + bottom) * (if (chromaFormatIdc == 1) 2 else 1)
            }
            val bitDepthLuma = dataBitArray.readUnsignedExpGolomb()
            val bitDepthChroma = dataBitArray.readUnsignedExpGolomb()
            val log2MaxPicOrderCntLsb = dataBitArray.readUnsignedExpGolomb()
            // When the bit is clear, only the entry for profileIdcId itself is read. When it is
            // set, entries 0 through profileIdcId are read, three values each; for example, a
            // value of 2 with the bit set reads 9 values.
            var subLayer = if (!dataBitArray.readBit()) profileIdcId else 0
            while (subLayer <= profileIdcId) {
                dataBitArray.readUnsignedExpGolomb()
                dataBitArray.readUnsignedExpGolomb()
                dataBitArray.readUnsignedExpGolomb()
                subLayer++
            }
            dataBitArray.readUnsignedExpGolomb()
            dataBitArray.readUnsignedExpGolomb()
            dataBitArray.readUnsignedExpGolomb()
            dataBitArray.readUnsignedExpGolomb()
            dataBitArray.readUnsignedExpGolomb()
            dataBitArray.readUnsignedExpGolomb()
            // The && short-circuits, so the second bit is read only when the first bit is set.
            // Lists are parsed only when both bits are set.
            if (dataBitArray.readBit() && dataBitArray.readBit()) {
                for (sizeId in 0 until 4) {
                    var matrixId = 0
                    while (matrixId < 6) {
                        if (!dataBitArray.readBit()) {
                            dataBitArray.readUnsignedExpGolomb()
                        } else {
                            // The coefficient count is 16 for sizeId 0 and 64 for higher sizes,
                            // and sizeId 2 and 3 read one extra signed value first. For sizeId 3,
                            // matrixId steps by 3, so only two matrices are read instead of six.
                            val coefficientCount = Math.min(64, 1 shl (sizeId + sizeId + 4))
                            if (sizeId > 1) {
                                dataBitArray.readSignedExpGolomb()
                            }
                            for (k in 0 until coefficientCount) {
                                dataBitArray.readSignedExpGolomb()
                            }
                        }
                        matrixId += if (sizeId == 3) 3 else 1
                    }
                }
            }
            dataBitArray.skipBits(2)
            // When this bit is set, 8 bits, two unsigned values and one more bit are consumed.
            if (dataBitArray.readBit()) {
                dataBitArray.skipBits(8)
                dataBitArray.readUnsignedExpGolomb()
                dataBitArray.readUnsignedExpGolomb()
                dataBitArray.skipBit()
            }
            // numNegative and numPositive start at -1 and get real values from the first set. That
            // first set is always explicit, because the prediction bit is not read when setIndex
            // is 0.
            val numShortTermRefPicSets = dataBitArray.readUnsignedExpGolomb()
            var negativeDeltas = IntArray(0)
            var positiveDeltas = IntArray(0)
            var colorRange = -1
            var numPositive = -1
            var numNegative = -1
            for (setIndex in 0 until numShortTermRefPicSets) {
                if (setIndex != 0 && dataBitArray.readBit()) {
                    // Predicted from the previous reference picture set
                    val previousCount = numNegative + numPositive
                    val signFlag = if (dataBitArray.readBit()) 1 else 0
                    // The sign is +1 when the bit is 0 and -1 when it is 1, and the magnitude is
                    // the coded value plus 1.
                    val absDelta = dataBitArray.readUnsignedExpGolomb() + 1
                    val sign = 1 - (signFlag + signFlag)
                    val entryCount = previousCount + 1
                    val usedFlags = BooleanArray(entryCount)
                    for (k in 0..previousCount) {
                        // A set first bit marks the entry as used directly; otherwise a second bit
                        // decides.
                        if (!dataBitArray.readBit()) {
                            usedFlags[k] = dataBitArray.readBit()
                        } else {
                            usedFlags[k] = true
                        }
                    }
                    var positiveIndex = numPositive - 1
                    val newNegative = IntArray(entryCount)
                    val newPositive = IntArray(entryCount)
                    var negativeCount = 0
                    val deltaRps = sign * absDelta
                    // New negative deltas are gathered in this order: shifted positive entries
                    // that fell below zero, then deltaRps itself, then shifted negative entries.
                    // Worked: previous negatives -1 and -2, no positives, deltaRps -1, every entry
                    // used, gives -1, -2, -3.
                    while (positiveIndex >= 0) {
                        val delta = positiveDeltas[positiveIndex] + deltaRps
                        if (delta < 0 && usedFlags[numNegative + positiveIndex]) {
                            newNegative[negativeCount++] = delta
                        }
                        positiveIndex--
                    }
                    if (deltaRps < 0 && usedFlags[previousCount]) {
                        newNegative[negativeCount++] = deltaRps
                    }
                    for (k in 0 until numNegative) {
                        val delta = negativeDeltas[k] + deltaRps
                        if (delta < 0 && usedFlags[k]) {
                            newNegative[negativeCount++] = delta
                        }
                    }
                    val updatedNegative = newNegative.copyOf(negativeCount)
                    // Positive deltas mirror the negative ones: shifted negatives now above zero,
                    // taken in reverse, then deltaRps, then shifted positives, each kept only if
                    // its used flag is set.
                    var positiveCount = 0
                    for (k in numNegative - 1 downTo 0) {
                        val delta = negativeDeltas[k] + deltaRps
                        if (delta > 0 && usedFlags[k]) {
                            newPositive[positiveCount++] = delta
                        }
                    }
                    if (deltaRps > 0 && usedFlags[previousCount]) {
                        newPositive[positiveCount++] = deltaRps
                    }
                    for (k in 0 until numPositive) {
                        val delta = positiveDeltas[k] + deltaRps
                        if (delta > 0 && usedFlags[numNegative + k]) {
                            newPositive[positiveCount++] = delta
                        }
                    }
                    // The derived arrays replace the previous set's arrays, so the next predicted
                    // set builds on this one.
                    positiveDeltas = newPositive.copyOf(positiveCount)
                    numNegative = negativeCount
                    numPositive = positiveCount
                    negativeDeltas = updatedNegative
                } else {
                    numNegative = dataBitArray.readUnsignedExpGolomb()
                    numPositive = dataBitArray.readUnsignedExpGolomb()
                    // Explicit deltas are cumulative. Each negative one is the previous one minus
                    // (coded value + 1), each positive one is the previous one plus (coded value +
                    // 1), and one bit after each is skipped. For example, coded negatives 0 and 1
                    // give -1 and -3.
                    negativeDeltas = IntArray(numNegative)
                    for (k in 0 until numNegative) {
                        negativeDeltas[k] = (if (k > 0) negativeDeltas[k - 1] else 0) - (dataBitArray.readUnsignedExpGolomb() + 1)
                        dataBitArray.skipBit()
                    }
                    positiveDeltas = IntArray(numPositive)
                    for (k in 0 until numPositive) {
                        val previous = if (k > 0) positiveDeltas[k - 1] else 0
                        positiveDeltas[k] = dataBitArray.readUnsignedExpGolomb() + 1 + previous
                        dataBitArray.skipBit()
                    }
                }
            }
            // Each long-term entry skips log2MaxPicOrderCntLsb + 5 bits and keeps no value.
            if (dataBitArray.readBit()) {
                val longTermCount = dataBitArray.readUnsignedExpGolomb()
                for (k in 0 until longTermCount) {
                    dataBitArray.skipBits(log2MaxPicOrderCntLsb + 5)
                }
            }
            dataBitArray.skipBits(2)
            val vuiPresent = dataBitArray.readBit()
            // sar stays 1.0 unless an aspect ratio is present and usable. colorRange stays -1
            // unless the signal-type block is present.
            var sar = 1.0f
            val colorSpace: Int
            val colorTransfer: Int
            if (vuiPresent) {
                if (dataBitArray.readBit()) {
                    val aspectRatioIdc = dataBitArray.readBits(8)
                    // The value 255 carries an explicit width and height, and a zero on either
                    // side keeps the default of 1.0. Values from 17 to 254 are logged as a warning
                    // and also keep 1.0.
                    if (aspectRatioIdc == 255) {
                        val sarWidth = dataBitArray.readBits(16)
                        val sarHeight = dataBitArray.readBits(16)
                        if (sarWidth != 0 && sarHeight != 0) {
                            sar = sarWidth.toFloat() / sarHeight
                        }
                    } else if (aspectRatioIdc < 17) {
                        sar = pixelAspectRatios[aspectRatioIdc]
                    } else {
                        LogUtil.warn(aspectRatioIdc, "Unexpected aspect_ratio_idc value: ", "NalUnitUtil")
                    }
                }
                if (dataBitArray.readBit()) {
                    dataBitArray.skipBit()
                }
                if (dataBitArray.readBit()) {
                    dataBitArray.skipBits(3)
                    // A clear bit gives colorRange 2 and a set bit gives 1.
                    colorRange = if (!dataBitArray.readBit()) 2 else 1
                    if (dataBitArray.readBit()) {
                        val colourPrimaries = dataBitArray.readBits(8)
                        val transferCharacteristics = dataBitArray.readBits(8)
                        dataBitArray.skipBits(8)
                        // The primaries and transfer codes are mapped through ColorInfoUtil. The 8
                        // bits skipped just before are read but not kept.
                        colorSpace = ColorInfoUtil.colorSpaceFromPrimaries(colourPrimaries)
                        colorTransfer = ColorInfoUtil.colorTransferFromCharacteristics(transferCharacteristics)
                    } else {
                        colorSpace = -1
                        colorTransfer = -1
                    }
                } else {
                    colorSpace = -1
                    colorTransfer = -1
                }
                if (dataBitArray.readBit()) {
                    dataBitArray.readUnsignedExpGolomb()
                    dataBitArray.readUnsignedExpGolomb()
                }
                dataBitArray.skipBit()
                // When this bit is set, skippedPixels is doubled.
                if (dataBitArray.readBit()) {
                    skippedPixels += skippedPixels
                }
            } else {
                colorSpace = -1
                colorTransfer = -1
            }
            // The arguments are positional, so their order must match the H265SpsData constructor
            // exactly.
            return H265SpsData(
                level,
                isFrameOnlyFlagSet,
                levelId,
                toplevel,
                bitDepthLuma,
                bitDepthChroma,
                constraintBytes,
                shapeIdcId,
                skippedLines,
                skippedPixels,
                sar,
                colorSpace,
                colorRange,
                colorTransfer
            )
        }

        @JvmStatic
        fun parseSpsCompact(i: Int, data: ByteArray, length: Int): SpsData {
            // Reads in strict stream order like parseSpsLegacy, but computes the frame width and
            // height in pixels from macroblock counts and cropping.
            val sarParsableBitArray = ParsableBitArray(data, i, length, 6)
            // shapeId, constraintBytes and toplevel are 8-bit fields read in that order, and
            // levelId follows as an unsigned Exp-Golomb value.
            val shapeId = sarParsableBitArray.readBits(8)
            val constraintBytes = sarParsableBitArray.readBits(8)
            val toplevel = sarParsableBitArray.readBits(8)
            val levelId = sarParsableBitArray.readUnsignedExpGolomb()
            var colorRange = 1
            val chromaFormat: Int
            val bitDepthLuma: Int
            val bitDepthChroma: Int
            when (shapeId) {
                // Only these shapeId values carry the chroma format, bit depths and scaling lists.
                // For any other value the chroma format is 1 and both bit depths are 0.
                100, 110, 122, 244, 44, 83, 86, 118, 128, 138 -> {
                    chromaFormat = sarParsableBitArray.readUnsignedExpGolomb()
                    // Chroma format 3 consumes one extra bit and selects 12 scaling lists instead
                    // of 8.
                    val scalingFormat = if (chromaFormat == 3) {
                        sarParsableBitArray.readBit()
                        3
                    } else {
                        chromaFormat
                    }
                    bitDepthLuma = sarParsableBitArray.readUnsignedExpGolomb()
                    bitDepthChroma = sarParsableBitArray.readUnsignedExpGolomb()
                    sarParsableBitArray.skipBit()
                    if (sarParsableBitArray.readBit()) {
                        val listCount = if (scalingFormat != 3) 8 else 12
                        for (listIndex in 0 until listCount) {
                            if (sarParsableBitArray.readBit()) {
                                // The first six lists have 16 entries and the rest have 64. Values
                                // are read only while nextScale is non-zero. Worked: with
                                // lastScale 8, reading -8 gives (-8 + 8 + 256) % 256 = 0, and the
                                // rest of that list reads no bits.
                                val sizeOfScalingList = if (listIndex < 6) 16 else 64
                                var nextScale = 8
                                var lastScale = 8
                                for (k in 0 until sizeOfScalingList) {
                                    if (nextScale != 0) {
                                        nextScale = (sarParsableBitArray.readSignedExpGolomb() + lastScale + 256) % 256
                                    }
                                    if (nextScale != 0) {
                                        lastScale = nextScale
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {
                    chromaFormat = 1
                    bitDepthLuma = 0
                    bitDepthChroma = 0
                }
            }
            sarParsableBitArray.readUnsignedExpGolomb()
            val picOrderCountType = sarParsableBitArray.readUnsignedExpGolomb()
            // Type 0 reads one value. Type 1 reads a bit, two signed values and then a counted run
            // of values. Any other type reads nothing here.
            if (picOrderCountType == 0) {
                sarParsableBitArray.readUnsignedExpGolomb()
            } else if (picOrderCountType == 1) {
                sarParsableBitArray.readBit()
                sarParsableBitArray.readSignedExpGolomb()
                sarParsableBitArray.readSignedExpGolomb()
                // The loop reads exactly cycleLength unsigned values.
                val cycleLength = sarParsableBitArray.readUnsignedExpGolomb().toLong()
                var cycleIndex = 0
                while (cycleIndex < cycleLength) {
                    sarParsableBitArray.readUnsignedExpGolomb()
                    cycleIndex++
                }
            }
            sarParsableBitArray.readUnsignedExpGolomb()
            sarParsableBitArray.skipBit()
            // Both sizes are coded minus one. With frameMbsOnly 1, cropUnitY is 1. With 0,
            // cropUnitY is 2, the height in units is doubled, and one extra bit is skipped.
            val picWidthInMbs = sarParsableBitArray.readUnsignedExpGolomb() + 1
            val picHeightInMapUnits = sarParsableBitArray.readUnsignedExpGolomb() + 1
            val frameMbsOnly = if (sarParsableBitArray.readBit()) 1 else 0
            var cropUnitY = 2 - frameMbsOnly
            if (frameMbsOnly == 0) {
                sarParsableBitArray.skipBit()
            }
            val frameHeightInMbs = picHeightInMapUnits * cropUnitY
            sarParsableBitArray.skipBit()
            // Each unit is 16 pixels. Worked: a coded width of 119 gives 120 units, or 1920
            // pixels; a coded height of 67 gives 68 units, or 1088 pixels.
            var frameWidth = picWidthInMbs * 16
            var frameHeight = frameHeightInMbs * 16
            if (sarParsableBitArray.readBit()) {
                val cropLeft = sarParsableBitArray.readUnsignedExpGolomb()
                val cropRight = sarParsableBitArray.readUnsignedExpGolomb()
                val cropTop = sarParsableBitArray.readUnsignedExpGolomb()
                val cropBottom = sarParsableBitArray.readUnsignedExpGolomb()
                val cropUnitX: Int
                // Cropping is counted in units of 1 horizontally for chroma 0 and 3, and 2
                // otherwise. cropUnitY also doubles for chroma 1. Worked: chroma 1, frameMbsOnly 1
                // and cropBottom 4 give 1088 - 4 × 2 = 1080.
                if (chromaFormat == 0) {
                    cropUnitX = 1
                } else {
                    cropUnitX = if (chromaFormat == 3) 1 else 2
                    cropUnitY *= if (chromaFormat == 1) 2 else 1
                }
                frameWidth -= (cropLeft + cropRight) * cropUnitX
                frameHeight -= (cropTop + cropBottom) * cropUnitY
            }
            val colorTransfer: Int
            val colorSpace: Int
            val pixelAspectRatioFloat: Float
            // Without this block the pixel aspect ratio is 1.0 and all three colour fields are -1.
            if (sarParsableBitArray.readBit()) {
                if (sarParsableBitArray.readBit()) {
                    val aspectRatioIdc = sarParsableBitArray.readBits(8)
                    if (aspectRatioIdc == 255) {
                        val sarWidth = sarParsableBitArray.readBits(16)
                        val sarHeight = sarParsableBitArray.readBits(16)
                        // A zero width or height falls back to 1.0 instead of dividing.
                        pixelAspectRatioFloat = if (sarWidth != 0 && sarHeight != 0) {
                            sarWidth.toFloat() / sarHeight
                        } else {
                            1.0f
                        }
                    } else if (aspectRatioIdc < 17) {
                        pixelAspectRatioFloat = pixelAspectRatios[aspectRatioIdc]
                    } else {
                        LogUtil.warn(aspectRatioIdc, "Unexpected aspect_ratio_idc value: ", "NalUnitUtil")
                        pixelAspectRatioFloat = 1.0f
                    }
                } else {
                    pixelAspectRatioFloat = 1.0f
                }
                if (sarParsableBitArray.readBit()) {
                    sarParsableBitArray.skipBit()
                }
                // colorRange started at 1. It stays 1 when the next bit is set, becomes 2 when it
                // is clear, and becomes -1 when this block is absent.
                if (sarParsableBitArray.readBit()) {
                    sarParsableBitArray.skipBits(3)
                    if (!sarParsableBitArray.readBit()) {
                        colorRange = 2
                    }
                    if (sarParsableBitArray.readBit()) {
                        val colourPrimaries = sarParsableBitArray.readBits(8)
                        val transferCharacteristics = sarParsableBitArray.readBits(8)
                        sarParsableBitArray.skipBits(8)
                        colorSpace = ColorInfoUtil.colorSpaceFromPrimaries(colourPrimaries)
                        colorTransfer = ColorInfoUtil.colorTransferFromCharacteristics(transferCharacteristics)
                    } else {
                        colorSpace = -1
                        colorTransfer = -1
                    }
                } else {
                    colorSpace = -1
                    colorRange = -1
                    colorTransfer = -1
                }
            } else {
                colorSpace = -1
                colorRange = -1
                colorTransfer = -1
                pixelAspectRatioFloat = 1.0f
            }
            // The arguments are positional, so their order must match the SpsData constructor
            // exactly.
            return SpsData(
                shapeId,
                constraintBytes,
                toplevel,
                levelId,
                frameWidth,
                frameHeight,
                pixelAspectRatioFloat,
                bitDepthLuma,
                bitDepthChroma,
                colorSpace,
                colorRange,
                colorTransfer
            )
        }

        @JvmStatic
        fun resetPrefixState(prefixFlags: BooleanArray) {
            // Clears all three flags once a start code is found, so the next search starts with no
            // carried state. The caller's array must hold at least three entries.
            prefixFlags[0] = false
            prefixFlags[1] = false
            prefixFlags[2] = false
        }


// reportCrashToDropBox: copy of com.google.android.gms.common.util.CrashUtils DropBox reporting
        @JvmStatic
        fun reportCrashToDropBox(context: Context?, throwable: Throwable) {
            // Any Exception from CrashReporting.dropBox is caught and logged under the CrashUtils
            // tag instead of reaching the caller.
            try {
                CrashReporting.dropBox(context)
            } catch (e: Exception) {
                Log.e("CrashUtils", "Error adding exception to DropBox!", e)
            }
        }


// parseChannelRegistration: copy of com.urbanairship.channel.ChannelRegistrationPayload.fromJson
        @JvmStatic
        fun parseChannelRegistration(reader: JsonElement): ChannelRegistration? {
            // Builds a ChannelRegistration from an object with a required channel object and an
            // optional identity_hints object. It returns null after reporting when channel is
            // missing or when channel and a present identity_hints are both empty. It throws
            // JsonParseException for an unknown delivery or device name.
            val obj = reader.requireMap()
            val channelToken = obj.map.get("channel") as JsonElement?
            if (channelToken != null) {
                // channelType is fixed to JsonObjectMap::class, so the when takes the asMap
                // branch. When asMap yields null, NullCastErrors.raise is called and the method
                // returns null.
                val channelType: KClass<*> = JsonObjectMap::class
                val channel: JsonObjectMap = when {
                    channelType == String::class -> channelToken.asString() as Any as JsonObjectMap
                    channelType == CharSequence::class -> channelToken.asString() as Any as JsonObjectMap
                    channelType == Boolean::class -> channelToken.asBoolean(false) as Any as JsonObjectMap
                    channelType == Long::class -> channelToken.asLong(0L) as Any as JsonObjectMap
                    channelType == UnsignedLongValue::class -> UnsignedLongValue(channelToken.asLong(0L)) as Any as JsonObjectMap
                    channelType == Double::class -> channelToken.asDouble() as Any as JsonObjectMap
                    channelType == Float::class -> channelToken.asFloat() as Any as JsonObjectMap
                    channelType == Int::class -> channelToken.asInt(0) as Any as JsonObjectMap
                    channelType == UnsignedIntValue::class -> UnsignedIntValue(channelToken.asInt(0)) as Any as JsonObjectMap
                    channelType == JsonArrayList::class -> {
                        val list = channelToken.asList()
                        if (list == null) {
                            NullCastErrors.raise("null cannot be cast to non-null type com.urbanairship.json.JsonMap")
                            return null
                        }
                        list as Any as JsonObjectMap
                    }
                    channelType == JsonObjectMap::class -> {
                        val map = channelToken.asMap()
                        if (map == null) {
                            NullCastErrors.raise("null cannot be cast to non-null type com.urbanairship.json.JsonMap")
                            return null
                        }
                        map
                    }
                    else -> {
                        if (channelType != JsonElement::class) {
                            throw JsonParseException(
                                StringConcat.concat("Invalid type '", JsonObjectMap::class.java.simpleName, "' for field 'channel'"),
                                0
                            )
                        }
                        channelToken as Any as JsonObjectMap
                    }
                }
                val channelMap = channel.map
                val identityHints = JsonFields.optMap(obj, "identity_hints")
                // This check needs identity_hints to be present and empty. When identity_hints is
                // absent, an empty channel passes through to the builder.
                if (channelMap.isEmpty() && identityHints != null && identityHints.map.isEmpty()) {
                    PayloadErrors.invalid(reader, "Invalid channel payload: ")
                    return null
                }
                // Every element of tags goes through requireString, and the list is then turned
                // into a set, so duplicates collapse; for example, a, b, a gives two tags.
                val tagsList = channel.opt("tags").asList()
                // The list is presized from Iterables.sizeOrDefault, with 10 as the fallback.
                val tags = ArrayList<Any?>(Iterables.sizeOrDefault(tagsList, 10))
                val tagIterator = tagsList.items.iterator()
                while (tagIterator.hasNext()) {
                    tags.add((tagIterator.next() as JsonElement).requireString())
                }
                val tagSet = tags.toSet()
                // tag_changes reaches the builder only when it is non-empty; an empty map is
                // stored as null further down.
                val tagChanges = channel.opt("tag_changes").asMap()
                // location_settings and android_api_version stay null when absent. When present,
                // they go through asBoolean(false) and asInt(-1).
                val locationValue = channelMap.get("location_settings") as JsonElement?
                val locationSettings = if (locationValue != null) locationValue.asBoolean(false) else null
                val apiVersionValue = channelMap.get("android_api_version") as JsonElement?
                val apiVersion = if (apiVersionValue != null) apiVersionValue.asInt(-1) else null
                val androidMap = JsonFields.optMap(channel, "android")
                val deliveryType: DeliveryType?
                if (androidMap != null) {
                    val deliveryToken = androidMap.map.get("delivery_type") as JsonElement?
                    val deliveryValue: JsonElement?
                    if (deliveryToken == null) {
                        deliveryValue = null
                    } else {
                        // deliveryTypeClass is JsonElement::class, so the when ends in its else
                        // branch and returns the token unchanged.
                        val deliveryTypeClass: KClass<*> = JsonElement::class
                        deliveryValue = when {
                            deliveryTypeClass == String::class -> deliveryToken.asString() as Any as JsonElement
                            deliveryTypeClass == CharSequence::class -> deliveryToken.asString() as Any as JsonElement
                            deliveryTypeClass == Boolean::class -> deliveryToken.asBoolean(false) as Any as JsonElement
                            deliveryTypeClass == Long::class -> deliveryToken.asLong(0L) as Any as JsonElement
                            deliveryTypeClass == UnsignedLongValue::class -> UnsignedLongValue(deliveryToken.asLong(0L)) as Any as JsonElement
                            deliveryTypeClass == Double::class -> deliveryToken.asDouble() as Any as JsonElement
                            deliveryTypeClass == Float::class -> deliveryToken.asFloat() as Any as JsonElement
                            deliveryTypeClass == Int::class -> deliveryToken.asInt(0) as Any as JsonElement
                            deliveryTypeClass == UnsignedIntValue::class -> UnsignedIntValue(deliveryToken.asInt(0)) as Any as JsonElement
                            deliveryTypeClass == JsonArrayList::class -> {
                                val list = deliveryToken.asList()
                                if (list == null) {
                                    NullCastErrors.raise("null cannot be cast to non-null type com.urbanairship.json.JsonValue")
                                    return null
                                }
                                list as Any as JsonElement
                            }
                            deliveryTypeClass == JsonObjectMap::class -> {
                                val map = deliveryToken.asMap()
                                if (map == null) {
                                    NullCastErrors.raise("null cannot be cast to non-null type com.urbanairship.json.JsonValue")
                                    return null
                                }
                                map as Any as JsonElement
                            }
                            else -> {
                                if (deliveryTypeClass != JsonElement::class) {
                                    throw JsonParseException(
                                        StringConcat.concat("Invalid type '", JsonElement::class.java.simpleName, "' for field 'delivery_type'"),
                                        0
                                    )
                                }
                                deliveryToken
                            }
                        }
                    }
                    if (deliveryValue != null) {
                        // The delivery name must pass requireString and match the value of one
                        // DeliveryType entry. The do-while stops at the first match; running out
                        // of entries leaves found null, which throws.
                        val deliveryName = deliveryValue.requireString()
                        val entries = DeliveryType.ENTRIES
                        val iterator = EntryIterator(entries, 0)
                        var found: Any? = null
                        do {
                            if (!iterator.hasNext()) {
                                found = null
                                break
                            }
                            found = iterator.next()
                        } while ((found as DeliveryType).value != deliveryName)
                        deliveryType = found as DeliveryType?
                        if (deliveryType == null) {
                            throw JsonParseException("Invalid delivery type " + deliveryName, 0)
                        }
                    } else {
                        deliveryType = null
                    }
                } else {
                    deliveryType = null
                }
                val permissionsMap = JsonFields.optMap(channel, "permissions")
                val permissions: Any?
                if (permissionsMap != null) {
                    // For each permissions entry, the value's getStringOrNull result is paired
                    // with the key, and entries where that result is null are dropped.
                    val pairs = ArrayList<Any?>()
                    for (entry in permissionsMap as Iterable<Map.Entry<*, *>>) {
                        val status = (entry.value as JsonElement).getStringOrNull()
                        val pair = if (status == null) null else Pair(entry.key, status)
                        if (pair != null) {
                            pairs.add(pair)
                        }
                    }
                    permissions = Maps.toMap(pairs)
                } else {
                    permissions = null
                }
                val builder = ChannelPayloadBuilder()
                // opt_in, background, set_tags and is_activity are each read with
                // asBoolean(false).
                builder.optIn = channel.opt("opt_in").asBoolean(false)
                builder.background = channel.opt("background").asBoolean(false)
                val deviceValue = channelMap.get("device_type") as JsonElement?
                val deviceType: DeviceType?
                if (deviceValue != null) {
                    // This is the same scan as for the delivery type: a name with no matching
                    // DeviceType value throws, with its own message.
                    val deviceName = deviceValue.requireString()
                    val entries = DeviceType.ENTRIES
                    val iterator = EntryIterator(entries, 0)
                    var found: Any? = null
                    do {
                        if (!iterator.hasNext()) {
                            found = null
                            break
                        }
                        found = iterator.next()
                    } while ((found as DeviceType).value != deviceName)
                    deviceType = found as DeviceType?
                    if (deviceType == null) {
                        throw JsonParseException("invalid device type " + deviceName, 0)
                    }
                } else {
                    deviceType = null
                }
                builder.deviceType = deviceType

                val pushAddressValue = channelMap.get("push_address") as JsonElement?
                val pushAddress: String?
                if (pushAddressValue == null) {
                    pushAddress = null
                } else {
                    // requestedType is String::class, so the when resolves to asString. Every
                    // string field below uses this same pattern.
                    val requestedType: KClass<*> = String::class
                    pushAddress = when {
                        requestedType == String::class -> pushAddressValue.asString()
                        requestedType == CharSequence::class -> pushAddressValue.asString()
                        requestedType == Boolean::class -> pushAddressValue.asBoolean(false) as Any as String
                        requestedType == Long::class -> pushAddressValue.asLong(0L) as Any as String
                        requestedType == UnsignedLongValue::class -> UnsignedLongValue(pushAddressValue.asLong(0L)) as Any as String
                        requestedType == Double::class -> pushAddressValue.asDouble() as Any as String
                        requestedType == Float::class -> pushAddressValue.asFloat() as Any as String
                        requestedType == Int::class -> pushAddressValue.asInt(0) as Any as String
                        requestedType == UnsignedIntValue::class -> UnsignedIntValue(pushAddressValue.asInt(0)) as Any as String
                        requestedType == JsonArrayList::class -> pushAddressValue.asList() as Any? as String?
                        requestedType == JsonObjectMap::class -> pushAddressValue.asMap() as Any? as String?
                        else -> {
                            if (requestedType != JsonElement::class) {
                                throw JsonParseException("Invalid type 'String' for field 'push_address'")
                            }
                            pushAddressValue as Any as String
                        }
                    }
                }
                builder.pushAddress = pushAddress

                val languageValue = channelMap.get("locale_language") as JsonElement?
                val localeLanguage: String?
                if (languageValue == null) {
                    localeLanguage = null
                } else {
                    val requestedType: KClass<*> = String::class
                    localeLanguage = when {
                        requestedType == String::class -> languageValue.asString()
                        requestedType == CharSequence::class -> languageValue.asString()
                        requestedType == Boolean::class -> languageValue.asBoolean(false) as Any as String
                        requestedType == Long::class -> languageValue.asLong(0L) as Any as String
                        requestedType == UnsignedLongValue::class -> UnsignedLongValue(languageValue.asLong(0L)) as Any as String
                        requestedType == Double::class -> languageValue.asDouble() as Any as String
                        requestedType == Float::class -> languageValue.asFloat() as Any as String
                        requestedType == Int::class -> languageValue.asInt(0) as Any as String
                        requestedType == UnsignedIntValue::class -> UnsignedIntValue(languageValue.asInt(0)) as Any as String
                        requestedType == JsonArrayList::class -> languageValue.asList() as Any? as String?
                        requestedType == JsonObjectMap::class -> languageValue.asMap() as Any? as String?
                        else -> {
                            if (requestedType != JsonElement::class) {
                                throw JsonParseException("Invalid type 'String' for field 'locale_language'")
                            }
                            languageValue as Any as String
                        }
                    }
                }
                builder.localeLanguage = localeLanguage

                // locale_country, timezone, app_version, sdk_version, device_model and contact_id
                // are read with channel.find, while the fields above use channelMap.get.
                val countryValue = channel.find("locale_country")
                val localeCountry: String?
                if (countryValue == null) {
                    localeCountry = null
                } else {
                    val requestedType: KClass<*> = String::class
                    localeCountry = when {
                        requestedType == String::class -> countryValue.asString()
                        requestedType == CharSequence::class -> countryValue.asString()
                        requestedType == Boolean::class -> countryValue.asBoolean(false) as Any as String
                        requestedType == Long::class -> countryValue.asLong(0L) as Any as String
                        requestedType == UnsignedLongValue::class -> UnsignedLongValue(countryValue.asLong(0L)) as Any as String
                        requestedType == Double::class -> countryValue.asDouble() as Any as String
                        requestedType == Float::class -> countryValue.asFloat() as Any as String
                        requestedType == Int::class -> countryValue.asInt(0) as Any as String
                        requestedType == UnsignedIntValue::class -> UnsignedIntValue(countryValue.asInt(0)) as Any as String
                        requestedType == JsonArrayList::class -> countryValue.asList() as Any? as String?
                        requestedType == JsonObjectMap::class -> countryValue.asMap() as Any? as String?
                        else -> {
                            if (requestedType != JsonElement::class) {
                                throw JsonParseException("Invalid type 'String' for field 'locale_country'")
                            }
                            countryValue as Any as String
                        }
                    }
                }
                builder.localeCountry = localeCountry

                val timezoneValue = channel.find("timezone")
                val timezone: String?
                if (timezoneValue == null) {
                    timezone = null
                } else {
                    val requestedType: KClass<*> = String::class
                    timezone = when {
                        requestedType == String::class -> timezoneValue.asString()
                        requestedType == CharSequence::class -> timezoneValue.asString()
                        requestedType == Boolean::class -> timezoneValue.asBoolean(false) as Any as String
                        requestedType == Long::class -> timezoneValue.asLong(0L) as Any as String
                        requestedType == UnsignedLongValue::class -> UnsignedLongValue(timezoneValue.asLong(0L)) as Any as String
                        requestedType == Double::class -> timezoneValue.asDouble() as Any as String
                        requestedType == Float::class -> timezoneValue.asFloat() as Any as String
                        requestedType == Int::class -> timezoneValue.asInt(0) as Any as String
                        requestedType == UnsignedIntValue::class -> UnsignedIntValue(timezoneValue.asInt(0)) as Any as String
                        requestedType == JsonArrayList::class -> timezoneValue.asList() as Any? as String?
                        requestedType == JsonObjectMap::class -> timezoneValue.asMap() as Any? as String?
                        else -> {
                            if (requestedType != JsonElement::class) {
                                throw JsonParseException("Invalid type 'String' for field 'timezone'")
                            }
                            timezoneValue as Any as String
                        }
                    }
                }
                builder.timezone = timezone
                builder.setTags = channel.opt("set_tags").asBoolean(false)
                builder.tags = tagSet
                builder.tagChanges = if (tagChanges.map.isEmpty()) null else tagChanges

                val userId: String?
                if (identityHints != null) {
                    // user_id comes from identity_hints rather than from channel. It stays null
                    // when identity_hints or the field is absent.
                    val userIdValue = identityHints.find("user_id")
                    if (userIdValue != null) {
                        val requestedType: KClass<*> = String::class
                        userId = when {
                            requestedType == String::class -> userIdValue.asString()
                            requestedType == CharSequence::class -> userIdValue.asString()
                            requestedType == Boolean::class -> userIdValue.asBoolean(false) as Any as String
                            requestedType == Long::class -> userIdValue.asLong(0L) as Any as String
                            requestedType == UnsignedLongValue::class -> UnsignedLongValue(userIdValue.asLong(0L)) as Any as String
                            requestedType == Double::class -> userIdValue.asDouble() as Any as String
                            requestedType == Float::class -> userIdValue.asFloat() as Any as String
                            requestedType == Int::class -> userIdValue.asInt(0) as Any as String
                            requestedType == UnsignedIntValue::class -> UnsignedIntValue(userIdValue.asInt(0)) as Any as String
                            requestedType == JsonArrayList::class -> userIdValue.asList() as Any? as String?
                            requestedType == JsonObjectMap::class -> userIdValue.asMap() as Any? as String?
                            else -> {
                                if (requestedType != JsonElement::class) {
                                    throw JsonParseException("Invalid type 'String' for field 'user_id'")
                                }
                                userIdValue as Any as String
                            }
                        }
                    } else {
                        userId = null
                    }
                } else {
                    userId = null
                }
                // An empty user_id string is stored as null.
                builder.userId = if (userId != null && userId.length == 0) null else userId
                builder.locationSettings = locationSettings

                val appVersionValue = channel.find("app_version")
                val appVersion: String?
                if (appVersionValue == null) {
                    appVersion = null
                } else {
                    val requestedType: KClass<*> = String::class
                    appVersion = when {
                        requestedType == String::class -> appVersionValue.asString()
                        requestedType == CharSequence::class -> appVersionValue.asString()
                        requestedType == Boolean::class -> appVersionValue.asBoolean(false) as Any as String
                        requestedType == Long::class -> appVersionValue.asLong(0L) as Any as String
                        requestedType == UnsignedLongValue::class -> UnsignedLongValue(appVersionValue.asLong(0L)) as Any as String
                        requestedType == Double::class -> appVersionValue.asDouble() as Any as String
                        requestedType == Float::class -> appVersionValue.asFloat() as Any as String
                        requestedType == Int::class -> appVersionValue.asInt(0) as Any as String
                        requestedType == UnsignedIntValue::class -> UnsignedIntValue(appVersionValue.asInt(0)) as Any as String
                        requestedType == JsonArrayList::class -> appVersionValue.asList() as Any? as String?
                        requestedType == JsonObjectMap::class -> appVersionValue.asMap() as Any? as String?
                        else -> {
                            if (requestedType != JsonElement::class) {
                                throw JsonParseException("Invalid type 'String' for field 'app_version'")
                            }
                            appVersionValue as Any as String
                        }
                    }
                }
                builder.appVersion = appVersion

                val sdkVersionValue = channel.find("sdk_version")
                val sdkVersion: String?
                if (sdkVersionValue == null) {
                    sdkVersion = null
                } else {
                    val requestedType: KClass<*> = String::class
                    sdkVersion = when {
                        requestedType == String::class -> sdkVersionValue.asString()
                        requestedType == CharSequence::class -> sdkVersionValue.asString()
                        requestedType == Boolean::class -> sdkVersionValue.asBoolean(false) as Any as String
                        requestedType == Long::class -> sdkVersionValue.asLong(0L) as Any as String
                        requestedType == UnsignedLongValue::class -> UnsignedLongValue(sdkVersionValue.asLong(0L)) as Any as String
                        requestedType == Double::class -> sdkVersionValue.asDouble() as Any as String
                        requestedType == Float::class -> sdkVersionValue.asFloat() as Any as String
                        requestedType == Int::class -> sdkVersionValue.asInt(0) as Any as String
                        requestedType == UnsignedIntValue::class -> UnsignedIntValue(sdkVersionValue.asInt(0)) as Any as String
                        requestedType == JsonArrayList::class -> sdkVersionValue.asList() as Any? as String?
                        requestedType == JsonObjectMap::class -> sdkVersionValue.asMap() as Any? as String?
                        else -> {
                            if (requestedType != JsonElement::class) {
                                throw JsonParseException("Invalid type 'String' for field 'sdk_version'")
                            }
                            sdkVersionValue as Any as String
                        }
                    }
                }
                builder.sdkVersion = sdkVersion

                val deviceModelValue = channel.find("device_model")
                val deviceModel: String?
                if (deviceModelValue == null) {
                    deviceModel = null
                } else {
                    val requestedType: KClass<*> = String::class
                    deviceModel = when {
                        requestedType == String::class -> deviceModelValue.asString()
                        requestedType == CharSequence::class -> deviceModelValue.asString()
                        requestedType == Boolean::class -> deviceModelValue.asBoolean(false) as Any as String
                        requestedType == Long::class -> deviceModelValue.asLong(0L) as Any as String
                        requestedType == UnsignedLongValue::class -> UnsignedLongValue(deviceModelValue.asLong(0L)) as Any as String
                        requestedType == Double::class -> deviceModelValue.asDouble() as Any as String
                        requestedType == Float::class -> deviceModelValue.asFloat() as Any as String
                        requestedType == Int::class -> deviceModelValue.asInt(0) as Any as String
                        requestedType == UnsignedIntValue::class -> UnsignedIntValue(deviceModelValue.asInt(0)) as Any as String
                        requestedType == JsonArrayList::class -> deviceModelValue.asList() as Any? as String?
                        requestedType == JsonObjectMap::class -> deviceModelValue.asMap() as Any? as String?
                        else -> {
                            if (requestedType != JsonElement::class) {
                                throw JsonParseException("Invalid type 'String' for field 'device_model'")
                            }
                            deviceModelValue as Any as String
                        }
                    }
                }
                builder.deviceModel = deviceModel
                builder.apiVersion = apiVersion

                val contactIdValue = channel.find("contact_id")
                val contactId: String?
                if (contactIdValue == null) {
                    contactId = null
                } else {
                    val requestedType: KClass<*> = String::class
                    contactId = when {
                        requestedType == String::class -> contactIdValue.asString()
                        requestedType == CharSequence::class -> contactIdValue.asString()
                        requestedType == Boolean::class -> contactIdValue.asBoolean(false) as Any as String
                        requestedType == Long::class -> contactIdValue.asLong(0L) as Any as String
                        requestedType == UnsignedLongValue::class -> UnsignedLongValue(contactIdValue.asLong(0L)) as Any as String
                        requestedType == Double::class -> contactIdValue.asDouble() as Any as String
                        requestedType == Float::class -> contactIdValue.asFloat() as Any as String
                        requestedType == Int::class -> contactIdValue.asInt(0) as Any as String
                        requestedType == UnsignedIntValue::class -> UnsignedIntValue(contactIdValue.asInt(0)) as Any as String
                        requestedType == JsonArrayList::class -> contactIdValue.asList() as Any? as String?
                        requestedType == JsonObjectMap::class -> contactIdValue.asMap() as Any? as String?
                        else -> {
                            if (requestedType != JsonElement::class) {
                                throw JsonParseException("Invalid type 'String' for field 'contact_id'")
                            }
                            contactIdValue as Any as String
                        }
                    }
                }
                builder.contactId = contactId
                builder.isActivity = channel.opt("is_activity").asBoolean(false)
                builder.permissions = permissions
                builder.deliveryType = deliveryType
                // Every builder field is assigned before the builder is handed to
                // ChannelRegistration.
                return ChannelRegistration(builder)
            }
            // This is reached only when the top-level object has no channel entry.
            JsonErrors.missingField("Missing required field: 'channel'")
            return null
        }


// requestLayoutIfNeeded: copy of androidx.compose.ui.node DelegatableNode.invalidateLayer (requireCoordinator(Nodes.Any).invalidateLayer() when attached)
        @JvmStatic
        fun requestLayoutIfNeeded(node: DelegatableNode) {
            // Only an attached node has its coordinator's layer invalidated; for a detached node
            // the call does nothing.
            if ((node as ModifierNode).node.isAttached) {
                DelegatableNodes.requireCoordinator(node, 1).invalidateLayer()
            }
        }

// newLayoutModifier: copy of androidx.compose.ui.layout.approachLayout (Modifier.approachLayout: ApproachLayoutElement(approachMeasure, isMeasurementApproachInProgress, isPlacementApproachInProgress)); nothing in the tree calls it
        @JvmStatic
        fun newLayoutModifier(
            layoutScope: LayoutScope,
            modifierProvider: ModifierProvider,
            coordinateProvider: CoordinateProvider
        ): Modifier = LayoutModifierElement(layoutScope, modifierProvider, coordinateProvider)
