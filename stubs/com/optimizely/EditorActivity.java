package com.optimizely;

import android.app.Activity;

/**
 * Stand-in for the Optimizely SDK's base of its editor and preview screens (the SDK is not
 * served): a plain framework activity, so the screens keep their action bar and options menu.
 */
public class EditorActivity extends Activity {
}
