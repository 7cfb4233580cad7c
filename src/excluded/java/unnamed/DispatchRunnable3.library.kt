// Library-copy roles of unnamed.DispatchRunnable3, set aside from it; not built.
// Libraries: media3 (spherical GL surface view), Compose ui (text input service), Firebase Crashlytics (user metadata), Firebase Messaging (service connection), ExoPlayer (stream volume update).
package unnamed


// imports used only by the roles below
import android.util.Log
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import kotlin.Lazy as LazyValue

// tag 1: copy of androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView onDetachedFromWindow release runnable (listeners told first, then SurfaceTexture and Surface released)
            1 -> (target as VideoSurfaceRenderer).run {
                val temp = surface

                // Each listener's video view is detached from the surface before anything is
                // released, so none is left holding a released surface.
                if (temp != null) {
                    for (listener in listeners as CopyOnWriteArrayList<SurfaceListener>) {
                        listener.videoView.setVideoSurface(null)
                    }
                }

                val texture = surfaceTexture
                if (texture != null) {
                    texture.release()
                }

                if (temp != null) {
                    temp.release()
                }

                // Both fields are nulled after release, so a repeated run finds nothing left to
                // release.
                surfaceTexture = null
                surface = null
            }

// tag 8: copy of androidx.compose.ui.text.input.TextInputServiceAndroid processInputCommands (StartInput/StopInput/ShowKeyboard/HideKeyboard replay, restartInput)
            8 -> (target as TextInputController).run {
                val host = inputHost
                // pendingRunnable is cleared before any early return, so a later request can
                // schedule a new run.
                pendingRunnable = null
                val commands = commandQueue

                // If another focused view is a text editor, the queued commands are dropped
                // without touching the keyboard.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }

                var shouldHideSoftKeyboard: Boolean? = null
                var shouldShowSoftKeyboard: Boolean? = null

                // Queued commands are replayed in order; later ones override earlier ones
                val content = commands.content
                // Ordinal 0 sets both flags true and ordinal 1 sets both false. Ordinals 2 and 3
                // change only the show flag, and not after a 1. For example, the queue [1, 2]
                // leaves both flags false.
                for (i in 0 until commands.size) {
                    val command = content[i] as r7c
                    when (command.ordinal) {
                        0 -> {
                            shouldHideSoftKeyboard = true
                            shouldShowSoftKeyboard = true
                        }
                        1 -> {
                            shouldHideSoftKeyboard = false
                            shouldShowSoftKeyboard = false
                        }
                        2,
                        3 -> {
                            if (shouldHideSoftKeyboard != false) {
                                shouldShowSoftKeyboard =
                                    command == r7c.ShowKeyboard
                            }
                        }
                        else -> {
                            // The commands are not cleared on this path.
                            MultiRoleHandler.throwUnsupported()
                            return
                        }
                    }
                }

                commands.clear()

                // When hide is true, the input restarts before the show or hide call. When hide is
                // false it restarts after that call, and when hide is null it never restarts.
                if (shouldHideSoftKeyboard == true) {
                    ((host.secondary as LazyValue).value as InputMethodManager).restartInput(host.primary as View)
                }

                val show = shouldShowSoftKeyboard
                if (show != null) {
                    if (show) {
                        ((host.tertiary as KeyboardControllerRef).controller as KeyboardVisibilityController).showKeyboard()
                    } else {
                        ((host.tertiary as KeyboardControllerRef).controller as KeyboardVisibilityController).hideKeyboard()
                    }
                }

                if (shouldHideSoftKeyboard == false) {
                    ((host.secondary as LazyValue).value as InputMethodManager).restartInput(host.primary as View)
                }
            }

// tag 10: copy of com.google.firebase.crashlytics.internal.metadata.UserMetadata.SerializeableKeysMap scheduleWriteKeys runnable (marked keys copied under lock, written to the session)
            10 -> (target as ConfigurableHelper).let {
                var bufferCopy: Map<*, *>? = null
                (it.queuedTask as AtomicReference<Any?>).set(null)
                // The mark is read and cleared under the helper's lock, so a marked buffer is
                // copied once per mark.
                synchronized(it) {
                    if ((it.markedKeys as AtomicMarkableReference<*>).isMarked) {
                        val buffer = (it.markedKeys as AtomicMarkableReference<*>).reference as MetadataMap
                        synchronized(buffer) {
                            // The buffer is copied under its own lock, so the write below, done
                            // outside both locks, gets a fixed snapshot.
                            bufferCopy = Collections.unmodifiableMap(HashMap(buffer.map))
                        }
                        val marked = it.markedKeys as AtomicMarkableReference<MetadataMap>
                        marked.set(marked.reference, false)
                    }
                }
                val copy = bufferCopy
                if (copy != null) {
                    val writer = it.writer as KeyDataWriter
                    (writer.store as KeyValueStore).writeKeys(writer.sessionId as String, it.scope, copy)
                }
            }


// tag 13: copy of com.google.firebase.messaging.WithinAppServiceConnection.BindRequest timeout ("Service took too long to process intent", then finish)
            13 -> {
                (target as IntentJob).let {
                    Log.w(
                        "FirebaseMessaging",
                        "Service took too long to process intent: " + it.intent.action + " finishing."
                    )

                    // The completion is completed with null after the warning, so whoever waits on
                    // it is released.
                    it.completion.complete(null)
                }
            }


// tag 5: copy of ExoPlayer's StreamVolumeManager::updateVolumeAndNotifyIfChanged method reference, posted by the volume change receiver (SwitchingBroadcastReceiver.library.kt, category 6); DeferredAction here is that StreamVolumeManager
            5 -> (target as DeferredAction).execute()

// tag 6: copy of a runnable of androidx.swiperefreshlayout.widget.SwipeRefreshLayout (l() is its package-private reset()); nothing in the cluster posts tag 6
            6 -> (target as SwipeRefreshLayout).l()
