/*
 * Keeps per-track state: a position in an AtomicLong, an item list sorted lazily against a
 * context, and an optional listener, range and completion callback that the methods use only when
 * set. applyRange passes two times through the range's manager, dispatchChange wraps the
 * presentation time in an ElapsedTime for the listener, and runOnComplete fires the callback.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class TrackController {
  public static final AppServiceHelper DEFAULT = new AppServiceHelper(
      new SemanticsMergeFunction((byte) 3),
      new ValueMapper2((byte) 10),
      (byte) 14);
  public ChangeListener listener;
  public final ArrayList items = new ArrayList<>();
  /**
   * Set by getSortedItems after sorting; while true, later calls return items without sorting
   * again.
   */
  public boolean sorted;
  public StateCallback start;
  public StateCallback end;
  public StateCallback entries;
  public RangeState range;
  public Callback onComplete;
  public final AtomicLong position;
  public final TaskScope scope;
  public final Lazy scopeLazy;

  public TrackController(long position) {
    TaskScope defaultScope = Scopes.DEFAULT;
    scope = new TaskScope();
    this.position = new AtomicLong(position);
    TaskScope scope = Scopes.DEFAULT;
    // Throws NullPointerException if Scopes.DEFAULT is null, before it is wrapped.
    scope.getClass();
    // The lazy is already initialized with Scopes.DEFAULT, so getScope returns that scope, not the
    // new one stored in scope.
    scopeLazy = LazyKt.lazyOf(scope);
  }

  public final TaskScope getScope() {
    return (TaskScope) scopeLazy.getValue();
  }

  public final boolean applyRange(ColorSpace2 source,
      long timeUs,
      long presentationTimeUs,
      TextSelectionResolver transitionKind,
      boolean isLooping) {
    RangeState range = this.range;
    if (range != null) {
      SelectionManager mpeg4Extractor = range.manager;
      // Both times are converted with the same manager and source before looping is set and update
      // runs.
      long start = mpeg4Extractor.convertTime(source, timeUs);
      long end = mpeg4Extractor.convertTime(source, presentationTimeUs);
      mpeg4Extractor.setLooping(isLooping);
      return mpeg4Extractor.update(start, end, false, transitionKind);
    }
    // Without a range the call reports success.
    return true;
  }

  public final void runOnComplete() {
    Callback callback = onComplete;
    if (callback != null) {
      callback.invoke();
    }
  }

  public final void dispatchChange(ColorSpace2 context,
      long presentationTimeUs,
      TextSelectionResolver direction,
      boolean isLooping) {
    ChangeListener listener = this.listener;
    if (listener != null) {
      listener.onChange(isLooping, context, new ElapsedTime(presentationTimeUs), direction);
    }
  }

  // Sorts the items once, on first access.
  public final ArrayList getSortedItems(ColorSpace2 context) {
    if (!this.sorted) {
      ArrayList items = this.items;
      DispatchLambda cmp = new DispatchLambda(context, (byte) 17);
      ListSorting.sortWith(items, new ComparatorAdapter(cmp, (byte) 3));
      this.sorted = true;
    }
    return this.items;
  }
}
