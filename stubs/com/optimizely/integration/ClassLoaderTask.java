package com.optimizely.integration;

import android.os.AsyncTask;

import com.optimizely.Core;

/**
 * Stand-in for the Optimizely SDK's class loader task (the SDK is not served): the task that
 * loads the app's classes holding live variables and code tests. The app has none such, so the
 * task ends as soon as it runs.
 */
public class ClassLoaderTask extends AsyncTask<Void, Void, Void> {

    public ClassLoaderTask(Core core) {
    }

    public ClassLoaderTask setForce(boolean force) {
        return this;
    }

    public ClassLoaderTask setSynchronous(boolean synchronous) {
        return this;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }
}
