/*
 * Runs one of six short coroutine bodies. They mark navigation back-stack entries complete, write
 * a Long into preferences, launch two paired coroutines, handle an action request once its UI
 * result has loaded, emit increase or decrease events from a range change, or register a
 * segment-update metric listener. A caller invokes the object with a receiver and a continuation.
 * doInvoke calls create to build a fresh instance carrying the same kind and the same captured
 * first and second values, then runs invokeSuspend on that copy with Unit.
 */
package unnamed;

import com.welredor.android.state.api.model.StateResponse;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Several coroutine bodies share this class; kind selects which one runs
public final class MultiSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Chooses the branch in doInvoke, create and invokeSuspend; values 0 to 4 have their own
     * cases, and any other value takes the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * Not final because create assigns the invocation's receiver here for kinds 1, 2 and 4; the
     * other kinds copy it from the instance that created them.
     */
    public Object subject;

    public MultiSuspendLambda(Object subject, Object first, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return doInvoke(o, o1);
    }

    public final Object doInvoke(Object o, Object o1) {
        // Every branch does the same work and differs only in the cast of the receiver, so a
        // receiver of the wrong type for the kind fails here with ClassCastException.
        switch (kind) {
            case 0:
                return ((MultiSuspendLambda) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MultiSuspendLambda) create((EditablePreferences) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((MultiSuspendLambda) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((MultiSuspendLambda) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((MultiSuspendLambda) create((RangeChange) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MultiSuspendLambda) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // first and second are passed to the copy unchanged, so the copy runs with the same
        // captured values as this prototype.
        switch (kind) {
            case 0:
                // Kind 0 ignores input and reuses the subject this instance already holds.
                return new MultiSuspendLambda((ObservableValue) this.subject, (StackNavigator) first, (EntryCollection) second, continuation, (byte) 0);
            case 1: {
                // The four-argument constructor leaves subject null, so it is set from input right
                // after construction.
                MultiSuspendLambda lambda = new MultiSuspendLambda((PreferenceKey) first, (Long) second, continuation, (byte) 1);
                lambda.subject = input;
                return lambda;
            }
            case 2: {
                MultiSuspendLambda lambda = new MultiSuspendLambda((LaunchSource) first, (LaunchTarget) second, continuation, (byte) 2);
                lambda.subject = input;
                return lambda;
            }
            case 3:
                return new MultiSuspendLambda((ActionHandler) this.subject, (ActionRequest) first, (ValueHolder) second, continuation, (byte) 3);
            case 4: {
                MultiSuspendLambda lambda = new MultiSuspendLambda((Function1) first, (NamedItem) second, continuation, (byte) 4);
                lambda.subject = input;
                return lambda;
            }
            default:
                // The default branch always builds kind 5, so a prototype of any kind above 4
                // produces a kind 5 copy.
                return new MultiSuspendLambda((ServiceLocator) this.subject, (WelredorQueryManager) first, (StateResponse) second, continuation, (byte) 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Every body except kind 4 passes the resumption value to
                // ResultUtils.throwIfFailed before reading any captured value.
                ResultUtils.throwIfFailed(o);
                Iterable value = (Iterable) (Set) ((ObservableValue) this.subject).getValue();
                NavigatorBase navigator = (StackNavigator) first;
                EntryCollection entries = (EntryCollection) second;
                // An entry is marked complete only when it is in neither the navigator's current
                // back stack nor the entries collection. The back stack is read again on every
                // iteration, so changes made by markComplete are seen when later entries are
                // checked.
                for (BackStackEntry entry : (Iterable<BackStackEntry>) value) {
                    if (!((List) navigator.state().backStack.flow.getValue()).contains(entry) && !entries.contains(entry)) {
                        navigator.state().markComplete(entry);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwIfFailed(o);
                EditablePreferences preferences = (EditablePreferences) this.subject;
                PreferenceKey key = (PreferenceKey) first;
                Long number = (Long) second;
                // Stores the captured Long under the captured key in the preferences received as
                // this coroutine's receiver.
                preferences.put(key, number);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwIfFailed(o);
                CoroutineScope scope = (CoroutineScope) this.subject;
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                LaunchSource source;
                LaunchTarget target;
                // Both children start UNDISPATCHED in the receiver scope with the same source and
                // target, the first as variant 1 and the second as variant 2; only the result of
                // the second launch is returned.
                UtilityHelpers.startCoroutineWithDefaults(scope, null, start, new PairedLaunchLambda(source = (LaunchSource) first, target = (LaunchTarget) second, null, (byte) 1), 1);
                return UtilityHelpers.startCoroutineWithDefaults(scope, null, start, new PairedLaunchLambda(source, target, null, (byte) 2), 1);
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwIfFailed(o);
                ValueHolder holder = (ValueHolder) second;
                int defaultValue = ConfigConstants.DEFAULT;
                // The payload is handled only when the holder's current result has content that is
                // non-null and not LoadingContent; if the content is null or still loading,
                // nothing happens.
                if (!(((UiResult) holder.getValue()).content instanceof LoadingContent) && ((UiResult) holder.getValue()).content != null) {
                    ((ActionHandler) this.subject).handle(((ActionRequest) first).payload);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String name = ((NamedItem) second).name;
                Function1 function = (Function1) first;
                RangeChange change = (RangeChange) this.subject;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwIfFailed(o);
                long previous = change.previous;
                long current = change.current;
                // If comparing current against previous gives a negative result, a DecreasedEvent
                // is emitted; a positive result emits an IncreasedEvent; equal values emit
                // nothing. Each event carries the captured item's name.
                if (PackedValues.compare(current, previous) < 0) {
                    function.invoke(new DecreasedEvent(name));
                } else if (PackedValues.compare(current, previous) > 0) {
                    function.invoke(new IncreasedEvent(name));
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwIfFailed(o);
                // Registers an UpdateSegmentsListener, built from the captured query manager and
                // state response, with the locator's metric tracker. A function object naming
                // MetricImpl.updateExternal is registered with it, and the method returns whatever
                // register returns.
                return ((MetricsRegistry) ((ServiceLocator) this.subject).metricTracker)
                        .register(new UpdateSegmentsListener((WelredorQueryManager) first, (StateResponse) second, (byte) 12),
                        new DispatchFunction13(1, MetricFactory.INSTANCE, MetricImpl.class, "updateExternal",
                        "updateExternal(J)Lcom/welredor/android/metrics/Metric;", 0, (byte) 8));
            }
        }
    }

    /**
     * create uses this constructor for kinds 1, 2 and 4; subject stays null until create assigns
     * it.
     */
    public MultiSuspendLambda(Object first, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
