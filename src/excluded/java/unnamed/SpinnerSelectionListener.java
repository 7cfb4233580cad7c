/*
 * Handles spinner selection for two kinds of owner, chosen by the kind byte given at construction.
 * With kind 0 the owner is a DropDownPreference, and the chosen entry is pushed into it only when
 * it differs from the current one. With any other kind the owner is a SpinnerHost whose drop-down
 * list has its selection made visible again. Clearing the selection does nothing for any kind.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.preference.DropDownPreference;
import androidx.preference.ListPreference;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final byte kind;
    public final Object owner;

    public SpinnerSelectionListener(Object obj, byte b) {
        kind = b;
        owner = obj;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (kind) {
            case 0:

                // Kind 0 requires owner to be a DropDownPreference, and any other owner throws
                // ClassCastException here.
                ListPreference preference = (DropDownPreference) owner;
                // A negative position, such as AdapterView's invalid position of -1, is ignored.
                if (position >= 0) {
                    String charSequence = preference.u0[position].toString();
                    // F is called only when the string at index position of u0 differs from v0, so
                    // reselecting the current entry changes nothing.
                    if (!charSequence.equals(preference.v0)) {
                        preference.F(charSequence);
                    }
                }
                break;

            default:

                // Every kind other than 0 casts owner to SpinnerHost, and a null dropDownList is
                // skipped without error.
                if (position != -1) {
                    SelectionView listView = ((SpinnerHost) owner).dropDownList;
                    if (listView != null) {
                        listView.setListSelectionHidden(false);
                    }
                }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        switch (kind) {
            default:

        }
    }

    private final void handleSelection(AdapterView adapterView) {

    }

    private final void clearSelection(AdapterView adapterView) {

    }
}
