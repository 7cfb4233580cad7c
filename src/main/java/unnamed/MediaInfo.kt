package unnamed

/** The media an item carries, as a card shows it: its type [label] and its [duration], if known. */
data class MediaInfo(val label: MediaTypeLabel, val duration: DurationLabel?)
