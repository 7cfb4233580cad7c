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
 * Which constructor is used decides the roles of store and cache: a Context with a lazily cached
 * AutofillManager, or SharedPreferences with a clock function.
 */
public final class AutofillNotifier2 {

    public final Object store;
    public Object cache;

    public AutofillNotifier2(Context context) {

        this.store = context;
    }

    public AutofillManager getAutofillManager() {

        AutofillManager manager = (AutofillManager) this.cache;

        // The lookup is only retried while cache is still null, so a manager that was found is
        // reused for the life of this object.
        if (manager == null) {

            manager = r28.e(((Context) this.store).getSystemService(r28.h()));

            if (manager != null) {
                this.cache = manager;
                return manager;
            }

            // Nothing is cached on failure, so every later call repeats the lookup and returns
            // null again.
            n10.p("Could not locate AutofillManager from context");

            return null;
        }

        return manager;
    }

    public void applyImportantForAutofill(View view, int importantForAutofill, boolean visible) {

        // Below API 27 this does nothing at all.
        if (Build.VERSION.SDK_INT >= 27) {
            gm0.a(view, getAutofillManager(), importantForAutofill, visible);
        }
    }

    public void requestAutofill2(jo view, int position, Rect rect) {
        getAutofillManager().requestAutofill(view, position, rect);
    }

    public void notifyValueChanged2(jo view, int position, AutofillValue autofillValue) {
        getAutofillManager().notifyValueChanged(view, position, autofillValue);
    }

    public void commitChanges() {
        getAutofillManager().commit();
    }

    public void notifyViewEntered2(jo view, int position, Rect rect) {
        getAutofillManager().notifyViewEntered(view, position, rect);
    }

    public void notifyViewExited2(jo view, int position) {
        getAutofillManager().notifyViewExited(view, position);
    }

    public AutofillNotifier2(SharedPreferences sharedPreferences) {

        // The DescriptorProvider is read back as a Function0 that supplies the current time in
        // millis.
        DescriptorProvider dateProvider = new DescriptorProvider((byte) 29);

        this.store = sharedPreferences;
        this.cache = dateProvider;
    }

    /**
     * A missing key defaults to the current time, so it yields 0. Whole 24-hour periods are
     * counted and truncated: saved 3 days 23 hours ago gives 3. A saved time in the future gives a
     * negative count.
     */
    public long daysSince(String key) {

        SharedPreferences sharedPreferences = (SharedPreferences) this.store;
        Function0 currentTime = (Function0) this.cache;

        long savedMillis = sharedPreferences.getLong(key, ((Number) currentTime.invoke()).longValue());

        Calendar now = Calendar.getInstance();

        now.setTimeInMillis(((Number) currentTime.invoke()).longValue());

        Calendar saved = Calendar.getInstance();
        saved.setTimeInMillis(savedMillis);

        return ChronoUnit.DAYS.between(saved.toInstant(), now.toInstant());
    }
}
