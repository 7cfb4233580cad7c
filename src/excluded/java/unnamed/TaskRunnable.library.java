// Library-copy roles of unnamed.TaskRunnable, set aside from it; not built.
// Library: Glide, Jetpack Compose ui, androidx core, appcompat, drawerlayout, fragment, lifecycle, recyclerview,
// Material Components and Play services ads. The imports below were the class's own, used only by these roles.

package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.lang.ref.ReferenceQueue;
import java.util.WeakHashMap;

// the class's note on the default branch (every type not listed, 29 and above or negative)
 * negative, goes to the default branch.

// type 0: copy of Glide's ActiveResources reference-queue cleanup (com.bumptech.glide.load.engine.ActiveResources: cleanReferenceQueue on its own thread)
            case 0:
                {
                    // Runs forever on whatever thread executes it: each pass blocks in the
                    // reference queue's remove() until a reference is enqueued, then hands that
                    // reference, cast to CacheEntry, to releaseCacheEntry.
                    AppLaunchController controller = (AppLaunchController) this.target;
                    // Drains the reference queue for as long as the thread runs.
                    while (true) {
                        try {
                            while (true) {
                                controller.releaseCacheEntry((CacheEntry) ((ReferenceQueue) controller.store).remove());
                            }
                        } catch (InterruptedException interrupted) {
                            // An interrupt does not end the loop. It only sets the thread's
                            // interrupt flag again, and the outer loop goes back to blocking on
                            // the queue.
                            Thread.currentThread().interrupt();
                        }
                    }
                }

// type 1: copy of androidx.compose.ui AndroidComposeView's resendMotionEventRunnable (replays the last hover or move event)
            case 1:
                {
                    Application2 app = (Application2) this.target;
                    // Drops any other pending post of this runnable, so each run replays the
                    // stored event once.
                    app.removeCallbacks(this);
                    MotionEvent event = app.lastMotionEvent;
                    // With no stored event, nothing is sent.
                    if (event != null) {
                        int actionMasked = event.getActionMasked();
                        // A stored ACTION_HOVER_EXIT (10) or ACTION_UP (1) is not replayed.
                        if (actionMasked != 10 && actionMasked != 1) {
                            int action;
                            // Maps the stored action to the one re-sent: 7 and 9 become 7, 8
                            // becomes 9, and anything else becomes ACTION_MOVE (2). For example, a
                            // stored ACTION_HOVER_ENTER (9) is dispatched again as
                            // ACTION_HOVER_MOVE (7).
                            if (actionMasked != 7) {
                                if (actionMasked == 8) {
                                    action = 9;
                                } else if (actionMasked != 9) {
                                    action = 2;
                                } else {
                                    action = 7;
                                }
                            } else {
                                action = 7;
                            }
                            app.dispatchMotion(event, action, app.pendingPointer, false);
                        }
                    }
                    return;
                }

// type 2: copy of androidx.core AutoScrollHelper.ScrollAnimationRunnable (its ClampedScroller's "Cannot compute scroll delta before calling start()")
            case 2:
                {
                    EdgeScroller scroller = (EdgeScroller) this.target;
                    TouchTarget touchTarget = scroller.touchTarget;
                    ScrollMetrics metrics = scroller.metrics;
                    // When scrolling is false, the run ends without reposting, which stops the
                    // per-frame loop.
                    if (scroller.scrolling) {
                        // The first frame after a start resets the timing. startTime and lastTime
                        // become now, and endTime is set to -1 so the end check below cannot fire
                        // yet.
                        if (scroller.pendingStart) {
                            scroller.pendingStart = false;
                            long now = metrics.startTime = AnimationUtils.currentAnimationTimeMillis();
                            metrics.endTime = -1L;
                            metrics.lastTime = now;
                            metrics.progress = 0.5F;
                        }
                        // Scrolling stops once endTime is set and now is past endTime plus
                        // duration, or when canScroll() reports false. Neither branch reposts in
                        // that case.
                        if (metrics.endTime > 0L && AnimationUtils.currentAnimationTimeMillis() > metrics.endTime + metrics.duration || !scroller.canScroll()) {
                            scroller.scrolling = false;
                        } else {
                            // A pending cancel sends a single synthetic ACTION_CANCEL (3) at
                            // position 0,0 to the touch target, then recycles the event.
                            if (scroller.pendingCancel) {
                                scroller.pendingCancel = false;
                                long uptimeMillis;
                                MotionEvent event = MotionEvent.obtain(uptimeMillis = SystemClock.uptimeMillis(),
                                        uptimeMillis, 3, 0.0F, 0.0F, 0);
                                touchTarget.onTouchEvent(event);
                                event.recycle();
                            }
                            // lastTime stays zero until the start block above has run. Reaching
                            // this point without it throws.
                            if (metrics.lastTime != 0L) {
                                long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                                float value = metrics.interpolate(currentAnimationTimeMillis);
                                long elapsed = currentAnimationTimeMillis - metrics.lastTime;
                                metrics.lastTime = currentAnimationTimeMillis;
                                // The curve 4v − 4v² peaks at 1 when v is 0.5. With v = 0.5, 16 ms
                                // elapsed and a scale of 2, the list scrolls by (int)(16 × 1 × 2)
                                // = 32.
                                int scrollDelta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * metrics.scale);
                                scroller.recyclerView.scrollListBy(scrollDelta);
                                WeakHashMap viewCache = Views.viewCache;
                                // Reposts itself for the next animation frame, so the scroll
                                // continues while the checks above pass.
                                touchTarget.postOnAnimation(this);
                            } else {
                                Assertions.throwRuntime("Cannot compute scroll delta before calling start()");
                            }
                        }
                    }
                    return;
                }

