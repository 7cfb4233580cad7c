package unnamed

/**
 * What an intent the launcher activity received asks for, once an [IntentResolver] has read it: a
 * deep link, a shortcut, a launch URL or a tapped notification.
 */
abstract class HandledIntent
