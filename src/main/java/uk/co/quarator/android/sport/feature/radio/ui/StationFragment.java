package uk.co.quarator.android.sport.feature.radio.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import uk.co.quarator.android.sport.R;
import uk.co.quarator.android.sport.feature.radio.model.Station;

/**
 * One station on the radio screen: its name, with a play/stop button and a details button, both
 * tagged with the station's id for the screen's click handlers. It also fills the screen's detail
 * view with its station.
 */
public class StationFragment extends Fragment {
    private static final String ARG_STATION = "station";

    public static StationFragment newInstance(Station station) {
        StationFragment fragment = new StationFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_STATION, station);
        fragment.setArguments(args);
        return fragment;
    }

    public Station getStation() {
        return (Station) requireArguments().getSerializable(ARG_STATION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.radio_station, container, false);
        Station station = getStation();
        ((TextView) view.findViewById(R.id.radio_station_name)).setText(station.getName());
        view.findViewById(R.id.radio_station_play_button).setTag(station.getId());
        view.findViewById(R.id.radio_station_detail_button).setTag(station.getId());
        return view;
    }

    /** Shows this station in the detail view; its full-schedule button is tagged with the id. */
    public void populateDetail(View detail) {
        Station station = getStation();
        ((TextView) detail.findViewById(R.id.radio_detail_name)).setText(station.getName());
        detail.findViewById(R.id.radio_detail_schedule_button).setTag(station.getId());
    }
}