// type 3: copy of Material Components BottomSheetBehavior.StateSettlingTracker (continueSettlingRunnable)
            case 3:
                {
                    BottomSheetHider hider = (BottomSheetHider) this.target;
                    // Clears posted at the start of every run, before settleTo is called.
                    hider.posted = false;
                    BottomSheetBehavior behavior = (BottomSheetBehavior) hider.sheet;
                    DragHelper dragHelper = behavior.Q;
                    // While the drag helper reports that it is still settling, settleTo is called
                    // again with the same targetState. Otherwise the state is applied through G
                    // only when P is 2.
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        hider.settleTo(hider.targetState);
                    } else if (behavior.P == 2) {
                        behavior.G(hider.targetState);
                    }
                    return;
                }

// type 4: copy of androidx.fragment DialogFragment's mDismissRunnable (onDismiss of its dialog)
            case 4:
                {
                    DialogDismisser dismisser = (DialogDismisser) this.target;
                    dismisser.onDismissListener.onDismiss(dismisser.dialog);
                    return;
                }

// type 5: copy of androidx.drawerlayout DrawerLayout.ViewDragCallback's mPeekRunnable (peekDrawer); the local gravityLeft was declared in run() for it
        // Gravity.LEFT, used in case 5 to pick the drawer on the opposite side.
        int gravityLeft = 3;
            case 5:
                {
                    DrawerCloser closer = (DrawerCloser) this.target;
                    DrawerLayout drawer = closer.drawer;
                    // The edge size is the distance the drawer is moved into view.
                    int offset = closer.host.edgeSize;
                    byte gravity = closer.gravity;
                    int isLeft;
                    if (gravity == 3) {
                        isLeft = 1;
                    } else {
                        isLeft = 0;
                    }
                    View view;
                    int targetLeft;
                    if (isLeft != 0) {
                        view = drawer.d(3);
                        // On the left side the target is minus the drawer's width plus the edge
                        // size. With a 300 px drawer and a 20 px edge this gives -280, so a drawer
                        // whose left edge is below -280 is moved to -280.
                        targetLeft = (view != null ? -view.getWidth() : 0) + offset;
                    } else {
                        view = drawer.d(5);
                        // On the right side the target is the layout's width minus the edge size.
                        // With a 1080 px layout and a 20 px edge this gives 1060.
                        targetLeft = drawer.getWidth() - offset;
                    }
                    // The drawer moves only when it lies further out than the target on its own
                    // side and f returns 0 for it.
                    if (view != null && (isLeft != 0 && view.getLeft() < targetLeft || isLeft == 0 && view.getLeft() > targetLeft)
                            && drawer.f(view) == 0) {
                        DrawerLayoutParams layoutParams = (DrawerLayoutParams) view.getLayoutParams();
                        closer.host.slideViewTo(view, targetLeft, view.getTop());
                        // Marks the drawer as peeking once the slide to targetLeft has been
                        // requested.
                        layoutParams.peeking = true;
                        drawer.invalidate();
                        // Passes the gravity of the opposite side, 5 for a left drawer and 3
                        // otherwise. When a drawer is found there, it is handed to b.
                        View otherDrawer = drawer.d(gravity == 3 ? 5 : gravityLeft);
                        if (otherDrawer != null) {
                            drawer.b(otherDrawer);
                        }
                        // Sends one ACTION_CANCEL (3) to every child and then sets R. A later run
                        // that still finds R true skips this.
                        if (!drawer.R) {
                            long uptimeMillis;
                            MotionEvent event = MotionEvent.obtain(uptimeMillis = SystemClock.uptimeMillis(),
                                    uptimeMillis, 3, 0.0F, 0.0F, 0);
                            int childCount = drawer.getChildCount();
                            for (int index = 0; index < childCount; index++) {
                                drawer.getChildAt(index).dispatchTouchEvent(event);
                            }
                            event.recycle();
                            drawer.R = true;
                        }
                    }
                    return;
                }

