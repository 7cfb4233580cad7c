package unnamed

/**
 * A weather type with the numeric code a forecast gives (SportAppAdapter.weatherTypeForCode looks
 * a type up by code and falls back to WEATHER_TYPE_99). The tree shows no other type and no other
 * code: WEATHER_TYPE_99 carries code 99, as its name says; further types are not shown.
 */
enum class WeatherType(@JvmField val code: Int) {
    WEATHER_TYPE_99(99);

    companion object {
        /** The types in declaration order, as SportAppAdapter iterates them. */
        @JvmField
        val ENTRIES: EnumEntriesList = EnumEntriesList(entries)
    }
}
