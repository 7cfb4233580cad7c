package unnamed

import java.io.IOException
import java.net.URL

/**
 * Parts handed to TaggedHolder4's download (kind 7) and channel (kind 8) roles. Nothing in the
 * tree makes them; the download client is called by the holder's download task (TaggedRunnable
 * kind 27), the others are plain types here.
 */

/** The client a download holder (kind 7) fetches with. */
interface DownloadClient {
    /** Downloads [url] (TaggedRunnable kind 27, on the holder's download thread). */
    @Throws(IOException::class)
    fun download(url: URL)
}

/** What a download holder (kind 7) reports its downloads to. */
interface DownloadListener

/** An event channel a channel holder (kind 8) is given (its second and fourth arguments). */
interface EventChannel

/** The state channel a channel holder (kind 8) is given. */
interface StateChannel
