/*
 * Builds one EventEntity from the captured fields and hands it on according to the tracking mode's
 * ordinal. Ordinal 0 publishes it to the aggregator's events subject. Ordinal 1 inserts it through
 * the DAO under eventId.
 */
package unnamed;

import com.welredor.android.EventTrackerImpl;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class EventPersistTask implements Callable
{
    public final String eventName;
    public final Integer eventId;
    public final TrackingMode eventType;
    public final EventTrackerImpl tracker;
    public final Date timestamp;
    public final String sessionId;
    public final Map properties;

    public EventPersistTask(TrackingMode eventType, EventTrackerImpl tracker, String eventName, Date timestamp, String sessionId, Map properties, Integer eventId) {
        this.eventType = eventType;
        this.tracker = tracker;
        this.eventName = eventName;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.properties = properties;
        this.eventId = eventId;
    }

    @Override
    public final Object call()
    {
        // getClass() on mode and name throws NullPointerException if either is null, before any
        // work is done.
        TrackingMode mode = this.eventType;
        mode.getClass();
        String name = this.eventName;
        name.getClass();

        int ordinal = mode.ordinal();
        EventTrackerImpl eventTrackerImpl = this.tracker;

        Date date = this.timestamp;
        String session = this.sessionId;
        Map map = this.properties;

        // Publishes a single-element list tagged "EDGE_ONLY" and returns Unit; nothing is stored.
        if (ordinal == 0)
        {
            EventAggregator aggregator = eventTrackerImpl.eventAggregator;
            SegmentList emptyList = SegmentList.EMPTY;
            EventEntity event = new EventEntity(0L, null, name, date, null, session, emptyList, map, "EDGE_ONLY");

            EventAggregatorImpl aggregatorImpl = (EventAggregatorImpl) aggregator;
            aggregatorImpl.getClass();
            aggregatorImpl.eventsSubject.onNext(ListUtils.singletonListOf(event));
            return Unit.INSTANCE;
        }

        if (ordinal == 1)
        {
            EventDao dao = eventTrackerImpl.eventDao;
            Integer num = this.eventId;
            // eventId is only required on this path; a null value throws here.
            num.getClass();
            int intValue = num.intValue();

            EventEntity[] events = new EventEntity[1];
            SegmentList emptyList = SegmentList.EMPTY;
            // Stored with status "UNPUBLISHED"; the DAO's result is returned as the task result.
            events[0] = new EventEntity(0L, null, name, date, null, session, emptyList, map, "UNPUBLISHED"
            );
            Object result = dao.insertEvents(intValue, events);
            return result;
        }

        // Any ordinal other than 0 or 1 goes to throwUnsupported.
        MultiRoleHandler.throwUnsupported();
        return null;
    }
}
