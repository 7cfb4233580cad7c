// Library-copy roles of unnamed.AutofillNotifier2, set aside from it; not built.
// Library: Jetpack Compose ui autofill (androidx.compose.ui.autofill.AndroidAutofillManager: the platform AutofillManager looked up from a Context and called for a view's virtual children).

package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

// Context constructor and the autofill calls: copy of androidx.compose.ui.autofill.AndroidAutofillManager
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

