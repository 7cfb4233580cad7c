package unnamed

/** The link of a named card (ColorUtils2.CardContent): the first commit's ContributorBylineClickData, its click and label. */
typealias InlineLink = ContributorBylineClickData
