package unnamed

/**
 * Tells the content root that the connection it asked for was acknowledged (SwitchedUnitCallback
 * kind 0 dispatches it through the message map; MessageFragment and MessageHandlingFragment register
 * its handler: the onboarding page's, LambdaDispatcher3 kind 17, hands it on to the page's parent).
 */
object ConnectAckMessage : Message3
