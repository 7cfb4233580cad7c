/*
 * Turns an OffsetParts value, made of hours, minutes and seconds plus a negative flag, into a
 * ZoneOffsetValue. It builds the offset from the largest unit present and rethrows range errors as
 * IllegalArgumentException.
 */
package unnamed

import java.time.DateTimeException
import java.time.ZoneOffset
import java.util.Objects

class ZoneOffsetConverter(override val source: CacheLayer) : Converter2() {
    override val type get() = ConverterTypes.ZoneOffset

    override fun convert(value: Value): Any? {
        value as OffsetParts
        // A true isNegativeValue negates every part that is present, so hours 5 and minutes 30
        // become -5 and -30. This keeps the signs alike, as ZoneOffset requires.
        val multiplier = if (value.isNegativeValue == true) {
            -1
        } else {
            1
        }
        val hours = value.hours?.times(multiplier)
        val minutes = value.minutes?.times(multiplier)
        val seconds = value.seconds?.times(multiplier)

        return try {
            when {
                hours != null -> {
                    ZoneOffsetValue(
                        Objects.requireNonNull(
                            ZoneOffset.ofHoursMinutesSeconds(hours, minutes ?: 0, seconds ?: 0)
                        )
                    )
                }

                // When hours are absent, the minutes are split into hours and minutes: 90 gives 1
                // and 30, and -90 gives -1 and -30, because integer division truncates toward
                // zero.
                minutes != null -> {
                    ZoneOffsetValue(
                        Objects.requireNonNull(
                            ZoneOffset.ofHoursMinutesSeconds(minutes / 60, minutes % 60, seconds ?: 0)
                        )
                    )
                }

                else -> {
                    // When all parts are null, this is ofTotalSeconds(0), a zero offset.
                    ZoneOffsetValue(Objects.requireNonNull(
                        ZoneOffset.ofTotalSeconds(seconds ?: 0)
                    ))
                }
            }
        } catch (e: DateTimeException) {
            // A DateTimeException raised by an out-of-range or mixed-sign offset is rethrown as
            // IllegalArgumentException, keeping the original exception as its cause.
            throw IllegalArgumentException(e)
        }
    }
}
