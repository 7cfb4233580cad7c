package unnamed

/** The badge sizes under the short name ComposeUtils3.LabeledTextBlock picks from (adc.Large, adc.Small): BadgeSize. */
typealias adc = BadgeSize
