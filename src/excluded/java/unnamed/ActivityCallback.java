/*
 * Declares callbacks named after an Activity's lifecycle, result, permission, back-press and
 * state-saving events, plus readiness and handle binding; extending IInterface lets it serve as an
 * Android binder interface.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

public interface ActivityCallback extends IInterface {
    boolean isReady();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBackPressed();

    void onCallbackBound(ObjectHandle handle);

    void onCreate();

    void onDestroy();

    void onFinish();

    void onPause();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onRestart();

    void onRestoreState(Bundle bundle);

    void onResume();

    void onSaveState(Bundle bundle);

    void onStart();

    void onStop();
}
