/*
 * Exposes density, font scale, layout direction, width and ruler measurement from one of two
 * sources chosen by $id: a PlaceableNode for id 0 and an Application2 for any other id. Each
 * getter casts source to match and forwards the call. For id 0, measure resolves a RulerKey
 * through the key's own calculation or by walking from the node up through its parents. At each
 * node it reads the LookupCache and, where the node has a measure block that accepts the key, runs
 * that block under snapshot observation to fill the cache. Other ids use the superclass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class LayoutScopeDensity extends PlacementScopeBase {
    public final byte $id;
    /**
     * Must be a PlaceableNode when $id is 0 and an Application2 otherwise; any other type fails
     * with ClassCastException on first use.
     */
    public final Object source;

    public LayoutScopeDensity(Object obj, byte b) {
        this.$id = b;
        this.source = obj;
    }

    @Override
    public final float getDensity2() {
        switch (this.$id) {
            case 0:
                return ((PlaceableNode) this.source).getDensity2();
            default:
                return ((Application2) this.source).getDensity().getDensityValue();
        }
    }

    @Override
    public float measure(RulerKey rulerKey) {
        switch (this.$id) {
            case 0: {
                Function2 calculation = rulerKey.calculation;
                // NaN means no value throughout; it is the answer whenever nothing supplies the
                // key.
                float result = Float.NaN;
                if (calculation != null) {
                    // A key with its own calculation is computed from this scope with NaN as
                    // input, which skips the tree walk entirely.
                    result = ((Number) calculation.invoke(this, Float.NaN)).floatValue();
                } else {
                    PlaceableNode node = (PlaceableNode) this.source;
                    // A node that still needs measuring gets no lookup, so the result stays NaN.
                    if (!node.needsMeasure) {
                        // Held in an ObjectRef so the current node can be shared with the
                        // SwitchedAction given to the observer below.
                        Ref.ObjectRef slot = new Ref.ObjectRef();
                        slot.element = node;
                        // Walk up the parents until one of them provides a value for the key.
                        while (true) {
                            LookupCache lookupCache = ((PlaceableNode) slot.element).lookupCache;
                            int indexOf;
                            float f;
                            // The key's index in the cache's keys array selects the float at the
                            // same index in the values array; a missing cache or key gives NaN.
                            if (lookupCache != null && (indexOf = ArrayUtil.indexOf((RulerKey[]) lookupCache.keys, rulerKey)) >= 0) {
                                f = ((float[]) lookupCache.values)[indexOf];
                            } else {
                                f = Float.NaN;
                            }
                            boolean missing = Float.isNaN(f);
                            Object current = slot.element;
                            if (!missing) {
                                ((PlaceableNode) current).remeasure(node.getOwner(), rulerKey);
                                // The cached value is resolved against the providing node's
                                // measured size and the starting node's measured size.
                                return rulerKey.resolve(f, ((PlaceableNode) slot.element).getMeasuredSize(), node.getMeasuredSize());
                            }
                            PlaceableNode currentNode = (PlaceableNode) current;
                            Function2 measureBlock = currentNode.measureBlock;
                            if (measureBlock != null) {
                                Function1 measurePredicate = currentNode.measurePredicate;
                                // The measure block runs only when the node has a predicate and
                                // that predicate accepts this key; otherwise the walk moves on to
                                // the parent.
                                if (measurePredicate != null && (Boolean) measurePredicate.invoke(rulerKey)) {
                                    PlaceableNode trackedNode = (PlaceableNode) slot.element;
                                    NodeCache nodeCache = trackedNode.nodeCache;
                                    // The NodeCache is created on first use and kept on the node,
                                    // so later lookups for any key reuse it.
                                    if (nodeCache == null) {
                                        long[] emptyGroup = HashGroups.EMPTY;
                                        nodeCache = new NodeCache();
                                        trackedNode.nodeCache = nodeCache;
                                    }
                                    Object entry = nodeCache.get(rulerKey);
                                    // One ObserverEntry is kept per key on each node and reused;
                                    // its scope is refreshed on every pass.
                                    if (entry == null) {
                                        entry = new ObserverEntry(trackedNode.getTrackedNode(), trackedNode, rulerKey);
                                        nodeCache.put(rulerKey, entry);
                                    }
                                    ObserverEntry observerEntry = (ObserverEntry) entry;
                                    observerEntry.scope = trackedNode.getTrackedNode();
                                    OwnerHandle ownerHandle = node.getOwner().owner;
                                    // Observation happens only when both the owner and its
                                    // snapshot observer exist; otherwise the code goes straight to
                                    // remeasure and reads the cache again.
                                    if (ownerHandle != null) {
                                        OwnerSnapshotObserver snapshotObserver = ((Application2) ownerHandle).getSnapshotObserver();
                                        if (snapshotObserver != null) {
                                            SwitchedAction switchedAction = new SwitchedAction(measureBlock, slot, rulerKey, (byte) 16);
                                            // Hands the entry and the action to the observer under
                                            // MEASURE_KEY; the action captures the measure block,
                                            // the slot and the key.
                                            snapshotObserver.observer.observe(observerEntry, PlaceableNode.MEASURE_KEY, switchedAction);
                                        }
                                    }
                                    ((PlaceableNode) slot.element).remeasure(node.getOwner(), rulerKey);
                                    LookupCache updatedCache = ((PlaceableNode) slot.element).lookupCache;
                                    int updatedIndex;
                                    float updatedValue;
                                    if (updatedCache != null && (updatedIndex = ArrayUtil.indexOf((RulerKey[]) updatedCache.keys, rulerKey)) >= 0) {
                                        updatedValue = ((float[]) updatedCache.values)[updatedIndex];
                                    } else {
                                        updatedValue = Float.NaN;
                                    }
                                    // If the block still left no value for the key, the walk
                                    // continues with the parent.
                                    if (!Float.isNaN(updatedValue)) {
                                        return rulerKey.resolve(updatedValue, ((PlaceableNode) slot.element).getMeasuredSize(), node.getMeasuredSize());
                                    }
                                }
                            }
                            PlaceableNode parentNode = ((PlaceableNode) slot.element).getParentNode();
                            // At the root with no value, remeasure is called on the root and NaN
                            // is returned.
                            if (parentNode == null) {
                                ((PlaceableNode) slot.element).remeasure(node.getOwner(), rulerKey);
                                return result;
                            }
                            // Moves one level up; the loop ends only through one of the returns
                            // above.
                            slot.element = parentNode;
                        }
                    }
                }
                return result;
            }
            default:
                // Non-zero ids use PlacementScopeBase's measure.
                return super.measure(rulerKey);
        }
    }

    @Override
    public final LayoutDirectionValue getLayoutDirection2() {
        switch (this.$id) {
            case 0:
                return ((PlaceableNode) this.source).getLayoutDirection();
            default:
                return ((Application2) this.source).getComposeLayoutDirection();
        }
    }

    @Override
    public final int getPixelWidth() {
        switch (this.$id) {
            case 0:
                return ((PlaceableNode) this.source).getWidth();
            default:
                // For the Application2 case, width is the root's measured width taken from its
                // measure pass delegate.
                return ((Application2) this.source).getRoot().layoutDelegate.measurePassDelegate.width;
        }
    }

    @Override
    public final float getFontScale() {
        switch (this.$id) {
            case 0:
                return ((PlaceableNode) this.source).getFontScale();
            default:
                return ((Application2) this.source).getDensity().getFontScaleValue();
        }
    }
}
