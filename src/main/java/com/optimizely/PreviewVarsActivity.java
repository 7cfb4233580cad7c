/*
 * Lets the user pick one variation of an experiment. onCreate reads the experiment id and current
 * variation id from the launching intent's extras, copies that experiment's variations into the
 * list, titles the screen with its description and checks the current row. Tapping a row returns
 * both ids to the caller with RESULT_OK and closes the screen.
 */
package com.optimizely;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.optimizely.JSON.OptimizelyExperiment;
import com.optimizely.JSON.OptimizelyVariation;
import uk.co.quarator.android.sport.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PreviewVarsActivity extends EditorActivity {
  Core optimizely = Core.getInstance();
  ListView listView;
  ListAdapter adapter;
  List<OptimizelyVariation> variations;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_preview_vars);

    listView = (ListView) findViewById(R.id.list);

    final String expId = getIntent().getStringExtra("com.optimizely.EXTRA_EXP_ID");
    String currentVarId = getIntent().getStringExtra("com.optimizely.EXTRA_VAR_ID");

    Map<String, OptimizelyExperiment> experiments = optimizely.getProjectData().getExperiments();

    variations = new ArrayList<OptimizelyVariation>();

    // Scans linearly for the entry whose key equals the requested id and stops at the first match;
    // if none matches, variations stays empty and the title is left unchanged.
    for (Map.Entry<String, OptimizelyExperiment> e : experiments.entrySet()) {
      if (expId.equals(e.getKey())) {
        List<OptimizelyVariation> vs = e.getValue().getVariations();
        variations.addAll(vs);

        setTitle(e.getValue().getDescription());
        break;
      }
    }

    if (listView != null) {
      adapter = new VariationAdapter(this, variations);
      listView.setAdapter(adapter);

      // With a current id, the matching row is checked, and an id that matches nothing leaves no
      // row checked; without one, the first row is checked.
      if (currentVarId != null) {
        for (int i = 0; i < variations.size(); i++) {
          if (currentVarId.equals(variations.get(i).getVariationId())) {
            listView.setItemChecked(i, true);
            break;
          }
        }
      } else {
        listView.setItemChecked(0, true);
      }

      listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // The item comes from VariationAdapter.getItem, so it is the variation at that position;
          // its id is sent back under the same extra keys the intent was read with.
          OptimizelyVariation variation = (OptimizelyVariation) parent.getItemAtPosition(position);

          Intent data = new Intent();
          data.putExtra("com.optimizely.EXTRA_EXP_ID", expId);
          data.putExtra("com.optimizely.EXTRA_VAR_ID", variation.getVariationId());

          setResult(RESULT_OK, data);
          finish();
        }
      });
    }
  }

  static class VariationAdapter extends BaseAdapter {
    private PreviewVarsActivity activity;
    private List<OptimizelyVariation> variations;

    VariationAdapter(PreviewVarsActivity activity, List<OptimizelyVariation> variations) {
      this.activity = activity;
      this.variations = variations;
    }

    public OptimizelyVariation getVariation(int position) {
      return variations.get(position);
    }

    @Override public int getCount() {
      return variations.size();
    }

    @Override public Object getItem(int position) {
      return getVariation(position);
    }

    /**
     * Row ids are variation ids parsed as decimal longs, so an id that is not numeric or is
     * outside the long range throws NumberFormatException.
     */
    @Override public long getItemId(int position) {
      OptimizelyVariation e = getVariation(position);
      return Long.parseLong(e.getVariationId());
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
        convertView =
            LayoutInflater.from(activity).inflate(R.layout.row_var, parent, false);
      }

      // Rows look up the platform's text1 id inside row_var and show only the variation
      // description; an existing convertView is reused instead of being inflated again.
      TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
      textView.setText(getVariation(position).getDescription());

      return convertView;
    }
  }
}
