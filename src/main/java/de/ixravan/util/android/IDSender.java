package de.ixravan.util.android;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

/**
 * Hands the device's identifiers to the measurement panel's meter app through its content
 * provider (the market's provider authority), when that app is installed; without it (or without
 * a provider) nothing is sent.
 */
public final class IDSender {

    private IDSender() {
    }

    public static void sendIdToVirtualMeterApp(Context context, String androidId, String kantarId, String providerUri) {
        if (providerUri == null || providerUri.isEmpty()) {
            return;
        }
        String address = providerUri.contains("://") ? providerUri : "content://" + providerUri;
        ContentValues values = new ContentValues();
        values.put("androidId", androidId);
        values.put("kantarId", kantarId);
        try {
            context.getContentResolver().insert(Uri.parse(address), values);
        } catch (RuntimeException e) {
            // No meter app: the provider is unknown and the identifiers are not needed.
        }
    }
}
