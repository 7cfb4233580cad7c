/*
 * Formats a log line on demand. invoke picks a message template by kind and fills in the label and
 * the result's string form.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LogMessage implements Function0 {
    /**
     * Chooses the template: 0 channel update, 1 contact update, 2 contact identification, 3
     * channel fetch, 4 subscription-list fetch.
     */
    public final byte kind;
    public final String label;
    public final RequestResult result;

    public LogMessage(String label, RequestResult result, byte kind) {
        this.kind = kind;
        this.label = label;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        RequestResult result = this.result;
        String label = this.label;
        String message;
        switch (kind) {
        case 0:
            // For example, kind 0 with label "x" gives "Updating channel x finished with result: "
            // followed by the result.
            message = "Updating channel " + label + " finished with result: " + result;
            break;
        case 1:
            message = "Updating contact " + label + " result: " + result;
            break;
        case 2:
            message = "Identifying contact for channel " + label + " result: " + result;
            break;
        case 3:
            message = "Fetching contact channels for " + label + " finished with result: " + result;
            break;
        case 4:
            message = "Fetching contact subscription lists for " + label + " finished with result: " + result;
            break;
        // Any kind outside 0 to 4 produces the same subscription-list text as kind 4.
        default:
            message = "Fetching contact subscription lists for " + label + " finished with result: " + result;
            break;
        }
        return message;
    }
}
