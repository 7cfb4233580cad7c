/*
 * Drives the radio screen, which shows one of three panes: a loading view, an error view with an
 * optional retry button, or a ViewFlipper holding the station list and a detail page. On resume
 * the activity listens for feature changes from the "radio" controller in FeatureRegistry, and it
 * adds itself as a radio listener only when the feature reports enabled; on pause it removes both
 * listeners. Schedule and status callbacks decide which pane is visible. layoutFragments rebuilds
 * one StationFragment per available station, keyed by station id, and the click handlers find
 * those fragments through the clicked view's tag.
 */
package uk.co.quarator.android.sport.feature.radio.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import uk.co.quarator.android.sport.R;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import uk.co.quarator.android.sport.BaseActivity;
import uk.co.quarator.android.sport.childbrowser.ChildBrowserActivity;
import uk.co.quarator.android.sport.feature.FeatureListener;
import uk.co.quarator.android.sport.feature.FeatureRegistry;
import uk.co.quarator.android.sport.feature.radio.RadioListener;
import uk.co.quarator.android.sport.feature.radio.RadioController;
import uk.co.quarator.android.sport.feature.radio.model.Station;
import uk.co.quarator.android.sport.preferences.PlaybackPrefs;
import uk.co.quarator.android.sport.network.StationRequest;
import uk.co.quarator.android.sport.status.StatusCallback;
import uk.co.quarator.android.sport.status.StatusErrorType;
import uk.co.quarator.android.sport.stats.PlaybackTracker;
import uk.co.quarator.android.sport.log.Logger;

