package unnamed

/**
 * The top spacing of ComposeUtils2.ThemedContent's block (ContentConfig.interactionSource, handed
 * to Modifier3 as its top outer spacing): a spacing lookup under the name ComposeUtils2 gives it.
 */
interface InteractionSpec : SpacingLookup
