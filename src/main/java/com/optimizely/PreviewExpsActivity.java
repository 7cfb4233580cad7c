/*
 * Lists the core's experiments so the user can pick a preview variation for each, reset all
 * choices, or apply them. onCreate loads the experiments and the editor module's current preview
 * settings. Tapping a row opens PreviewVarsActivity, and its result is written back into
 * previewSettings, which the adapter reads to label each row. Done hands the map to the preview
 * manager and applies it; reset clears both the map and the manager's settings before applying.
 * previewSettings maps experiment id to variation id.
 */
package com.optimizely;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.optimizely.JSON.OptimizelyExperiment;
import com.optimizely.JSON.OptimizelyVariation;
import com.optimizely.helpers.EditorHelper;
import com.optimizely.helpers.EditorHelpers;
import uk.co.quarator.android.sport.R;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PreviewExpsActivity extends EditorActivity {

    /**
     * Global singleton shared instance
     */
    Core core;
    ExperimentAdapter adapter;
    Map<String, OptimizelyExperiment> experiments;
    OptimizelyEditorModule editorModule;

    /**
     * Starts empty and is replaced in onCreate by the editor module's map when a module exists.
     * Both listeners and the adapter read this field.
     */
    Map<String, String> previewSettings = new HashMap<String, String>();
    EditorHelper editorHelper;
    ListView expList;
    Button resetButton;
    Button doneButton;

    String getPreviewVariation(String experimentId) {
        return previewSettings.get(experimentId);
    }

    public PreviewExpsActivity() {
        core = Core.getInstance();
        // Starts empty so the adapter still has a map when onCreate runs without the editor
        // enabled.
        experiments = new HashMap<String, OptimizelyExperiment>();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (resultCode == RESULT_OK) {
            // 100 is the request code used when opening PreviewVarsActivity, so only its results
            // land here. The returned experiment and variation ids become one entry, replacing any
            // earlier choice for that experiment.
            if (requestCode == 100) {
                previewSettings.put(data.getStringExtra("com.optimizely.EXTRA_EXP_ID"),
                        data.getStringExtra("com.optimizely.EXTRA_VAR_ID"));
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        ActionBar bar = getActionBar();
        if (bar != null) {
            bar.setTitle(R.string.act_exp_title);
        }

        if (core.isEditorEnabled()) {
            experiments = core.getExperimentManager().getExperiments();
            editorHelper = EditorHelpers.from(this);
            editorModule =  (OptimizelyEditorModule) core.getEditorModule();
            if (editorModule != null) {
                previewSettings = editorModule.getPreviewSettings();
            }
        } else {
            finish();
        }

        expList = (ListView) findViewById(R.id.expList);
        resetButton = (Button) findViewById(R.id.reset);
        doneButton = (Button) findViewById(R.id.done);
        // The adapter is built whether or not the editor is enabled; after finish() it gets the
        // empty map.
        adapter = new ExperimentAdapter(this, experiments);

        if (expList != null) {
            expList.setAdapter(adapter);
        }
        expList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position,
                                    final long id) {
                Intent intent = new Intent(PreviewExpsActivity.this, PreviewVarsActivity.class);
                // The row id is the experiment key parsed by getItemId, turned back into a string.
                // This round trip holds for keys that Long.toString reproduces, such as "123". The
                // current choice is sent along with it.
                intent.putExtra("com.optimizely.EXTRA_EXP_ID", Long.toString(id));
                intent.putExtra("com.optimizely.EXTRA_VAR_ID", previewSettings.get(Long.toString(id)));
                startActivityForResult(intent, 100);
            }
        });
        if (resetButton != null) {
            resetButton.setOnClickListener(resetClickListener);
        }
        if (doneButton != null) {
            doneButton.setOnClickListener(doneClickListener);
        }
    }

    View.OnClickListener doneClickListener = new View.OnClickListener() {

        public void onClick(View v) {
            JSONObject prevSettings = new JSONObject();
            for (Map.Entry<String, String> entry : previewSettings.entrySet()) {
                try {
                    // The JSON object only serves to count entries. The map itself, not the JSON,
                    // goes to the preview manager, and only when it has at least one entry.
                    prevSettings.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    core.warn(PreviewExpsActivity.class.getSimpleName(),
                            "Unable to preview exp: %s var: %s", entry.getKey(), entry.getValue());
                }
            }

            if (editorModule != null && prevSettings.length() > 0) {
                editorModule.getPreviewManager().setSettings(previewSettings);
            }

            // apply runs even when the map is empty, so Done with no choices applies whatever
            // settings the preview manager already holds.
            if (editorHelper != null && editorModule != null) {
                editorModule.getPreviewManager().apply();
            }
        }
    };

    View.OnClickListener resetClickListener = new View.OnClickListener() {

        public void onClick(View v) {
            previewSettings.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                if (editorHelper != null && editorModule != null) {
                    // The manager's settings are cleared only when the adapter, helper and module
                    // all exist; the local map is cleared in every case.
                    editorModule.getPreviewManager().clearSettings();
                    editorModule.getPreviewManager().apply();
                }
            }
        }
    };

    static class ExperimentAdapter extends BaseAdapter {

        private PreviewExpsActivity activity;
        private Map<String, OptimizelyExperiment> experiments;

        /**
         * TreeMap sorts rows by description. Descriptions must be non-null and unique: a repeated
         * description keeps only the last key, and getCount counts only the kept keys.
         */
        Map<String, String> descriptionToKey = new TreeMap<String, String>();

        ExperimentAdapter(final PreviewExpsActivity activity, final Map<String,
                OptimizelyExperiment> experiments) {
            this.activity = activity;
            this.experiments = experiments;

            // get descriptions sorted and get key via value
            for (Map.Entry<String, OptimizelyExperiment> entry : experiments.entrySet()) {
                descriptionToKey.put(entry.getValue().getDescription(), entry.getKey());
            }
        }

        public OptimizelyExperiment getExperiment(int position) {
            // Rows follow descriptionToKey's value order, which is sorted by description, so
            // position 0 holds the alphabetically first description. The array is rebuilt on every
            // call.
            String[] strings = descriptionToKey.values().toArray(new String[descriptionToKey.size()]);
            String key = strings[position];
            return (OptimizelyExperiment) experiments.get(key);
        }

        @Override
        public int getCount() {
            return descriptionToKey.size();
        }

        @Override
        public Object getItem(final int position) {
            return getExperiment(position);
        }

        @Override
        public long getItemId(final int position) {
            // get the key back out to retrieve the experiment
            String[] strings = descriptionToKey.values().toArray(new String[descriptionToKey.size()]);
            // Keys must be decimal numbers, or parseLong throws NumberFormatException.
            return Long.parseLong(strings[position]);
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            View retval = convertView;
            if (retval == null) {
                LayoutInflater inflater = LayoutInflater.from(activity);
                retval = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
            }

            OptimizelyExperiment e = getExperiment(position);
            TextView text1 = (TextView) retval.findViewById(android.R.id.text1);
            text1.setText(e.getDescription());

            TextView text2 = (TextView) retval.findViewById(android.R.id.text2);

            // The choice is looked up by the experiment's own id, so it matches only where that id
            // equals the map key used in previewSettings.
            String previewVariation = activity.getPreviewVariation(e.getExperimentId());
            String description = activity.getString(R.string.original_var_label);

            // With a choice, the matching variation's description is shown, and an id that matches
            // no variation keeps the original label. With no choice, the first variation's
            // description is shown, or the original label when there are no variations.
            if (previewVariation != null) {
                for (int i = 0; i < e.getVariations().size(); i++) {
                    OptimizelyVariation v = (OptimizelyVariation) e.getVariations().get(i);
                    if (previewVariation.equals(v.getVariationId())) {
                        description = v.getDescription();
                        break;
                    }
                }
            } else {
                if (e.getVariations().size() > 0) {
                    description = ((OptimizelyVariation) e.getVariations().get(0))
                            .getDescription();
                }
            }
            text2.setText(description);

            return retval;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_preview_exps, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.activity_log) {
            startActivity(new Intent(PreviewExpsActivity.this, PreviewLogActivity.class));
        } else if (item.getItemId() == R.id.quit) {
            if (editorModule != null) {
                // Quitting leaves preview through the manager. Both menu branches still fall
                // through to the superclass.
                editorModule.getPreviewManager().exit();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
