package unnamed

/**
 * Tells the content root that the connection it asked for was acknowledged (SwitchedUnitCallback
 * kind 0 dispatches it through the message map; MessageFragment and MessageHandlingFragment register
 * its handler).
 */
object ConnectAckMessage
