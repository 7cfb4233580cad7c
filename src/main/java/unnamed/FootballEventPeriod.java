/*
 * Value record for one period of a football event: its type, a zoned start time, the end as text
 * and the announced injury time. The injury time is kept as a raw long, and TimeoutConfig compares
 * and formats it as a duration, so equality and printing follow that encoding.
 */
package unnamed;

import java.time.ZonedDateTime;

public final class FootballEventPeriod {
    public final PeriodType period;
    public final ZonedDateTime start;
    public final String end;
    public final long announcedInjuryTimeMinutes;

    public FootballEventPeriod(PeriodType period, ZonedDateTime start, String end, long announcedInjuryTimeMinutes) {
        this.period = period;
        this.start = start;
        this.end = end;
        this.announcedInjuryTimeMinutes = announcedInjuryTimeMinutes;
    }

    /** The form Kotlin callers use (ActionDispatcher5 kind 12): the injury time as a Duration, held as its raw value. */
    public FootballEventPeriod(PeriodType period, ZonedDateTime start, String end, kotlin.time.Duration announcedInjuryTime) {
        // Unboxes the Duration through TimeoutConfig and delegates to the long constructor, so
        // both forms yield identical fields.
        this(period, start, end, TimeoutConfig.unbox(announcedInjuryTime));
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FootballEventPeriod)) return false;
        FootballEventPeriod footballEventPeriod = (FootballEventPeriod) other;
        // Period types are compared by reference, start and end with equals, and injury times
        // through TimeoutConfig.sameDuration rather than plain ==.
        return this.period == footballEventPeriod.period
                && this.start.equals(footballEventPeriod.start)
                && this.end.equals(footballEventPeriod.end)
                && TimeoutConfig.sameDuration(this.announcedInjuryTimeMinutes, footballEventPeriod.announcedInjuryTimeMinutes);
    }

    public int hashCode() {
        // Folds the period hash times 31 with the start hash, then multiplies by 31 again before
        // the end string is mixed in and the raw injury value's Long.hashCode is added.
        int i = (this.start.hashCode() + (this.period.hashCode() * 31)) * 31;
        return Long.hashCode(this.announcedInjuryTimeMinutes) + StringHelpers.hashCombineString(i, 31, this.end);
    }

    public String toString() {
        // Formats the injury time as a duration, so the printed form is not the raw long.
        String minutes = TimeoutConfig.formatDuration(this.announcedInjuryTimeMinutes);
        StringBuilder sb = new StringBuilder("FootballEventPeriod(period=");
        sb.append(this.period);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        return ArgUtil.appendAll(sb, this.end, ", announcedInjuryTimeMinutes=", minutes, ")");
    }
}
