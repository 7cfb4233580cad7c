/*
 * Turns password masking of a TextView on and off by keeping two things in step. The first is the
 * transformation method, which is wrapped in MaskedTransformation while masking is on. The second
 * is a PasswordFilter among the input filters, which is appended while masking is on and removed
 * while it is off. transformationEnabled is the single switch both helpers read, so it must be set
 * before they are applied.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class PasswordInputHelper extends AppUiHelpers {
    public final PasswordFilter filter;
    public final TextView textView;
    public boolean transformationEnabled;

    public PasswordInputHelper(TextView textView) {
        this.textView = textView;
        // Starts as true, so a new helper masks by default.
        this.transformationEnabled = true;
        this.filter = new PasswordFilter(textView);
    }

    @Override
    public final void setSingleLine(boolean singleLine) {
        // Stores the flag first and then reapplies both the transformation and the filters, so
        // they match the new state.
        this.transformationEnabled = singleLine;
        this.textView.setTransformationMethod(this.transformationMethodFor(this.textView.getTransformationMethod()));
        this.textView.setFilters(applyInputFilters(this.textView.getFilters()));
    }

    @Override
    public final void setTransformationEnabled(boolean enabled) {
        // Only reapplies the current state; passing false does nothing, and the flag is not
        // changed here.
        if (enabled) {
            TextView view = this.textView;
            view.setTransformationMethod(transformationMethodFor(view.getTransformationMethod()));
        }
    }

    @Override
    public final boolean isPasswordMasked() {
        return this.transformationEnabled;
    }

    @Override
    public final InputFilter[] applyInputFilters(InputFilter[] filters) {
        if (!this.transformationEnabled) {
            // Collects the positions of every PasswordFilter, not just the one this helper owns.
            SparseArray<InputFilter> passwordFiltersIndexes = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
                InputFilter filter = filters[i];
                if (filter instanceof PasswordFilter) {
                    passwordFiltersIndexes.put(i, filter);
                }
            }
            // When there is no password filter, the caller's array is returned unchanged.
            if (passwordFiltersIndexes.size() == 0) {
                return filters;
            }
            // Example: [A, PasswordFilter, B] gives a two-slot array [A, B], and the remaining
            // filters keep their order.
            InputFilter[] res = new InputFilter[filters.length - passwordFiltersIndexes.size()];
            int count = filters.length;
            int current = 0;
            for (int index = 0; index < count; index++) {
                if (passwordFiltersIndexes.indexOfKey(index) < 0) {
                    res[current] = filters[index];
                    current++;
                }
            }
            return res;
        }
        int count = filters.length;
        for (int index = 0; index < count; index++) {
            // Identity check, so the helper's own filter is added at most once.
            if (filters[index] == this.filter) {
                return filters;
            }
        }
        // Appends the filter at the end; for example, [A] becomes [A, filter].
        InputFilter[] res = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, res, 0, count);
        res[count] = this.filter;
        return res;
    }

    @Override
    public final TransformationMethod transformationMethodFor(TransformationMethod method) {
        if (this.transformationEnabled) {
            // Methods that already mask are returned as is, so masking is never wrapped twice.
            if (method instanceof MaskedTransformation) {
                return method;
            }
            if (method instanceof PasswordTransformationMethod) {
                return method;
            }
            return new MaskedTransformation(method);
        } else if (method instanceof MaskedTransformation) {
            // Unwraps one level, restoring the method that was wrapped.
            return ((MaskedTransformation) method).delegate;
        } else {
            return method;
        }
    }
}