// type 6: copy of androidx.appcompat DropDownListView.ResolveHoverRunnable
            case 6:
                {
                    TouchTarget touchTarget = (TouchTarget) this.target;
                    // The pending view is cleared before drawableStateChanged, so the state is
                    // recomputed without it.
                    touchTarget.pendingView = null;
                    touchTarget.drawableStateChanged();
                    return;
                }

// type 9: copy of a Play services ads runnable (com.google.android.gms.ads, zz-obfuscated): only DiagnosticLogger, a Play services copy out of the build, creates it
            case 9:
                ((DeferredTask) this.target).runDeferred();
                return;

// type 10: copy of androidx.recyclerview FastScroller's mHideRunnable (hide over 500 ms)
            case 10:
                {
                    FadeAnimatorHolder animatorHolder = (FadeAnimatorHolder) this.target;
                    ValueAnimator animator = animatorHolder.animator;
                    byte state = animatorHolder.state;
                    // State 1 cancels the running animator before fading. State 2 fades straight
                    // from where it is. Any other state returns with no change.
                    if (state != 1) {
                        if (state != 2) {
                            return;
                        }
                    } else {
                        animator.cancel();
                    }
                    animatorHolder.state = 3;
                    // Animates from the current animated value down to 0 over 500 ms. For example,
                    // a value of 0.8 falls to 0, and state becomes 3.
                    animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                    animator.setDuration(500L);
                    animator.start();
                    return;
                }

// type 12: copy of androidx.fragment FragmentManager's mExecCommit (execPendingActions(true))
            case 12:
                {
                    ((FragmentManagerRef) this.target).executePendingActions(true);
                    return;
                }

