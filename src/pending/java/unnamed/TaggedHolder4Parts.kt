package unnamed

/**
 * Parts handed to TaggedHolder4's download (kind 7) and channel (kind 8) roles. Nothing in the
 * tree makes them or calls a member of them, so each is a plain type here.
 */

/** The client a download holder (kind 7) fetches with. */
interface DownloadClient

/** What a download holder (kind 7) reports its downloads to. */
interface DownloadListener

/** An event channel a channel holder (kind 8) is given (its second and fourth arguments). */
interface EventChannel

/** The state channel a channel holder (kind 8) is given. */
interface StateChannel
