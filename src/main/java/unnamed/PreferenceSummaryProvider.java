package unnamed;

import androidx.preference.Preference;

/**
 * Provides the summary text shown for a {@link Preference}.
 */
public interface PreferenceSummaryProvider {

    /**
     * Returns the summary text for the given {@link Preference}.
     *
     * @param preference the {@link Preference} to generate a summary for
     * @return summary text
     */
    CharSequence getSummary(Preference preference);
}
