/*
 * Full-screen "what's new" screen, shown when the stored item targets a newer version code than
 * the running app. showIfNeeded decides whether to launch it and passes the stored WhatsNewItem in
 * the Intent. onCreate reads the item back, builds a WhatsNewPresenter with this activity as its
 * view plus an ExperimentTracker and a WhatsNewRouter, then fixes orientation and wires the
 * buttons. The presenter supplies content and the confirm and skip actions through the
 * WhatsNewView methods, and each button runs its action before closing the activity.
 */
package uk.co.quarator.android.sport.whatsnew;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import uk.co.quarator.android.sport.R;

import uk.co.quarator.android.sport.BaseActivity2;
import uk.co.quarator.android.sport.feature.FeatureRegistry;
import uk.co.quarator.android.sport.feature.experiment.Experiment;
import uk.co.quarator.android.sport.util.AppInfo;
import uk.co.quarator.android.sport.tracking.v2.trackers.ExperimentTracker;
import uk.co.quarator.android.sport.whatsnew.model.WhatsNewItem;
import uk.co.quarator.android.sport.whatsnew.presenter.WhatsNewPresenter;
import uk.co.quarator.android.sport.whatsnew.router.WhatsNewRouter;
import uk.co.quarator.android.sport.whatsnew.store.WhatsNewStore;

public class WhatsNewActivity extends BaseActivity2 implements WhatsNewView {

    private WhatsNewPresenter presenter;

    private Action confirmAction;
    private Action skipAction;

    public static void showIfNeeded(Context context){
        WhatsNewItem item = WhatsNewStore.load(context);
        int versionCode = AppInfo.getVersionCode(context);

        // Launches only when an item is stored and its version code is higher than the installed
        // one; for example, a stored 120 against an installed 115 launches, while 115 against 115
        // does not.
        if(item != null && item.getVersionCode() > versionCode){
            prepareLaunch();
            Intent intent = new Intent(context, WhatsNewActivity.class);
            // onCreate reads the item back with getSerializableExtra under this same key, so the
            // two strings must stay identical.
            intent.putExtra("WHATS_NEW_EXTRA_KEY", item);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_new_older);

        Intent intent = getIntent();
        WhatsNewItem item = (WhatsNewItem)intent.getSerializableExtra("WHATS_NEW_EXTRA_KEY");

        // Builds the presenter once per activity instance, handing it this activity as its
        // WhatsNewView along with a tracker for the registered experiment and a router.
        if(presenter == null) {
            final Experiment experiment = (Experiment)FeatureRegistry.get("experiment");
            presenter = new WhatsNewPresenter(this, new ExperimentTracker(this, experiment), new WhatsNewRouter(this), item);
        }
        applyOrientation();
        bindButtons();
    }

    private void applyOrientation() {
        // Phones, where the is_tablet resource is false, are locked to portrait; tablets follow
        // the system's default orientation.
        if(!getResources().getBoolean(R.bool.is_tablet)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    private void bindButtons(){
        ((Button)findViewById(R.id.whats_new_confirmation)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the action the presenter set through setConfirmAction before finish closes
                // the screen.
                confirmAction.perform();
                finish();
            }
        });

        ((Button)findViewById(R.id.whats_new_skip_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for skip, using the action from setSkipAction.
                skipAction.perform();
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter the view is going away, after the framework teardown has run.
        presenter.destroy();
    }

    /******** WhatsNewView Imp *********/

    @Override
    public void setConfirmAction(Action action) {
        confirmAction = action;
    }

    @Override
    public void setSkipAction(Action action) {
        skipAction = action;
    }

    @Override
    public void clearConfirmAction() {
        confirmAction = null;
    }

    @Override
    public void clearSkipAction() {
        skipAction = null;
    }

    @Override
    public void setDetailText(int id) {
        TextView view = (TextView)findViewById(R.id.whatsnew_detail);
        view.setText(id);
    }

    @Override
    public void setBackgroundImage(int id) {
        ImageView view = (ImageView)findViewById(R.id.whats_new_background_image);
        view.setImageResource(id);
    }

    @Override
    public void setBottomImage(int id) {
        ImageView view = (ImageView)findViewById(R.id.whats_new_bottom_image);
        view.setImageResource(id);
    }

    @Override
    public void setHeroImage(int id) {
        ImageView view = (ImageView)findViewById(R.id.heroImage);
        view.setImageResource(id);
    }

    @Override
    public void setSeparatorVisible(boolean isVisible) {
        ViewGroup root = (ViewGroup)findViewById(R.id.whatsNewImageSeparator);

        if(isVisible) {
            root.setVisibility(View.VISIBLE);
        }else{
            // GONE rather than INVISIBLE, so the separator also gives up its space in the layout.
            root.setVisibility(View.GONE);
        }
    }

    @Override
    public void setConfirmationText(int id) {
        Button button = (Button)findViewById(R.id.whats_new_confirmation);
        button.setText(id);
    }

    @Override
    public void setBackground(int id) {
        View button = findViewById(R.id.whats_new_background);
        button.setBackgroundResource(id);
    }

    @Override
    public void setTextColor2(int id) {
        // The argument is a color resource id, resolved to a color value here; it is applied to
        // the detail text, the title and the skip button, but not to the confirmation button.
        int color = ContextCompat.getColor(this, id);

        TextView view = (TextView)findViewById(R.id.whatsnew_detail);
        view.setTextColor(color);

        view = (TextView)findViewById(R.id.whats_new_title);
        view.setTextColor(color);

        Button button = (Button)findViewById(R.id.whats_new_skip_button);
        button.setTextColor(color);
    }
}
