/*
 * Turns a status code into text: describe gives the cast framework's name for the code, and
 * helpText a user hint keyed on Google Play services connection results.
 */
package uk.co.quarator.cast.errors;

import com.google.android.gms.cast.CastStatusCodes;
import com.google.android.gms.common.ConnectionResult;

/**
 * Texts for the status codes a cast session or Google Play services reports.
 */
final class CastErrorCodes {
    private CastErrorCodes() {
    }

    static String describe(int errorCode) {
        return CastStatusCodes.getStatusCodeString(errorCode);
    }

    static String helpText(int errorCode) {
        switch (errorCode) {
            case ConnectionResult.SERVICE_MISSING:
                return "Install Google Play services to cast.";
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                return "Update Google Play services to cast.";
            case ConnectionResult.SERVICE_DISABLED:
                return "Enable Google Play services to cast.";
            // Every other code gets the generic connection hint.
            default:
                return "Check your connection and try again.";
        }
    }
}
