/*
 * Shows preview log entries in a list, newest first. onCreate merges the error and event entries
 * from the core's preview logger into one list, sorts it by timestamp in descending order, and
 * passes it to PreviewLogAdapter. The adapter picks a row style from each entry's type and renders
 * its message with a relative age. When the logger is null, the list is empty but an adapter is
 * still attached.
 */
package com.optimizely;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.optimizely.logging.PreviewLogger;
import uk.co.quarator.android.sport.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PreviewLogActivity extends EditorActivity {
  ListView listView;
  PreviewLogAdapter adapter;
  Core optimizely = Core.getInstance();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_preview_logs);
    listView = (ListView) findViewById(R.id.list);

    PreviewLogger logger = optimizely.getPreviewLogger();
    List<PreviewLogger.LogEntry> sortedLogs = new ArrayList<PreviewLogger.LogEntry>();
    if (logger != null) {
      List<PreviewLogger.LogEntry> errorLogs = logger.getErrorLogs();
      List<PreviewLogger.LogEntry> eventLogs = logger.getEventLogs();
      sortedLogs.addAll(errorLogs);
      sortedLogs.addAll(eventLogs);

      // Newest entries first
      Collections.sort(sortedLogs, new Comparator<PreviewLogger.LogEntry>() {
        // Returns the sign by comparing rather than by subtracting timestamps, so large gaps
        // cannot overflow when narrowed to int; a later timestamp sorts earlier.
        @Override public int compare(PreviewLogger.LogEntry lhs, PreviewLogger.LogEntry rhs) {
          long t1 = lhs.getTimestamp();
          long t2 = rhs.getTimestamp();

          if (t2 > t1) {
            return 1;
          }
          if (t1 > t2) {
            return -1;
          }

          return 0;
        }
      });

    }
    adapter = new PreviewLogAdapter(this, sortedLogs);

    if (listView != null) {
      listView.setAdapter(adapter);
    }
  }

  /**
   * The number of constants here sets getViewTypeCount, which must cover the view type values 0
   * and 1 returned by getItemViewType.
   */
  private enum LogType {
      GOAL, ERROR
  }

  static class PreviewLogAdapter extends BaseAdapter {
    private PreviewLogActivity activity;
    private List<PreviewLogger.LogEntry> logs;

    PreviewLogAdapter(PreviewLogActivity activity, List<PreviewLogger.LogEntry> logs) {
      this.activity = activity;
      this.logs = logs;
    }

    public PreviewLogger.LogEntry getLog(int position) {
      return logs.get(position);
    }

    @Override public int getCount() {
      return logs.size();
    }

    @Override public Object getItem(int position) {
      return getLog(position);
    }

    @Override public long getItemId(int position) {
      PreviewLogger.LogEntry log = getLog(position);
      // The row id is the entry's hash code, not its position.
      return log.hashCode();
    }

    /**
     * Maps ERROR to view type 0 and GOAL to 1, so recycled rows are only reused for entries of the
     * same type; any other type falls back to BaseAdapter's default of 0.
     */
    @Override public int getItemViewType(int position) {
      PreviewLogger.LogEntry log = getLog(position);
      int intValue;
      switch (log.getType()) {
        case ERROR:
          intValue = 0;
          break;
        case GOAL:
          intValue = 1;
          break;
        default:
          intValue = super.getItemViewType(position);
          break;
      }

      return intValue;
    }

    @Override public int getViewTypeCount() {
      return LogType.values().length;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
        convertView =
            LayoutInflater.from(activity).inflate(R.layout.row_log, parent, false);
      }

      TextView type = (TextView) convertView.findViewById(R.id.type);
      TextView desc = (TextView) convertView.findViewById(R.id.desc);
      TextView timeStamp = (TextView) convertView.findViewById(R.id.timeStamp);
      ImageView icon = (ImageView) convertView.findViewById(R.id.icon);

      // Switches on the same view type used for recycling, so the title and icon always match the
      // row's bucket; type 0 uses INVISIBLE, which hides the icon but keeps its layout space.
      switch (getItemViewType(position)) {
        case 0:
          type.setText(R.string.row_title_error);
          icon.setVisibility(View.INVISIBLE);
          break;
        case 1:
          type.setText(R.string.row_title_event);
          icon.setVisibility(View.VISIBLE);

          icon.setImageResource(R.drawable.ic_info_black_18dp);

          break;
        default:
          break;
      }

      PreviewLogger.LogEntry log = getLog(position);
      desc.setText(log.getMessage());

      long now = System.currentTimeMillis();
      long ms = now - log.getTimestamp();

      // Ages under one minute show a fixed label; otherwise whole minutes are floored, e.g. 150000
      // ms gives 2 and "2 minutes ago", while 60000 to 119999 ms give 1 with the singular wording.
      if (ms < 60000) {
        timeStamp.setText(R.string.timestamp_just_now_label);
      } else {
        long mins = ms / 1000 / 60;

        if (ms < 120000) {
          timeStamp.setText(String.format("%d minute ago", mins));
        } else {
          timeStamp.setText(String.format("%d minutes ago", mins));
        }
      }

      return convertView;
    }
  }
}
