/*
 * Turns a session status code into an error with a fixed title, a CastErrorCodes description, and
 * no intent or help text.
 */
package uk.co.quarator.cast.errors;

public class CastSessionError extends CastError {
    public CastSessionError(String title, String description) {
        super(title, description, null, null);
    }

    public static CastSessionError fromCode(int errorCode) {
        CastSessionError castError = null;
        // Returns null for the codes isError rejects, and also for codes 2 and 4.
        if (isError(errorCode) && errorCode != 2 && errorCode != 4) {
            String title = "Session Error";
            String description = CastErrorCodes.describe(errorCode);

            castError = new CastSessionError(title, description);
        }

        return castError;
    }

}
