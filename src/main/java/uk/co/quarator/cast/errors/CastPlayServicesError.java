/*
 * Turns a Play Services status code into an error object, or null when CastError.isError treats
 * the code as a non-failure. The title comes from describeCode, and the description and help text
 * come from CastErrorCodes.
 */
package uk.co.quarator.cast.errors;

import android.app.PendingIntent;

public class CastPlayServicesError extends CastError {
    public CastPlayServicesError(String title, String description, PendingIntent resolutionIntent, String helpText) {
        super(title, description, resolutionIntent, helpText);
    }

    /**
     * Callers must null-check the result, because a code that isError rejects returns null before
     * any text lookup is made.
     */
    public static CastPlayServicesError create(int errorCode, PendingIntent resolutionIntent) {
        CastPlayServicesError castError = null;
        if (isError(errorCode)) {
            String title = describeCode(errorCode);
            String description = CastErrorCodes.describe(errorCode);
            String helpText = CastErrorCodes.helpText(errorCode);
            castError = new CastPlayServicesError(title, description, resolutionIntent, helpText);
        }

        return castError;
    }

    /**
     * Behaves the same as create, but with no resolution intent attached.
     */
    public static CastPlayServicesError fromCode(int errorCode) {
        return create(errorCode, null);
    }

    /**
     * Only code 7 gets its own title; every other code gets the generic one.
     */
    private static String describeCode(int errorCode) {
        String description;
        switch (errorCode) {
            case 7:
                description = "Connection error";
                break;
            default:
                description = "Google Play Services Error";
                break;
        }

        return description;
    }
}
