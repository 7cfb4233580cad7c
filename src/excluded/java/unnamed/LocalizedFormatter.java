/*
 * Base class for turning a value plus time fields, display style and locale into text.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public abstract class LocalizedFormatter {

    public static final AtomicReference formatCache = new AtomicReference();

    public abstract String format(TimeFields fields, long value, DisplayStyle style, Locale locale);
}
