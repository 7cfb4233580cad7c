/*
 * Shows one captured tracking debug action as plain text under a toolbar titled "Tracking".
 * Callers start it through start or Companion.launch, which put the action into the launch intent
 * under the key held in extraKey. onCreate reads the action back with the same key and prints its
 * toString. Launching and leaving with back each call BaseActivity2.onDebugScreenToggled, so the
 * two calls bracket one visit to the screen. Views are looked up through findCachedView, which
 * keeps a lazily created map from id to view.
 */
package uk.co.quarator.android.sport.debug.kotlin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import uk.co.quarator.android.sport.R;

import java.util.HashMap;

import uk.co.quarator.android.sport.BaseActivity2;
import uk.co.quarator.android.sport.ViewIds;
import uk.co.quarator.android.sport.tracking.v2.DebugTrackingCapture;

public final class DebugTrackingActivity extends AppCompatActivity {

  private HashMap viewCache;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.debug_tracking_details_activity);
    // Expects the extra that Companion.launch put under this same key; the toString call below
    // needs the action to be present.
    DebugTrackingCapture.DebugAction debugAction = (DebugTrackingCapture.DebugAction) getIntent().getParcelableExtra(companion.readExtraKey());
    setSupportActionBar((Toolbar) findCachedView(ViewIds.Id.shake_debug_toolbar));
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle("Tracking");
    }
    ((TextView) findCachedView(ViewIds.Id.debug_tracking_details)).setText(debugAction.toString());
  }

  @Override
  public void onBackPressed() {
    // Pairs with the toggle in Companion.launch, telling BaseActivity2 that the debug screen is
    // being left.
    super.onBackPressed();
    BaseActivity2.onDebugScreenToggled();
  }

  /** Looks a view up by id once and caches it. */
  public View findCachedView(int id) {
    // The map is created on first use, so nothing is allocated until a view is looked up.
    if (this.viewCache == null) {
      this.viewCache = new HashMap<>();
    }

    View result = (View) this.viewCache.get(id);
    // A miss, or an id cached as null because findViewById found nothing, repeats the lookup;
    // views that were found are served from the map afterwards.
    if (result == null) {
      View view = this.findViewById(id);
      this.viewCache.put(id, view);
      result = view;
    }

    return result;
  }

  static {
    // Runs when the class is first used, so the extra key and the shared Companion are set before
    // start or getExtraKey can run.
    extraKey = "debug_action_extra";
    companion = new DebugTrackingActivity.Companion();
    extraKey = "debug_action_extra";
  }

  public static final DebugTrackingActivity.Companion companion;
  private static String extraKey;

  public static final void start(Context context, DebugTrackingCapture.DebugAction debugAction) {
     companion.launch(context, debugAction);
  }

  public static final String getExtraKey() {
     return DebugTrackingActivity.extraKey;
  }

  public static final class Companion {
     private Companion() {
     }

     private final String readExtraKey() {
        return DebugTrackingActivity.getExtraKey();
     }

     public final void launch(Context context, DebugTrackingCapture.DebugAction debugAction) {
        BaseActivity2.onDebugScreenToggled();
        Intent intent = new Intent(context, DebugTrackingActivity.class);
        // The action is cast to Parcelable, so the DebugAction passed in must implement it or the
        // cast throws ClassCastException.
        intent.putExtra(this.readExtraKey(), (Parcelable) debugAction);
        context.startActivity(intent);
     }
  }
}
