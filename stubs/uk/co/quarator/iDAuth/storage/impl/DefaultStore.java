// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): the
// app's token store, kept in private shared preferences.
package uk.co.quarator.iDAuth.storage.impl;

import android.content.Context;
import android.content.SharedPreferences;

import uk.co.quarator.iDAuth.storage.Store;

public final class DefaultStore implements Store {
    private static DefaultStore instance;
    private final SharedPreferences preferences;

    private DefaultStore(Context context) {
        preferences = context.getSharedPreferences("idauth-store", Context.MODE_PRIVATE);
    }

    public static synchronized DefaultStore getInstance(Context context) {
        if (instance == null) {
            instance = new DefaultStore(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
