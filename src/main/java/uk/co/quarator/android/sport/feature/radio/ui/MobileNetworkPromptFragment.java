/*
 * Builds a yes/no alert dialog about streaming over mobile data. The station to play travels in
 * the fragment's arguments, and agreeing records the permission before asking the host screen to
 * play that station.
 */
package uk.co.quarator.android.sport.feature.radio.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import uk.co.quarator.android.sport.R;
import uk.co.quarator.android.sport.preferences.PlaybackPrefs;

/**
 * Asks before the radio streams over a mobile network. Agreeing stores the choice and plays the
 * station the screen asked for; cancelling plays nothing.
 */
public class MobileNetworkPromptFragment extends DialogFragment {
    private static final String ARG_STATION = "station";

    /**
     * The framework recreates dialog fragments through this empty constructor, and the arguments
     * bundle comes back with them.
     */
    public MobileNetworkPromptFragment() {
    }

    public MobileNetworkPromptFragment(RadioViewActivity activity, String station) {
        Bundle args = new Bundle();
        args.putString(ARG_STATION, station);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The station is read from the arguments rather than kept in a field, so it is still there
        // after the fragment is recreated.
        final String station = requireArguments().getString(ARG_STATION);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.radio_mobile_prompt_title)
                .setMessage(R.string.radio_mobile_prompt_message)
                .setPositiveButton(R.string.radio_mobile_prompt_yes, (dialog, which) -> {
                    // The host must be a RadioViewActivity, or the cast throws when the user
                    // agrees.
                    PlaybackPrefs.setMobileStreamingAllowed(requireContext(), true);
                    ((RadioViewActivity) requireActivity()).playStation(station);
                })
                .setNegativeButton(R.string.radio_mobile_prompt_no, null)
                .create();
    }
}