// type 14: copy of androidx.recyclerview ItemTouchHelper's mScrollRunnable (scrollIfNecessary, moveIfNecessary)
            case 14:
                {
                    RecyclerEdgeScroller edgeScroller = (RecyclerEdgeScroller) this.target;
                    WriterOptions options = edgeScroller.callback;
                    // Does nothing while no view holder is selected, and no repost is made in that
                    // case.
                    if (edgeScroller.selected != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        long lastTime = edgeScroller.scrollStartTime;
                        long elapsed;
                        // Long.MIN_VALUE marks that no edge scroll is under way, so the first step
                        // counts as 0 ms elapsed.
                        if (lastTime == Long.MIN_VALUE) {
                            elapsed = 0L;
                        } else {
                            elapsed = currentTimeMillis - lastTime;
                        }
                        ListLayoutManager layoutManager = edgeScroller.recyclerView.getLayoutManager();
                        Rect bounds = edgeScroller.itemBounds;
                        // The Rect is allocated once and then reused on later runs.
                        if (bounds == null) {
                            bounds = new Rect();
                            edgeScroller.itemBounds = bounds;
                        }
                        View anchor = edgeScroller.selected.itemView;
                        RecyclerView parent = layoutManager.recyclerView;
                        // A layout manager with no RecyclerView yields empty bounds, all zeros.
                        if (parent == null) {
                            bounds.set(0, 0, 0, 0);
                        } else {
                            bounds.set(parent.M(anchor));
                        }
                        int dx;
                        if (layoutManager.canScrollHorizontally()) {
                            // left is the dragged item's current x. dx is how far it sits past the
                            // left padding edge.
                            int left = (int) (edgeScroller.selectedStartX + edgeScroller.deltaX);
                            dx = left - edgeScroller.itemBounds.left - edgeScroller.recyclerView.getPaddingLeft();
                            float horizontal = edgeScroller.deltaX;
                            // A negative deltaX keeps dx only when it is negative. For example, a
                            // start x of 50 and a deltaX of -40 give left 10; with bounds.left 0
                            // and 16 px padding, dx is -6, a scroll to the left.
                            if (!(horizontal < 0.0F) || dx >= 0) {
                                if (horizontal > 0.0F) {
                                    // A positive deltaX measures how far the item's right edge
                                    // passes the right padding edge. Any value of 0 or below means
                                    // no scroll.
                                    dx = edgeScroller.selected.itemView.getWidth() + left + edgeScroller.itemBounds.right - (edgeScroller.recyclerView.getWidth() - edgeScroller.recyclerView.getPaddingRight());
                                    if (dx <= 0) {
                                        dx = 0;
                                    }
                                } else {
                                    dx = 0;
                                }
                            }
                        } else {
                            dx = 0;
                        }
                        int dy;
                        if (layoutManager.canScrollVertically()) {
                            int top = (int) (edgeScroller.selectedStartY + edgeScroller.deltaY);
                            dy = top - edgeScroller.itemBounds.top - edgeScroller.recyclerView.getPaddingTop();
                            float vertical = edgeScroller.deltaY;
                            // Follows the same rule as the horizontal case, using top, bottom and
                            // the vertical padding.
                            if (!(vertical < 0.0F) || dy >= 0) {
                                if (!(vertical > 0.0F)) {
                                    dy = 0;
                                } else {
                                    dy = edgeScroller.selected.itemView.getHeight() + top + edgeScroller.itemBounds.bottom
                                            - (edgeScroller.recyclerView.getHeight() - edgeScroller.recyclerView.getPaddingBottom());
                                    if (dy <= 0) {
                                        dy = 0;
                                    }
                                }
                            }
                        } else {
                            dy = 0;
                        }
                        if (dx != 0) {
                            RecyclerView recycler = edgeScroller.recyclerView;
                            int width = edgeScroller.selected.itemView.getWidth();
                            edgeScroller.recyclerView.getWidth();
                            // The raw overshoot is turned into the step for this run by
                            // interpolateScroll, using the item width and the elapsed time.
                            dx = options.interpolateScroll(recycler, width, dx, elapsed);
                        }
                        if (dy != 0) {
                            RecyclerView recycler = edgeScroller.recyclerView;
                            int height = edgeScroller.selected.itemView.getHeight();
                            edgeScroller.recyclerView.getHeight();
                            dy = options.interpolateScroll(recycler, height, dy, elapsed);
                        }
                        // When neither axis needs to move, the sentinel is restored, so the next
                        // drag starts counting time afresh.
                        if (dx == 0 && dy == 0) {
                            edgeScroller.scrollStartTime = Long.MIN_VALUE;
                        } else {
                            // The start time is recorded only on the first moving step, so elapsed
                            // keeps growing over a continuous edge scroll.
                            if (edgeScroller.scrollStartTime == Long.MIN_VALUE) {
                                edgeScroller.scrollStartTime = currentTimeMillis;
                            }
                            edgeScroller.recyclerView.scrollBy(dx, dy);
                            ViewHolder holder = edgeScroller.selected;
                            if (holder != null) {
                                // After scrolling, moveIfNeeded is given the selected holder.
                                edgeScroller.moveIfNeeded(holder);
                            }
                            // Removes any pending post of scrollRunnable before posting this for
                            // the next frame, so the loop goes on while a scroll is needed.
                            edgeScroller.recyclerView.removeCallbacks(edgeScroller.scrollRunnable);
                            View host = edgeScroller.recyclerView;
                            WeakHashMap viewCache = Views.viewCache;
                            host.postOnAnimation(this);
                        }
                    }
                    return;
                }

// type 16: copy of androidx.lifecycle LiveData's mPostValueRunnable (postValue's NOT_SET swap under the data lock)
            case 16:
                {
                    Object value;
                    // pendingValue is read and reset to NO_VALUE under the lock. A value written
                    // after the swap is therefore kept for a later run, and dispatch happens
                    // outside the lock.
                    synchronized (((Context2) this.target).lock) {
                        value = ((Context2) this.target).pendingValue;
                        ((Context2) this.target).pendingValue = Context2.NO_VALUE;
                    }
                    ((Context2) this.target).dispatchValue(value);
                    return;
                }

// type 20: copy of androidx.fragment ListFragment's mRequestFocus
            case 20:
                {
                    ViewGroup group = ((ListHost) this.target).list;
                    // Reports the list as a focusable view available, with the list itself passed
                    // as the view.
                    group.focusableViewAvailable(group);
                    return;
                }

// type 28: copy of androidx.appcompat SearchView.SearchAutoComplete's mRunShowSoftInputIfNecessary
            case 28:
                {
                    SearchView$SearchAutoComplete view = (SearchView$SearchAutoComplete) this.target;
                    // The keyboard is requested only while w is true, and w is cleared afterwards,
                    // so one request is made per set flag.
                    if (view.w) {
                        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                        view.w = false;
                    }
                    return;
                }

// default: copy of androidx.recyclerview StaggeredGridLayoutManager's mCheckForGapsRunnable (checkForGaps)
            default:
                {
                    ((StaggeredGridLayoutManager) this.target).I0();
                    // Every type without its own case ends here, including 29 and above and
                    // negative types.
                    return;
                }