public class RadioViewActivity extends BaseActivity implements FeatureListener, RadioListener {
    private static final String TAG = "RadioViewActivity";
	private static final int VIEW_ANIMATION_LEFT_RIGHT = 0;
	private static final int VIEW_ANIMATION_FADE = 1;
	private static final int VIEW_ANIMATION_CARDFLIP = 2;
	/**
	 * Nothing in this class reassigns this, so the detail and back transitions use the fade
	 * animations.
	 */
	private int animationMode = VIEW_ANIMATION_FADE;
	/**
	 * Keys are station ids, and button tags must match them for the click handlers to find a
	 * fragment; layoutFragments fills the map and removeStationFragments empties it.
	 */
	private Map<String, StationFragment> stationFragments;
    /**
     * Set on each resume and cleared when a download starts or fails once; while it is true, a
     * failed download is retried instead of reported, and layoutFragments leaves the panes as they
     * are.
     */
    private boolean resumed = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.radio_view);
		stationFragments = new HashMap<String, StationFragment>();
	}
	
	@Override
	public void onResume() {
		super.onResume();
        resumed = true;
        // Loading is shown before registering, so any callback that arrives during or after
        // registration can replace it with content or an error.
        showLoading();
        ((RadioController)FeatureRegistry.getFeature("radio")).addFeatureListener((FeatureListener)this);
		setScreenTitle(R.string.radio_title);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		RadioController radioController = (RadioController)FeatureRegistry.getFeature("radio");
		// Both listeners are removed even though the radio listener is only added once the feature
		// reports enabled.
		radioController.removeRadioListener((RadioListener)this);
		radioController.removeFeatureListener((FeatureListener)this);
	}	
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {		
		super.onConfigurationChanged(newConfig);
        // Reloads with false, whereas enabling the feature and the retry button pass true.
        showLoading();
        ((RadioController)FeatureRegistry.getFeature("radio")).loadSchedule(false);
	}
    
    private void showLoading() {
        findViewById(R.id.radio_view_flipper).setVisibility(View.GONE);
        findViewById(R.id.radio_view_error).setVisibility(View.GONE);
        findViewById(R.id.radio_view_loading).setVisibility(View.VISIBLE);
    }

	@Override
	public void onStationsChanged(int status, Collection<Station> stations, String message) {
        Logger.d(TAG, "state - " + status);
		// 1 = starting, 2 = finished, 3 = failed, as the inline comments say; any other status is
		// logged and otherwise ignored.
		switch (status) {
            case 2: // schedule download finished
                if(((RadioController)FeatureRegistry.getFeature("radio")).isEnabled()) {
                    layoutFragments(stations);
                } else {
                    showStatusError(getStatusManager().getCurrentStatus());
                }
                break;
                
            case 3: // schedule download failed
                // The first failure after a resume triggers one reload with true; the flag is
                // cleared first, so a second failure falls through to an error pane instead of
                // looping.
                if(resumed) {
                    resumed = false;
                    ((RadioController)FeatureRegistry.getFeature("radio")).loadSchedule(true);
                } else if(((RadioController)FeatureRegistry.getFeature("radio")).isEnabled()) {
                    showNoConnectionError();
                } else {
                    Logger.d(TAG,"Unable to download schedule");
                    showStatusError(getStatusManager().getCurrentStatus());
                }
                break;
                
            case 1: // schedule download starting
                resumed = false;
                showLoading();
                break;
        }
    }
	
	@Override
	public void onStatusChanged(StatusCallback status) {
		// A blocking status replaces the screen with an error, and any other status triggers a
		// schedule reload with false.
		if(status.shouldBlockApp()) {
            Logger.d(TAG, "Status should block app");
			showStatusError(status);
		} else {
            ((RadioController)FeatureRegistry.getFeature("radio")).loadSchedule(false);
		}
	}
    
    private void showStatusError(StatusCallback status) {
        Logger.d(TAG,"showStatusError: " + ((RadioController)FeatureRegistry.getFeature("radio")).isEnabled());
        // The disabled message appears only when the feature is disabled and the status is not a
        // blocking NO_NETWORK. Enabled gives the no-connection error; disabled with a blocking
        // NO_NETWORK also gives no-connection; disabled with any other status gives the disabled
        // message without a retry button.
        if(!(((RadioController)FeatureRegistry.getFeature("radio")).isEnabled() || (status.shouldBlockApp() && status.getErrorType() == StatusErrorType.NO_NETWORK))) {
            showError(R.string.radio_error_disabled_title,R.string.radio_error_disabled_subtitle,false);
        } else {
            showNoConnectionError();
        }
    }

	@Override
	public void onFeatureEnabledChanged(boolean enabled) {
		if (enabled) {
			((RadioController)FeatureRegistry.getFeature("radio")).addRadioListener((RadioListener)this);
            ((RadioController)FeatureRegistry.getFeature("radio")).loadSchedule(true);
		} else {
			// With the feature off, connectivity picks the message: when connected, the status
			// decides it; when not, the no-connection error with retry is shown.
			StationRequest request = new StationRequest(this);
            Logger.d(TAG,"Feature Disabled - " + request.isConnected());
            if(request.isConnected()) {
                showStatusError(getStatusManager().getCurrentStatus());
            } else {
                showNoConnectionError();
            }
		}
	}
    
    private void showNoConnectionError() {
        showError(R.string.radio_error_no_connection_title,R.string.radio_error_no_connection_subtitle,true);
    }
    
    private void showError(int titleResource, int subtitleResource, boolean showRetry) {
        findViewById(R.id.radio_view_flipper).setVisibility(View.GONE);
        findViewById(R.id.radio_view_error).setVisibility(View.VISIBLE);
        findViewById(R.id.radio_view_loading).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.radio_view_error_title)).setText(getResources().getString(titleResource));
        ((TextView)findViewById(R.id.radio_view_error_subtitle)).setText(getResources().getString(subtitleResource));
        // Only the no-connection error offers retry; the disabled message hides the button.
        findViewById(R.id.radio_view_retry_button).setVisibility((showRetry ? View.VISIBLE : View.GONE));
    }
    
    private void showContent() {
        findViewById(R.id.radio_view_flipper).setVisibility(View.VISIBLE);
        findViewById(R.id.radio_view_error).setVisibility(View.GONE);
        findViewById(R.id.radio_view_loading).setVisibility(View.GONE);
    }

	public void onFullScheduleClicked(View view) {
		String button = (String) view.getTag();
		// The view's tag must be a station id present in stationFragments, so this works only
		// after layoutFragments has run.
		Station station = stationFragments.get(button).getStation();
		PlaybackTracker.getInstance(this).trackFullScheduleClicked(station.getScheduleUrl());
		openUrl(station.getScheduleUrl());
	}

	public void onDetailButtonClicked(View view) {
		String button = (String) view.getTag();
		StationFragment stationFragment = stationFragments.get(button);
		// The detail view is filled before flipping, so the page that slides in already shows the
		// chosen station.
		stationFragment.populateDetail(findViewById(R.id.stations_detail));

		ViewFlipper flipper = (ViewFlipper) findViewById(R.id.radio_view_flipper);
		// Every mode moves to the next page; the card flip mode sets no animations, so it reuses
		// whatever the flipper last had.
		switch (animationMode) {
			case VIEW_ANIMATION_LEFT_RIGHT:
				flipper.setInAnimation(this, R.anim.view_transition_in_left);
				flipper.setOutAnimation(this, R.anim.view_transition_out_left);
				flipper.showNext();
				break;
	
			case VIEW_ANIMATION_FADE:
				flipper.setInAnimation(this, R.anim.view_transition_fade_in);
				flipper.setOutAnimation(this, R.anim.view_transition_fade_out);
				flipper.showNext();
				break;
				
			case VIEW_ANIMATION_CARDFLIP:
	        	flipper.showNext();
				break;
		}
	}
	
	public void onRetryButtonPressed(View view) {
		StationRequest request = new StationRequest(this);
		// With no connection the button does nothing, and the error pane stays as it is.
		if(request.isConnected()) {
            // When the current status is NO_NETWORK, the status is refreshed rather than the
            // schedule, and its result reaches onStatusChanged, which reloads or shows an error.
            if(getStatusManager().getCurrentStatus().getErrorType() == StatusErrorType.NO_NETWORK) {
                showLoading();
                getStatusManager().refreshStatus();
            } else {
                ((RadioController)FeatureRegistry.getFeature("radio")).loadSchedule(true);
            }
		}
	}
	
	public void onShowStationsButtonClicked(View view) {
		ViewFlipper flipper = (ViewFlipper) findViewById(R.id.radio_view_flipper);
		// Mirrors onDetailButtonClicked with the opposite slide direction, returning to the
		// station list.
		switch (animationMode) {
			case VIEW_ANIMATION_LEFT_RIGHT:
				flipper.setInAnimation(this, R.anim.view_transition_in_right);
				flipper.setOutAnimation(this, R.anim.view_transition_out_right);
				flipper.showPrevious();
				break;
				
			case VIEW_ANIMATION_FADE:
				flipper.setInAnimation(this, R.anim.view_transition_fade_in);
				flipper.setOutAnimation(this, R.anim.view_transition_fade_out);
				flipper.showPrevious();
				break;
				
			case VIEW_ANIMATION_CARDFLIP:
	        	flipper.showPrevious();
				break;
		}
	}

	public void oniPlayerRadioClicked(View view) {
		// The iPlayer link opens through an ACTION_VIEW intent, unlike the schedule link, which
		// goes to the in-app ChildBrowserActivity via openUrl.
		String url = ((RadioController)FeatureRegistry.getFeature("radio")).getIPlayerUrl();
		PlaybackTracker.getInstance(this).trackIPlayerClicked(url);
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	}
	
	public void onRadioActionButtonClicked(View view) {
		String station = (String) view.getTag();
        playStation(station);
	}
	

    final void playStation(String station) {
        RadioController controller = (RadioController)FeatureRegistry.getFeature("radio");
        // Pressing the button of the station already playing stops it
        if ((controller.getCurrentItem() != null) && (station.equals(controller.getCurrentItem().getId()))) {
            // Both stop and play pass the source label "index".
            controller.stop("index");
        }
        else {
            StationRequest request = new StationRequest(this);
            if(request.isConnected()) {
                // When mobile streaming is allowed, playback starts at once; otherwise a prompt
                // fragment is shown, holding this activity and the station id.
                boolean hasActivityMobilePreference = PlaybackPrefs.isMobileStreamingAllowed(this);
                
                if (hasActivityMobilePreference) {
                    controller.play(station, "index");
                }
                else {
                    MobileNetworkPromptFragment liveDialogFragment = new MobileNetworkPromptFragment(this, station);
                    liveDialogFragment.show(getSupportFragmentManager(), "MobileNetworkPrompt");
                }
            } else {
                showNoConnectionError();
            }
        }
    }
    
    @Override
    public void onRadioRequested() {
        // Passing true to openFeature brings the radio feature to the front when playback is
        // requested.
        openFeature("radio", true);
    }
    
    private void layoutFragments(Collection<Station> stations) {
        Logger.d(TAG,"layoutFragments");
		// Old fragments are removed first, so repeated schedule loads do not stack duplicate
		// station cards or leave stale map entries.
		removeStationFragments();
		
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		if(stations.size() > 0) {
		    for (Station station : stations) {
				// Unavailable stations are skipped. For example, three stations with none
				// available leave the map empty, so the no-connection error is shown even though
				// the schedule loaded.
				if(station.isAvailable()) {
					StationFragment stationFragment = StationFragment.newInstance(station);
					stationFragments.put(station.getId(), stationFragment);
					ft.add(R.id.station_fragment_container, stationFragment);
				}
			}
			
			// All additions go into one transaction, so the station cards appear together.
			ft.commit();
            // While resumed is still true, no status-1 callback has arrived since resume, and the
            // loading pane set in onResume stays visible.
            if(!resumed) {
                if(stationFragments.size() > 0) {
                    showContent();
                } else {
                    showNoConnectionError();
                }
            }
		} else {
			showNoConnectionError();
		}
	}
	
	private void removeStationFragments() {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		
		for (StationFragment fragment : stationFragments.values()) {
			ft.remove(fragment);
			// This flushes transactions committed earlier; the removals queued on ft take effect
			// only after the commit below.
			fm.executePendingTransactions();
		}
		
		ft.commit();	
		// Clearing the map after the commit means tag lookups fail until layoutFragments adds new
		// fragments.
		stationFragments.clear();
	}

	private void openUrl(String url) {
		PlaybackTracker.getInstance(this).trackBrowserOpened(url);
		Intent i = new Intent(this, ChildBrowserActivity.class);
		// ChildBrowserActivity reads the address from the "EXTRA_URL" extra.
		i.putExtra("EXTRA_URL", url);
		prepareChildActivityLaunch();
		// The browser is started for a result with request code 0; nothing in this class reads
		// that result.
		startActivityForResult(i, 0);
	}

}
