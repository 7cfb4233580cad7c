package unnamed

import java.io.IOException
import java.net.URL

/**
 * A merged Runnable of the shrunk app, a kind byte choosing its role:
 * - kind 14 (EchoTracker.pause, submitted after every tracker's pause task): the media's playback
 *   state becomes PAUSED, as play, seek, stop and buffering each record theirs once sent;
 * - kind 27 (TaggedHolder4.downloadAsync, on the holder's download thread): the URL is downloaded
 *   with the holder's client ([DownloadClient], its first slot), a failure going to the download's
 *   log ([DownloadLog]).
 * Kind 9 (DrawDeferredExecutor.execute: the pending command runs once and is dropped) is not written
 * here: DrawDeferredExecutor is out of the cluster, so its body cannot name it yet.
 * The original bodies are not shown.
 */
class TaggedRunnable : Runnable {
    @JvmField val owner: Any?
    @JvmField val log: DownloadLog?
    @JvmField val url: URL?
    @JvmField val kind: Int

    constructor(owner: Any?, kind: Byte) {
        this.owner = owner
        this.log = null
        this.url = null
        this.kind = kind.toInt()
    }

    constructor(holder: TaggedHolder4, log: DownloadLog, url: URL, kind: Int) {
        this.owner = holder
        this.log = log
        this.url = url
        this.kind = kind
    }

    override fun run() {
        when (kind) {
            14 -> (owner as EchoTracker).media?.initiator = MediaPlaybackState.PAUSED
            27 -> try {
                ((owner as TaggedHolder4).primary as DownloadClient).download(url!!)
            } catch (e: IOException) {
                log!!.failed(e)
            }
            else -> throw IllegalStateException("TaggedRunnable kind $kind")
        }
    }
}
