package unnamed

/** The badge kinds under the short name ComposeUtils3.LabeledTextBlock compares with (bdc.Live): BadgeStyle. */
typealias bdc = BadgeStyle
