package unnamed

/** Where the player's end screen leads on to (GoToEndScreenOnwardJourney); its callers name no members. */
interface OnwardJourneyAction
