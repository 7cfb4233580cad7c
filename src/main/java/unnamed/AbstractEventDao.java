package unnamed;

import java.util.Date;

/**
 * The events table's DAO as its users call it (EventDao is its Room implementation; DispatchFunction
 * marks an event published or invalid through updateEvent, the event tracker stores new events through
 * insertEvents).
 */
public abstract class AbstractEventDao {

    /** Inserts the events after trimming the table to at most {@code maxDbEventCount} rows with them. */
    public abstract InsertedIds insertEvents(int maxDbEventCount, SegmentEvent... events);

    /** Sets the Welredor id (or state: UNPUBLISHED, INVALID) and the time of the event with this id. */
    public abstract void updateEvent(long id, Date time, String welredorId);
}
