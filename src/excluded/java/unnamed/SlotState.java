/*
 * Serves several jobs over one set of untyped fields, and each method casts the fields to the
 * types one particular constructor stores. The byte constructor with 4 prepares drawCorners and
 * intersectsPath to build a shape outline. Any other byte prepares remember, forget, abandon and
 * side-effect dispatch, where setObserver must come before the dispatch methods do anything. The
 * store constructor feeds addRequest and needs startThreads before requests are processed, the
 * preference constructor serves applyTitle, and the data-source constructor serves updateQuery and
 * publish.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;

import uk.co.quarator.android.sport.settings.AccessiblePreferenceCategoryCompat;

// Shared state holder; each constructor sets it up for a different role.
public final class SlotState {

    /**
     * The only final field, so it is fixed at construction: edge matrices in the shape role, the
     * remembered-holder vector in the dispatch role, the incoming request queue, or a Preference,
     * StateBox or ContentLoader in the other roles.
     */
    public final Object slotTable;
    public Object pointBuffer;
    public Object pendingRoots;
    public Object changedScopes;
    public Object sideEffects;
    /**
     * Per-corner EdgePath array, the callback set from setObserver, Resources, the request
     * counter, a Context or a DataSource, depending on the constructor.
     */
    public Object abandonSet;
    /**
     * Corner-to-shape matrices, the error context used when a dispatched callback throws, the
     * switch preference, the set of tracked requests, ContextOptions or the SelectionStore.
     */
    public Object observer;
    public Object pathBuffer;
    public Object floatBuffer;
    public Object pathScratch;
    /**
     * Scratch outline for intersectsPath, the set of holders recordWrite skips, the main-looper
     * delivery for request threads, or the subject that publish emits on.
     */
    public Object boundsPath;

    /**
     * A variant of 4 allocates the objects drawCorners and intersectsPath reuse on every call:
     * four corner EdgePaths, four matrices of each kind, four Paths, one EdgePath for edges and
     * two 2-float buffers. Any other value builds the dispatch vectors, each starting with room
     * for 16 entries.
     */
    public SlotState(final byte variant) {
        switch (variant) {
            case 4:
                this.abandonSet = new EdgePath[4];
                this.observer = new Matrix[4];
                this.slotTable = new Matrix[4];
                this.pointBuffer = new PointF();
                this.pendingRoots = new Path();
                this.changedScopes = new Path();
                this.sideEffects = new EdgePath();
                this.pathBuffer = new float[2];
                this.floatBuffer = new float[2];
                this.pathScratch = new Path();
                this.boundsPath = new Path();
                for (int i = 0; i < 4; i++) {
                    ((EdgePath[]) this.abandonSet)[i] = new EdgePath();
                    ((Matrix[]) this.observer)[i] = new Matrix();
                    ((Matrix[]) this.slotTable)[i] = new Matrix();
                }
                return;
            default:
                {
                    final ItemVector slots = new ItemVector(new ObserverHolder[16]);
                    this.slotTable = slots;
                    final ScopeSet defaultSet = ScopeSets.DEFAULT;
                    // Holders in this set are the ones recordWrite treats as not yet remembered.
                    this.pointBuffer = new ScopeSet();
                    // pendingRoots is the same vector as slotTable, so removals that recordWrite
                    // makes through pendingRoots change the list dispatchForgotten later
                    // remembers; clearAll restores this aliasing.
                    this.pendingRoots = slots;
                    // Forgotten entries, handled last-first by dispatchForgotten, and actions run
                    // in order by dispatchSideEffects.
                    this.changedScopes = new ItemVector(new Object[16]);
                    this.sideEffects = new ItemVector(new Function0[16]);
                    return;
                }
        }
    }

    /**
     * Searches only below the top level: for each entry whose source is a NestedObserver, it
     * checks that observer's children and then recurses into them, so a holder sitting directly in
     * vector is not reported. An empty vector gives false.
     */
    public static final boolean containsPending(final ObserverHolder holder, final ItemVector vector) {
        final Object[] items = vector.content;
        final int count = vector.size;
        for (int index = 0; index < count; index++) {
            RememberCallback callback = ((ObserverHolder) items[index]).source;
            if (callback instanceof NestedObserver) {
                final ItemVector set = ((NestedObserver) callback).children;
                if (set.contains(holder) || containsPending(holder, set)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * On the main thread every call shares MainThreadHolder's instance; any other thread gets a
     * new shape-role instance per call, so its scratch buffers are not shared with the main-thread
     * one.
     */
    public static SlotState mainInstance() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return MainThreadHolder.instance;
        } else {
            return new SlotState((byte) 4);
        }
    }

    /**
     * Works on a mutable copy, so set itself is unchanged. Pairs apply in order, adding the id
     * when the flag is true and removing it otherwise, so a later pair for the same id wins: {1,
     * 2} with (2, false), (3, true), (3, false) gives {1}.
     */
    public static Set toggleItems(final Set set, final TransformedSequence changes) {
        final Set result = CollectionsKt.toMutableSet((Iterable) set);
        final TransformedIterator iterator = new TransformedIterator(changes);
        while (iterator.hasNext()) {
            final Pair pair = (Pair) iterator.next();
            final int intValue = ((Number) pair.getFirst()).intValue();
            if (((Boolean) pair.getSecond()).booleanValue()) {
                result.add(intValue);
            } else {
                result.remove(intValue);
            }
        }
        return CollectionsKt.toSet(result);
    }

    /**
     * Rewinds path, then shapes each corner in its own frame and places it with a matrix that
     * moves it to the rectangle corner and rotates it; edges fill the gaps between consecutive
     * corners. Edges overlapping a corner outline form a separate contour that is unioned in at
     * the end. A given listener's ShadowedShape receives a copied shadow op for every corner and
     * edge.
     */
    public void drawCorners(final ShapeModel model, final float[] cornerSizes, final float weight, final RectF rectF, final ShapeListener listener, final Path path) {
        final Matrix[] observer = (Matrix[]) this.observer;
        final float[] pathBuffer = (float[]) this.pathBuffer;
        final EdgePath[] abandonSet = (EdgePath[]) this.abandonSet;
        final Matrix[] edgeTransforms = (Matrix[]) this.slotTable;
        path.rewind();
        final Path pendingRoots = (Path) this.pendingRoots;
        pendingRoots.rewind();
        final Path changedScopes = (Path) this.changedScopes;
        changedScopes.rewind();
        changedScopes.addRect(rectF, Path.Direction.CW);
        int next;
        for (int i = 0; i < 4; i = next) {
            final PointF pointF = (PointF) this.pointBuffer;
            // Without cornerSizes the model's sizes are used, index 0 top-right, 1 bottom-right, 2
            // bottom-left, 3 top-left; with it, entry i becomes a fixed size, so the array needs
            // four entries.
            final CornerSize cornerSize = (cornerSizes == null) ? ((i != 1) ? ((i != 2) ? ((i != 3) ? model.topRightSize : model.topLeftSize) : model.bottomLeftSize) : model.bottomRightSize) : new FixedCornerSize(cornerSizes[i]);
            final CornerTreatment treatment = (i != 1) ? ((i != 2) ? ((i != 3) ? model.topRightCorner : model.topLeftCorner) : model.bottomLeftCorner) : model.bottomRightCorner;
            final EdgePath cornerPath = abandonSet[i];
            treatment.getClass();
            treatment.applyCorner(cornerPath, weight, cornerSize.resolve(rectF));
            next = i + 1;
            // Each corner frame turns a further quarter turn: i of 0 gives 90 degrees, 1 gives
            // 180, 2 gives 270 and 3 wraps to 0.
            final float angle = (float)(next % 4 * 90);
            observer[i].reset();
            cornerPoint:
            {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            pointF.set(rectF.right, rectF.top);
                            break cornerPoint;
                        }
                        pointF.set(rectF.left, rectF.top);
                        break cornerPoint;
                    }
                    else {
                        pointF.set(rectF.left, rectF.bottom);
                    }
                }
                else {
                    pointF.set(rectF.right, rectF.bottom);
                }
            }
            observer[i].setTranslate(pointF.x, pointF.y);
            observer[i].preRotate(angle);
            final EdgePath corner = abandonSet[i];
            // The corner's end point, mapped into shape coordinates, is where the following edge
            // starts, so the edge matrix is translated there with the same rotation.
            pathBuffer[0] = corner.endX;
            pathBuffer[1] = corner.endY;
            observer[i].mapPoints(pathBuffer);
            edgeTransforms[i].reset();
            edgeTransforms[i].setTranslate(pathBuffer[0], pathBuffer[1]);
            edgeTransforms[i].preRotate(angle);
        }
        for (int j = 0; j < 4; ++j) {
            final EdgePath startPath = abandonSet[j];
            startPath.getClass();
            // Each corner starts at (0, startY) in its own frame; the first starts the contour and
            // the others are joined to the previous edge by a straight line.
            pathBuffer[0] = 0.0f;
            pathBuffer[1] = startPath.startY;
            observer[j].mapPoints(pathBuffer);
            if (j == 0) {
                path.moveTo(pathBuffer[0], pathBuffer[1]);
            } else {
                path.lineTo(pathBuffer[0], pathBuffer[1]);
            }
            abandonSet[j].applyTo(observer[j], path);
            // Clears corner j's bit in pendingFlags, edges use bits 4 to 7; the ops list and
            // matrix are copied because the scratch objects are reused on later passes.
            if (listener != null) {
                final EdgePath cornerShadow = abandonSet[j];
                final Matrix matrix = observer[j];
                final ShadowedShape shape = (ShadowedShape) listener.owner;
                final BitSet flags = shape.pendingFlags;
                cornerShadow.getClass();
                flags.set(j, false);
                final ShadowOp[] cornerOps = shape.cornerShadowOps;
                cornerShadow.applyAngle(cornerShadow.endAngle);
                cornerOps[j] = new PathShadowOp(new ArrayList(cornerShadow.shadowOps), new Matrix(matrix));
            }
            final Path pathScratch = (Path) this.pathScratch;
            final EdgePath edgePath = (EdgePath) this.sideEffects;
            final int nextIndex = j + 1;
            // Wraps 3 to 0, so the last edge runs from the top-left corner back to the top-right
            // one.
            final int following = nextIndex % 4;
            final EdgePath currentCorner = abandonSet[j];
            pathBuffer[0] = currentCorner.endX;
            pathBuffer[1] = currentCorner.endY;
            observer[j].mapPoints(pathBuffer);
            final float[] floatBuffer = (float[]) this.floatBuffer;
            final EdgePath followingCorner = abandonSet[following];
            followingCorner.getClass();
            floatBuffer[0] = 0.0f;
            floatBuffer[1] = followingCorner.startY;
            observer[following].mapPoints(floatBuffer);
            // Edge length is the gap from the end of corner j to the start of the following
            // corner, less 0.001 and floored at zero: a gap of 10 gives 9.999, and touching or
            // overlapping corners give 0.
            final float max = Math.max((float)Math.hypot(pathBuffer[0] - floatBuffer[0], pathBuffer[1] - floatBuffer[1]) - 0.001f, 0.0f);
            final EdgePath cornerEnd = abandonSet[j];
            pathBuffer[0] = cornerEnd.endX;
            pathBuffer[1] = cornerEnd.endY;
            observer[j].mapPoints(pathBuffer);
            if (j != 1 && j != 3) {
                final float abs = Math.abs(rectF.centerY() - pathBuffer[1]);
            } else {
                final float abs2 = Math.abs(rectF.centerX() - pathBuffer[0]);
            }
            edgePath.reset(0.0f, 270.0f, 0.0f);
            Object edgeTreatment;
            // Edge j is the side after corner j: 0 right, 1 bottom, 2 left, 3 top.
            if (j != 1) {
                if (j != 2) {
                    if (j != 3) {
                        edgeTreatment = model.rightEdge;
                    } else {
                        edgeTreatment = model.topEdge;
                    }
                } else {
                    edgeTreatment = model.leftEdge;
                }
            } else {
                edgeTreatment = model.bottomEdge;
            }
            edgeTreatment.getClass();
            edgePath.lineTo(max, 0.0f);
            pathScratch.reset();
            edgePath.applyTo(edgeTransforms[j], pathScratch);
            // An edge overlapping the outline of either corner it joins becomes its own contour in
            // pendingRoots, starting at its mapped start point; other edges extend path directly.
            if (this.intersectsPath(pathScratch, j) || this.intersectsPath(pathScratch, following)) {
                pathScratch.op(pathScratch, changedScopes, Path.Op.DIFFERENCE);
                pathBuffer[0] = 0.0f;
                pathBuffer[1] = edgePath.startY;
                edgeTransforms[j].mapPoints(pathBuffer);
                pendingRoots.moveTo(pathBuffer[0], pathBuffer[1]);
                edgePath.applyTo(edgeTransforms[j], pendingRoots);
            } else {
                edgePath.applyTo(edgeTransforms[j], path);
            }
            if (listener != null) {
                final Matrix matrix2 = edgeTransforms[j];
                final ShadowedShape edgeShape = (ShadowedShape) listener.owner;
                edgeShape.pendingFlags.set(j + 4, false);
                final ShadowOp[] edgeOps = edgeShape.edgeShadowOps;
                edgePath.applyAngle(edgePath.endAngle);
                edgeOps[j] = new PathShadowOp(new ArrayList(edgePath.shadowOps), new Matrix(matrix2));
            }
        }
        path.close();
        pendingRoots.close();
        // The union runs only when some edge overlapped a corner.
        if (!pendingRoots.isEmpty()) {
            path.op(pendingRoots, Path.Op.UNION);
        }
    }

    /**
     * Resets the dispatch role: drops the callback set, error context and retained set, empties
     * the three vectors and the pending set, and restores pendingRoots as the alias of slotTable.
     */
    public void clearAll() {
        this.abandonSet = null;
        this.observer = null;
        final ItemVector slots = (ItemVector) this.slotTable;
        slots.clear();
        ((ScopeSet) this.pointBuffer).clear();
        this.pendingRoots = slots;
        ((ItemVector) this.changedScopes).clear();
        ((ItemVector) this.sideEffects).clear();
        this.pathBuffer = null;
        this.floatBuffer = null;
        this.pathScratch = null;
    }

    /**
     * Does nothing without a set attached by setObserver, or when that set is empty.
     */
    public void dispatchAbandons() {
        final Set abandonSet = (Set) this.abandonSet;
        if (abandonSet == null || abandonSet.isEmpty()) {
            return;
        }
        Trace.beginSection("Compose:abandons");
        try {
            final Iterator<RememberCallback> iterator = abandonSet.iterator();
            while (iterator.hasNext()) {
                final RememberCallback callback = iterator.next();
                // Each callback leaves the set before onAbandoned runs, so if one throws it is not
                // called again by a later dispatch, while the rest stay in the set.
                iterator.remove();
                callback.onAbandoned();
            }
        } finally {
            Trace.endSection();
        }
        return;
    }

    /**
     * Needs the set from setObserver. It drops the skip set, so later recordWrite calls queue
     * every non-pending holder, then forgets recorded entries last-first and remembers slotTable's
     * holders in order, removing each source from the abandon set so it is not also abandoned.
     */
    public void dispatchForgotten() {
        final ItemVector remembered = (ItemVector) this.slotTable;
        final ItemVector set = (ItemVector) this.changedScopes;
        final Set abandonSet = (Set) this.abandonSet;
        if (abandonSet == null) {
            return;
        }
        this.boundsPath = null;
        if (set.size != 0) {
            Trace.beginSection("Compose:onForgotten");
            try {
                final ScopeSet retained = (ScopeSet) this.pathBuffer;
                for (int j = set.size - 1; j >= 0; --j) {
                    final Object o = set.content[j];
                    try {
                        if (o instanceof ObserverHolder) {
                            final RememberCallback source = ((ObserverHolder) o).source;
                            abandonSet.remove(source);
                            source.onForgotten();
                        }
                        // Callbacks found in the retained set are deactivated; with no retained
                        // set, all are released.
                        if (o instanceof NodeCallback) {
                            if (retained != null && retained.contains(o)) {
                                ((NodeCallback) o).deactivate();
                            } else {
                                ((NodeCallback) o).release();
                            }
                        }
                    } catch (Throwable t) {
                        // The failing entry is attached to the throwable through the error context
                        // when there is one, then the throwable is rethrown, so the remaining
                        // entries are skipped; finally still ends the trace section.
                        final ErrorContext observer = (ErrorContext) this.observer;
                        if (observer != null) {
                            final CompositionErrorContext context = (CompositionErrorContext) observer;
                            ErrorTraces.attach(t, new ContextLambda(context, o, (byte) 20));
                        }
                        throw t;
                    }
                }
            } finally {
                Trace.endSection();
            }
        }
        if (remembered.size != 0) {
            Trace.beginSection("Compose:onRemembered");
            try {
                final Set set2 = (Set) this.abandonSet;
                if (set2 != null) {
                    final Object[] items = remembered.content;
                    for (int length = remembered.size, n = 0; n < length; ++n) {
                        final ObserverHolder holder = (ObserverHolder) items[n];
                        final RememberCallback source2 = holder.source;
                        set2.remove(source2);
                        try {
                            source2.onRemembered();
                        } catch (Throwable t2) {
                            final ErrorContext observer2 = (ErrorContext) this.observer;
                            if (observer2 != null) {
                                final CompositionErrorContext context2 = (CompositionErrorContext) observer2;
                                ErrorTraces.attach(t2, new ContextLambda(context2, holder, (byte) 20));
                            }
                            throw t2;
                        }
                    }
                }
            } finally {
                Trace.endSection();
            }
        }
    }

    /**
     * Runs actions in insertion order and clears the vector only after all have run; if one
     * throws, every action, including those already run, stays queued.
     */
    public void dispatchSideEffects() {
        final ItemVector effects = (ItemVector) this.sideEffects;
        if (effects.size != 0) {
            Trace.beginSection("Compose:sideeffects");
            try {
                final Object[] items = effects.content;
                for (int length = effects.size, i = 0; i < length; ++i) {
                    ((Function0) items[i]).invoke();
                }
                effects.clear();
            } finally {
                Trace.endSection();
            }
        }
    }

    /**
     * A holder still in the pending set is taken out of it and out of pendingRoots, nested
     * children included, and its source goes to the abandon set when one is attached. Any other
     * holder is queued in changedScopes unless the skip set in boundsPath contains it.
     */
    public void recordWrite(final ObserverHolder holder) {
        final ItemVector slots = (ItemVector) this.slotTable;
        if (((ScopeSet) this.pointBuffer).contains(holder)) {
            ((ScopeSet) this.pointBuffer).remove(holder);
            if (!removeHolder(holder, (ItemVector) this.pendingRoots) && !slots.contains(holder)) {
                containsPending(holder, slots);
            }
            final Set abandonSet = (Set) this.abandonSet;
            if (abandonSet != null) {
                abandonSet.add(holder.source);
                return;
            }
            return;
        } else {
            final ScopeSet skipped = (ScopeSet) this.boundsPath;
            if (skipped == null || !skipped.contains(holder)) {
                ((ItemVector) this.changedScopes).add(holder);
                return;
            }
            return;
        }
    }

    /**
     * Removes at most one match. Top-level entries are compared by equals first, shifting the tail
     * left and nulling the freed slot: size 3 with a match at index 0 copies two entries, size
     * becomes 2 and slot 2 is nulled. Only then are NestedObserver children searched recursively.
     */
    private static boolean removeHolder(final ObserverHolder holder, final ItemVector vector) {
        final Object[] items = vector.content;
        for (int index = 0; index < vector.size; index++) {
            if (holder.equals(items[index])) {
                System.arraycopy(items, index + 1, items, index, vector.size - index - 1);
                vector.size--;
                items[vector.size] = null;
                return true;
            }
        }
        for (int index = 0; index < vector.size; index++) {
            final RememberCallback callback = ((ObserverHolder) items[index]).source;
            if (callback instanceof NestedObserver && removeHolder(holder, ((NestedObserver) callback).children)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shape role only. Draws corner n's outline in shape coordinates into boundsPath, replaces
     * path in place with its intersection with that outline, and returns true exactly when the
     * intersection's bounds are non-empty.
     */
    public boolean intersectsPath(final Path path, final int n) {
        final Path cornerOutline = (Path) this.boundsPath;
        cornerOutline.reset();
        ((EdgePath[]) this.abandonSet)[n].applyTo(((Matrix[]) this.observer)[n], cornerOutline);
        final RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        cornerOutline.computeBounds(rectF, true);
        path.op(cornerOutline, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        return !rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f);
    }

    /**
     * clearAll runs first, so nothing from an earlier cycle is dispatched against the new set and
     * error context.
     */
    public void setObserver(final Set set, final CompositionErrorContext observer) {
        this.clearAll();
        this.abandonSet = set;
        this.observer = observer;
    }

    /**
     * Synchronized, so updates apply one at a time. Repeating the last published query with no
     * changes returns early. Otherwise the changes become (id, flag) pairs toggled onto the last
     * published ids for the same query, or onto an empty set for a new one; the first call always
     * counts as new, since no query is stored yet.
     */
    public synchronized void updateQuery(final String str, final Sequence sequence) {
        str.getClass();
        sequence.getClass();
        LogSinks.log((LogSink)this.sideEffects, new PairLambda(str, sequence, (byte)11));
        if (str.equals((String)this.pathScratch) && SequenceUtils.count(sequence) == 0) {
            return;
        }
        final SelectorFunction selector = new SelectorFunction((byte) 8);
        final TransformedSequence changes = SequenceUtils.transform(new SequenceWrapper(sequence, selector, (byte) 1), SequenceSelectors.SELECTOR);
        LogSinks.log((LogSink)this.sideEffects, new ValueLambda(changes, (byte)0));
        LogSinks.log((LogSink)this.sideEffects, new ValueLambda(changes, (byte)1));
        this.publish(toggleItems(str.equals((String)this.pathScratch) ? ((Set)this.floatBuffer) : EmptySets.EMPTY, changes), str);
    }

    /**
     * Stores the query and ids that the next updateQuery compares against, then emits the query
     * with the ids as decimal strings: ids {3, 12} go out as {"3", "12"}.
     */
    public void publish(final Set ids, final String query) {
        this.pathScratch = query;
        final LogSink sink = (LogSink) this.sideEffects;
        LogSinks.log(sink, new TripleLambda(query, this, ids, (byte) 9));
        LogSinks.log(sink, new SingleLambda(this, (byte) 15));
        LogSinks.log(sink, new SingleLambda(ids, (byte) 16));
        this.floatBuffer = ids;
        final io.reactivex.subjects.BehaviorSubject updates = (io.reactivex.subjects.BehaviorSubject)this.boundsPath;
        final Iterable iterable = (Iterable)ids;
        final ArrayList<String> list = new ArrayList<String>(IterableSizes.sizeOrDefault(iterable, 10));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(String.valueOf(((Number) iterator.next()).intValue()));
        }
        updates.onNext(new Pair (query, CollectionsKt.toSet(list)));
    }

    /**
     * Preference role; every step is skipped without a switch. The summary goes to A only when
     * checked and null otherwise, and the string resource chosen by checked is assigned to H,
     * followed by l(), only when it differs from the current value.
     */
    public void applyTitle(final String summary, final boolean checked) {
        final SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) this.observer;
        String shownSummary;
        if (switchPreferenceCompat != null) {
            switchPreferenceCompat.D(checked);
        }
        if (switchPreferenceCompat != null) {
            if (checked) {
                shownSummary = summary;
            } else {
                shownSummary = null;
            }
            switchPreferenceCompat.A(shownSummary);
        }
        if (switchPreferenceCompat != null) {
            final Resources resources = (Resources) this.abandonSet;
            int n;
            if (checked) {
                n = 2131951662;
            } else {
                n = 2131952378;
            }
            final String string = resources.getString(n);
            if (!TextUtils.equals((CharSequence)string, (CharSequence)switchPreferenceCompat.H)) {
                switchPreferenceCompat.H = string;
                switchPreferenceCompat.l();
            }
        }
    }

    /**
     * Tracks the request in the set under that set's lock, numbers it from the shared counter, the
     * first request getting 1, and only then adds it to the incoming queue, which orders entries
     * as they are added.
     */
    public void addRequest(final QueuedRequest request) {
        request.queue = this;
        synchronized (this.observer) {
            ((HashSet)this.observer).add(request);
        }
        request.sequence = ((AtomicInteger)this.abandonSet).incrementAndGet();
        request.addMarker("add-to-queue");
        this.drainQueue();
        ((PriorityBlockingQueue)this.slotTable).add(request);
    }

    public void drainQueue() {
        synchronized (this.pathScratch) {
            final Iterator iterator = ((ArrayList)this.pathScratch).iterator();
            if (iterator.hasNext()) {
                // No entry can be handled: null fails with a NullPointerException, anything else with a ClassCastException.
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }

    /**
     * Replaces any running threads: the old dispatcher and workers are flagged to quit and
     * interrupted, not joined, before new ones start. The new dispatcher reads the incoming queue
     * and shares the second queue with four new workers, which also share the store, performer and
     * delivery.
     */
    public void startThreads() {
        final DispatchThread previous = (DispatchThread) this.pathBuffer;
        if (previous != null) {
            previous.quit = true;
            previous.interrupt();
        }
        final WorkerThread[] workers = (WorkerThread[]) this.sideEffects;
        for (int i = 0; i < 4; ++i) {
            final WorkerThread worker = workers[i];
            if (worker != null) {
                worker.quit = true;
                worker.interrupt();
            }
        }
        final Thread dispatcher = new DispatchThread((PriorityBlockingQueue) this.slotTable, (PriorityBlockingQueue) this.pointBuffer, (RequestStore) this.pendingRoots, (HandlerDelivery) this.boundsPath);
        this.pathBuffer = dispatcher;
        dispatcher.start();
        for (int j = 0; j < 4; ++j) {
            final WorkerThread newWorker = new WorkerThread((PriorityBlockingQueue) this.pointBuffer, (RequestPerformer) this.changedScopes, (RequestStore) this.pendingRoots, (HandlerDelivery) this.boundsPath);
            ((WorkerThread[]) this.sideEffects)[j] = newWorker;
            newWorker.start();
        }
    }

    /**
     * Only resources is null-checked; a null switch makes applyTitle do nothing.
     */
    public SlotState(final Resources resources, final SwitchPreferenceCompat observer, final Preference slotTable, final Preference pointBuffer, final Preference pendingRoots, final Preference changedScopes, final ListPreference sideEffects, final AccessiblePreferenceCategoryCompat pathBuffer, final AccessiblePreferenceCategoryCompat floatBuffer, final AccessiblePreferenceCategoryCompat pathScratch, final Preference boundsPath) {
        resources.getClass();
        this.abandonSet = resources;
        this.observer = observer;
        this.slotTable = slotTable;
        this.pointBuffer = pointBuffer;
        this.pendingRoots = pendingRoots;
        this.changedScopes = changedScopes;
        this.sideEffects = sideEffects;
        this.pathBuffer = pathBuffer;
        this.floatBuffer = floatBuffer;
        this.pathScratch = pathScratch;
        this.boundsPath = boundsPath;
    }

    public SlotState(final Context context, final ContextOptions options) {
        context.getClass();
        this.abandonSet = context;
        this.observer = options;
        this.slotTable = new StateBox((byte)0);
        this.floatBuffer = new ValueWrapper(null, 3);
    }

    /**
     * Requests enter slotTable and pass on through pointBuffer; delivery wraps a Handler on the
     * main looper. The four worker slots stay empty until startThreads.
     */
    public SlotState(final RequestStore store, final RequestPerformer performer) {
        final HandlerDelivery boundsPath = new HandlerDelivery(new Handler(Looper.getMainLooper()));
        this.abandonSet = new AtomicInteger();
        this.observer = new HashSet<Object>();
        this.slotTable = new PriorityBlockingQueue<Object>();
        this.pointBuffer = new PriorityBlockingQueue<Object>();
        this.floatBuffer = new ArrayList<Object>();
        this.pathScratch = new ArrayList<Object>();
        this.pendingRoots = store;
        this.changedScopes = performer;
        this.sideEffects = new WorkerThread[4];
        this.boundsPath = boundsPath;
    }

    /**
     * Every argument is null-checked. The selection starts empty with no stored query, and publish
     * emits on the BehaviorSubject created here.
     */
    public SlotState(final DataSource dataSource, final SelectionStore observer, final ContentLoader slotTable, final ConfigProvider pointBuffer, final TrackingService pendingRoots, final EventReporter changedScopes, final LogSink sink) {
        final io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        scheduler.getClass();
        dataSource.getClass();
        observer.getClass();
        slotTable.getClass();
        pointBuffer.getClass();
        pendingRoots.getClass();
        changedScopes.getClass();
        sink.getClass();
        this.abandonSet = dataSource;
        this.observer = observer;
        this.slotTable = slotTable;
        this.pointBuffer = pointBuffer;
        this.pendingRoots = pendingRoots;
        this.changedScopes = changedScopes;
        this.sideEffects = sink;
        this.pathBuffer = scheduler;
        this.floatBuffer = EmptySets.EMPTY;
        this.boundsPath = io.reactivex.subjects.BehaviorSubject.create();
    }
}
