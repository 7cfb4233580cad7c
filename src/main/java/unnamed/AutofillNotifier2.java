/*
 * Reads a saved time for a key and returns how many whole days lie between it and the clock's
 * current time.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

import java.time.temporal.ChronoUnit;
import java.util.Calendar;

import kotlin.jvm.functions.Function0;

/**
 * Counts days since times saved in SharedPreferences (store), reading the current time from a
 * clock function (cache).
 */
public final class AutofillNotifier2 {

    public final Object store;
    public Object cache;

    public AutofillNotifier2(SharedPreferences sharedPreferences) {

        // Later invoked as a Function0 whose result must be a Number of milliseconds.
        DescriptorProvider dateProvider = new DescriptorProvider((byte) 29);

        this.store = sharedPreferences;
        this.cache = dateProvider;
    }

    public long daysSince(String key) {

        SharedPreferences sharedPreferences = (SharedPreferences) this.store;
        Function0 currentTime = (Function0) this.cache;

        // A missing key defaults to the current time, so an unsaved key yields 0 days.
        long savedMillis = sharedPreferences.getLong(key, ((Number) currentTime.invoke()).longValue());

        Calendar now = Calendar.getInstance();

        now.setTimeInMillis(((Number) currentTime.invoke()).longValue());

        Calendar saved = Calendar.getInstance();
        saved.setTimeInMillis(savedMillis);

        // DAYS.between counts whole 24-hour periods and truncates, so 47 hours gives 1; a saved
        // time in the future gives zero or a negative count.
        return ChronoUnit.DAYS.between(saved.toInstant(), now.toInstant());
    }
}
