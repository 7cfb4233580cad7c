/*
 * Holds shared comparison, field access and query logic for a zoned date-time. Each method that
 * reads state casts this to DateTimeInstant and reads its local date-time, offset and zone.
 * toEpochSecond turns the local date-time and the offset into seconds since the epoch, and
 * compareTo orders first by that instant, then by finer local details.
 */
package unnamed;

public abstract class ZonedDateTimeBase extends TemporalBase implements Comparable {
    public ZonedDateTimeBase() {
    }

    @Override
    public final int compareTo(Object _other) {
        ZonedDateTimeBase other = (ZonedDateTimeBase) _other;
        // The order of keys is epoch second, then nano-of-second, then local date-time, then zone
        // id. Two values at the same instant but with different offsets are told apart by their
        // local date-time.
        int cmp = MathUtils.compareLongs(this.toEpochSecond(), other.toEpochSecond());
        if (cmp == 0) {
            DateTimeInstant self = (DateTimeInstant) this;
            DateTimePair dateTime = self.dateTime;
            DateTimeInstant otherInstant = (DateTimeInstant) other;
            DateTimePair otherDateTime = otherInstant.dateTime;
            cmp = dateTime.time.nano - otherDateTime.time.nano;
            if (cmp == 0) {
                cmp = dateTime.compareDateTime(otherDateTime);
                if (cmp == 0) {
                    // Both sides always use the ISO calendar, so the zone id is the last tie-breaker.
                    cmp = self.zone.getId().compareTo(otherInstant.zone.getId());
                }
            }
        }

        return cmp;
    }

    @Override
    public int get(TemporalField field) {
        if (field instanceof ChronoFieldType) {
            int ordinal = ((ChronoFieldType) field).ordinal();
            // Ordinal 28 does not fit in an int; ordinal 29 is the offset in seconds.
            if (ordinal == 28) {
                throw new UnsupportedTemporalException(StringConcat.prefixed("Field too large for an int: ", field));
            }
            if (ordinal != 29) {
                // All other chrono fields are read from the local date-time.
                return ((DateTimeInstant) this).dateTime.get(field);
            }
            return ((DateTimeInstant) this).offset.totalSeconds;
        }
        return super.get(field);
    }

    @Override
    public Object query(Processor query) {
        // ZONE_ID and ZONE both return the stored zone. CHRONOLOGY reports ISO, PRECISION reports
        // nanoseconds, and unmatched queries go to the superclass.
        if (query != TemporalQueries.ZONE_ID && query != TemporalQueries.ZONE) {
            if (query == TemporalQueries.CHRONOLOGY) {
                return IsoCalendarSystem.INSTANCE;
            } else if (query == TemporalQueries.PRECISION) {
                return TimeUnits.NANOS;
            } else if (query == TemporalQueries.OFFSET) {
                return ((DateTimeInstant) this).offset;
            } else if (query == TemporalQueries.LOCAL_DATE) {
                // LOCAL_DATE builds a new date from the epoch day rather than returning the stored
                // date object.
                return LocalDateFactory.ofEpochDay(((DateTimeInstant) this).dateTime.date.toEpochDay());
            } else if (query == TemporalQueries.LOCAL_TIME) {
                return ((DateTimeInstant) this).dateTime.time;
            } else {
                return super.query(query);
            }
        } else {
            return ((DateTimeInstant) this).zone;
        }
    }

    public final long toEpochSecond() {
        DateTimeInstant instant = (DateTimeInstant) this;
        DateTimePair dateTime = instant.dateTime;
        // Subtracting the offset converts local time to UTC. For example, epoch day 1, second of
        // day 3600 and offset +3600 give 86400 + 3600 - 3600 = 86400.
        return dateTime.date.toEpochDay() * 86400L + dateTime.time.toSecondOfDay() - instant.offset.totalSeconds;
    }

    /**
     * This constructor has an empty body and does not read its int parameter.
     */
    public ZonedDateTimeBase(int i) {
    }
}
