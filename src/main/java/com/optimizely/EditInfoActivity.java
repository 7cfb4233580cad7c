/*
 * Screen shown in editor mode that offers two actions: leaving preview through the preview
 * manager, or switching the core to preview mode, fetching experiment data and then applying the
 * stored preview settings. Both actions need the helper and the editor module, which onCreate sets
 * only while the editor is enabled.
 */
package com.optimizely;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.optimizely.editor.CallBack;
import com.optimizely.helpers.EditorHelper;
import com.optimizely.helpers.EditorHelpers;
import uk.co.quarator.android.sport.R;

/**
 * Activity showing editor mode info, with buttons to preview or exit.
 */
public class EditInfoActivity extends EditorActivity {

    Core core;
    OptimizelyEditorModule editorModule;
    EditorHelper editorHelper;

    public EditInfoActivity() {
        // Taken at construction, so the activity always works against the process-wide core
        // instance.
        core = Core.getInstance();
    };

    @Override
    @TargetApi(11)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);
        if (core.isEditorEnabled()) {
            editorHelper = EditorHelpers.from(this);
            editorModule = (OptimizelyEditorModule) core.getEditorModule();
        } else {
            // finish() does not end onCreate, so the layout and title are still set; with the
            // helper and module left null, both button handlers do nothing.
            finish();
        }

        ActionBar bar = getActionBar();
        if (bar != null) {
            bar.setTitle(R.string.edit_info_ab_title);
        }
    }

    public void onExitButtonClick(View view) {
        if (editorHelper != null && editorModule != null) {
            editorModule.getPreviewManager().exit();
        }
    }

    public void onPreviewButtonClick(View view) {
        if (editorHelper != null && editorModule != null) {
            // The mode changes before the fetch starts, so it stays PREVIEW even when the fetch
            // fails and only the toast appears.
            core.setMode(Core.Mode.PREVIEW);
            CallBack<String> cb = new CallBack<String>() {

                @Override
                public void onFailure(int statusCode) {
                    Toast.makeText(view.getContext(), "Unable to get preview settings", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onSuccess(String result) {
                    // Posting to the clicked view runs apply on the thread that owns the view,
                    // whichever thread delivers the callback.
                    view.post(new Runnable() {

                        @Override
                        public void run() {
                            editorModule.getPreviewManager().apply();
                        }
                    });
                }
            };
            core.getExperimentManager().fetch(cb, false);
        }
    }

}
