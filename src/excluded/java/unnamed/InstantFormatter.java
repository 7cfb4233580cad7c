/*
 * Writes an instant as UTC date-time text ending in 'Z'. The instant comes from the batch's
 * INSTANT_SECONDS value, plus the temporal's nano-of-second when it has one. The seconds are split
 * into whole blocks of 315569520000 seconds and a remainder. The remainder is formatted through
 * DateTimeValue, and the block count is spliced into the year text. The fraction is written last
 * in three, six or nine digits.
 */
package unnamed;

public final class InstantFormatter implements FieldPrinter {
    // Prints epoch seconds as an ISO-8601 instant in UTC, including years outside 0000-9999.
    @Override
    public final boolean print(EventBatch3 eventBatch3, StringBuilder stringBuilder) {
        Long nanos;
        Long seconds = eventBatch3.getValue(TimeField.INSTANT_SECONDS);
        TemporalSource temporal = (Logger4) eventBatch3.temporal;
        TimeField nanoField = TimeField.NANO_OF_SECOND;
        // A temporal without nano-of-second support is treated as having zero nanos, so no
        // fraction is printed.
        if (temporal.isSupported(nanoField)) {
            nanos = temporal.getLong(nanoField);
        } else {
            nanos = 0L;
        }
        // Returning false here leaves the builder untouched, because nothing has been appended
        // yet.
        if (seconds == null) {
            return false;
        }
        long longValue = seconds.longValue();
        long longValue2 = nanos.longValue();
        int nano = nanoField.range.checkValidInt(longValue2, nanoField);
        // Values at or above the threshold take the floor-division path, and values below it take
        // the truncating path, because the two need different sign handling.
        if (longValue >= ((long) -62167219200L)) {
            long shifted = longValue - 253402300800L;
            // floorDiv keeps the block count correct for negative shifted values, and the double
            // modulo on the next line keeps the remainder in 0..315569520000-1.
            long hi = MapMerger.floorDiv(shifted, 315569520000L) + 1;
            DateTimeValue dateTime = DateTimeValue.ofEpochSecond((shifted % 315569520000L + 315569520000L) % 315569520000L - 62167219200L, 0, UtcOffset.UTC);
            // Only a positive block count is written, as '+' followed by the digits before the
            // date-time text; a count of zero adds nothing.
            if (hi > 0) {
                stringBuilder.append('+');
                stringBuilder.append(hi);
            }
            stringBuilder.append(dateTime);
            if (dateTime.time.second == 0) {
                stringBuilder.append(":00");
            }
        } else {
            long shifted2 = longValue + 62167219200L;
            // Plain division truncates toward zero, so for negative input both hi2 and lo are zero
            // or negative.
            long hi2 = shifted2 / 315569520000L;
            long lo = shifted2 % 315569520000L;
            DateTimeValue dateTime2 = DateTimeValue.ofEpochSecond(lo - 62167219200L, 0, UtcOffset.UTC);
            // The start offset is remembered so that the year text written by the date-time can be
            // edited afterwards.
            int length = stringBuilder.length();
            stringBuilder.append(dateTime2);
            if (dateTime2.time.second == 0) {
                stringBuilder.append(":00");
            }
            if (hi2 < 0) {
                // The negative block count is merged into the year. For a year of -10000 the first
                // two characters are replaced by hi2-1. An exact block boundary (lo == 0) gets the
                // signed count inserted in front. Otherwise the count's digits go just after the
                // year's leading character.
                if (dateTime2.date.year == -10000) {
                    stringBuilder.replace(length, length + 2, Long.toString(hi2 - 1));
                } else if (lo == 0) {
                    stringBuilder.insert(length, hi2);
                } else {
                    stringBuilder.insert(length + 1, Math.abs(hi2));
                }
            }
        }
        // Each branch adds a power of ten and drops the first character to zero-pad. For example,
        // nano 5000000 gives 1005 and prints "005"; nano 120000 gives 1000120 and prints "000120";
        // nano 1500 uses the nine-digit branch and prints "000001500".
        if (nano != 0) {
            stringBuilder.append('.');
            if (nano % 1000000 == 0) {
                stringBuilder.append(Integer.toString((nano / 1000000) + 1000).substring(1));
            } else if (nano % 1000 == 0) {
                stringBuilder.append(Integer.toString((nano / 1000) + 1000000).substring(1));
            } else {
                stringBuilder.append(Integer.toString(nano + 1000000000).substring(1));
            }
        }
        stringBuilder.append('Z');
        return true;
    }

    @Override
    public final String toString() {
        return "Instant()";
    }
}
