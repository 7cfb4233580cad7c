package unnamed

/**
 * The press indication a control uses (ComposableRoute kind 0, the portrait video play button, reads
 * IndicationDefaults.defaultIndication). Nothing draws with it, so it holds no Compose Indication.
 */
class IndicationSpec
