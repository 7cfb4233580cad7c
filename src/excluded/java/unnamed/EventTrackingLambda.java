/*
 * Packs two event-tracking actions into one Function1, chosen by variant. Variant 0 measures a
 * property map against a 51200 limit and returns an RxJava Single that saves the event. Variant 1
 * gets the event tracker from a ServiceContainer and tracks the event at once. Several fields hold
 * different types in each variant, so each branch casts them back before use.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import com.welredor.android.EventProperties;
import com.welredor.android.EventTrackerImpl;
import com.welredor.android.event.api.model.ClientInfo;

import java.util.Date;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventTrackingLambda extends Lambda implements Function1 {
    /**
     * Set only by the constructors: 0 for the size-checked save path, 1 for the direct track path.
     */
    public final byte variant;
    public final EventKind eventKind;
    public final Object receiver;
    /**
     * Holds a Date in variant 0 and EventProperties in variant 1.
     */
    public final Object detail;
    public final String eventName;
    public final String label;
    /**
     * Holds an Integer in variant 0 and a ClientInfo in variant 1.
     */
    public final Object extra;

    /**
     * Builds variant 1, which expects a ServiceContainer argument; super(1) declares the lambda's
     * arity of one.
     */
    public EventTrackingLambda(MultiModeHolder multiModeHolder, String eventName, EventProperties eventProperties, ClientInfo clientInfo, String label, EventKind eventKind) {
        super(1);
        this.variant = 1;
        this.receiver = multiModeHolder;
        this.eventKind = eventKind;
        this.eventName = eventName;
        this.detail = eventProperties;
        this.extra = clientInfo;
        this.label = label;
    }

    @Override
    public final Object invoke(Object argument) {
        byte mode = this.variant;
        Object extra = this.extra;
        Object detail = this.detail;
        EventKind eventKind = this.eventKind;
        String name = this.eventName;
        String label = this.label;
        Object receiver = this.receiver;
        switch (mode) {
            case 0:
                Map map = (Map) argument;
                // A null map throws NullPointerException here, before any size is computed.
                map.getClass();
                EventTrackerImpl eventTrackerImpl = (EventTrackerImpl) receiver;
                int size = eventTrackerImpl.calculateSize(map);
                io.reactivex.Single result;
                // Events whose properties exceed the size limit are rejected.
                if (size <= 51200) {
                    // The limit is inclusive, so a size of 51200 is saved and 51201 takes the
                    // error branch.
                    SaveEventTask task = new SaveEventTask(eventKind, eventTrackerImpl, name, (Date) detail, label, map, (Integer) extra);
                    // fromCallable defers the save until subscription, and subscribeOn moves that
                    // work onto the io scheduler instead of the subscriber's thread.
                    result = io.reactivex.Single.fromCallable(task).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                } else {
                    // An oversized event fails through the returned Single rather than throwing,
                    // with the exception message built from the measured size.
                    result = io.reactivex.Single.error(new WrappedException(StringHelpers.concatIntAndStrings(size, "Event too large: ", " > 51200"), (byte) 3));
                }
                return result;
            default:
                // Any variant other than 0 lands here, so the argument must be a ServiceContainer.
                ServiceContainer serviceContainer = (ServiceContainer) argument;
                serviceContainer.getClass();
                MultiModeHolder multiModeHolder = (MultiModeHolder) receiver;
                multiModeHolder.getClass();
                FragmentHostBase.checkHolder(multiModeHolder);
                ((EventTrackerImpl) serviceContainer.eventTracker.getValue()).track(name, (EventProperties) detail, (ClientInfo) extra, label, eventKind);
                // This path does its work synchronously and returns only Unit.
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 0, which expects a Map of properties as its argument.
     */
    public EventTrackingLambda(EventTrackerImpl eventTrackerImpl, EventKind eventKind, String eventName, Date date, String label, Integer num) {
        super(1);
        this.variant = 0;
        this.receiver = eventTrackerImpl;
        this.eventKind = eventKind;
        this.eventName = eventName;
        this.detail = date;
        this.label = label;
        this.extra = num;
    }
}
