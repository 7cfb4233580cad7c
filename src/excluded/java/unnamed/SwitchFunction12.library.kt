// Library-copy roles of unnamed.SwitchFunction12, set aside from it; not built.
// Libraries: Compose material3 (accessibility service state), Compose ui (Popup, AndroidViewBinding), Airship (take-off ready broadcast), androidx.credentials play-services (identity sign-in hidden activity).

package unnamed

// imports
import android.app.Application
import android.os.CancellationSignal
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import com.urbanairship.Airship
import com.urbanairship.AirshipConfigOptions

// kind 2: copy of androidx.compose.material3 accessibility-service state listeners (AccessibilityStateChange and TouchExploration listeners with disposer)
            2 -> {
                val manager = owner as AccessibilityManager?
                val state = argument as MutableValue
                val accessibilityListener = AccessibilityStateListener(state, manager)
                val touchExplorationListener = TouchExplorationListener(state, manager, 0.toByte())
                // With a null manager, no listener is registered, but a disposer is still
                // returned.
                manager?.addAccessibilityStateChangeListener(accessibilityListener)
                manager?.addTouchExplorationStateChangeListener(touchExplorationListener)
                return AccessibilityListenersDisposer(manager, accessibilityListener, touchExplorationListener, 0.toByte())
            }

// kind 3: copy of androidx.compose.material3 accessibility-service state refresh on ON_RESUME
            3 -> {
                // Only ON_RESUME triggers a refresh, and every other phase is ignored.
                if (p1 as LifecyclePhase == LifecyclePhase.ON_RESUME)
                    (owner as AccessibilityStateHolder).refresh(argument as AccessibilityManager?)
                return Unit
            }

// kind 5: copy of com.urbanairship.Airship take-off completion (IS_FLYING, ready callback, AIRSHIP_READY broadcast)
            5 -> {
                val app = owner as Application
                val readyCallback = argument as AirshipReadyCallback
                val options = p1 as AirshipConfigOptions
                val airship = Airship.a
                // Mark Airship as flying before running the ready callback under the lock.
                val takeOffState = Airship.c
                // This sets IS_FLYING whatever the previous state was. The loop repeats only when
                // another thread changes the value between the read and the compareAndSet.
                do {
                    val current = takeOffState.value
                } while (!takeOffState.compareAndSet(current, TakeOffState.IS_FLYING))
                val lock = Airship.e_2
                lock.lock()
                try {
                    // Airship.f is set while the lock is held, around the ready callback.
                    Airship.f = true
                    readyCallback.invoke(airship)
                    Airship.f = false
                } finally {
                    lock.unlock()
                }
                // The ready flag is set only after the callback returns. If the callback throws,
                // the flag is not set and no broadcast is sent.
                val readyFlag = Airship.b
                do {
                    val current = readyFlag.value
                } while (!readyFlag.compareAndSet(current, true))
                val includeDetails = options.w
                // The broadcast is limited to this app's package and carries the package name as
                // its category.
                val ready = Intent("com.urbanairship.AIRSHIP_READY").setPackage(app.packageName)
                        .addCategory(app.packageName)
                // putExtra returns the same Intent, so these extras end up on the broadcast that
                // is sent.
                if (includeDetails) {
                    val channelId = Airship.b().h.g()
                    val readyWithChannel = ready.putExtra("channel_id", channelId)
                    val appKey = Airship.j().o().a().a
                    readyWithChannel.putExtra("app_key", appKey).putExtra("payload_version", 1)
                }
                app.sendBroadcast(ready)
                return Unit
            }

// kind 7: copy of androidx.compose.ui.window Popup position-provider update (setPositionProvider, updatePosition)
            7 -> {
                (owner as PopupHost).setPositionProvider(argument as PopupPositioner)
                (owner as PopupHost).refreshPosition()
                return DisposeAction(0.toByte())
            }

// kind 8: copy of androidx.compose.ui.viewinterop AndroidViewBinding factory (fragment or context inflater, binding tag on root)
            8 -> {
                val fragment = owner as HostFragment?
                val bindingInflater = argument as BindingInflater
                val context = p1 as Context
                // Prefer the fragment's own inflater, falling back to one from the context.
                var inflater: LayoutInflater?
                if (fragment != null) {
                    inflater = fragment.cachedInflater
                    if (inflater == null) {
                        inflater = fragment.createLayoutInflater(null)
                        fragment.cachedInflater = inflater
                    }
                    // This runs only when createLayoutInflater gives null. Nothing is cached then,
                    // so the next call tries the fragment again.
                    if (inflater == null) {
                        inflater = LayoutInflater.from(context)
                    }
                } else {
                    inflater = LayoutInflater.from(context)
                }
                val binding = bindingInflater.inflate(inflater, FrameLayout(context), false) as BoundViews
                val root: View = binding.root
                // The binding is stored as a tag on the root view, so code that holds only the
                // view can get it back.
                root.setTag(2131361926, binding)
                return root
            }

// kind 24: copy of androidx.credentials.playservices.controllers.identityauth begin-sign-in (HiddenActivity, BEGIN_SIGN_IN)
            24 -> {
                val cancellationSignal = owner as CancellationSignal?
                val controller = argument as SignInController
                val context = controller.context
                val pendingResult = p1 as SignInPendingResult
                // If the signal is already cancelled, the hidden activity is never started.
                if (CancellationChecks.isCancelled(cancellationSignal)) return Unit
                val intent = Intent(context, HiddenActivity::class.java)
                ResultReceiverIntents.attach(controller.resultReceiver, intent, "BEGIN_SIGN_IN")
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingResult.pendingIntent)
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // A failed launch is reported only if the signal was not cancelled meanwhile.
                    // The report is posted to the controller's executor, not run on the calling
                    // thread.
                    if (!CancellationChecks.isCancelled(cancellationSignal)) {
                        controller.executor()
                                .execute(ControllerTask(controller, 11.toByte()))
                    }
                }
                return Unit
            }

// kind 26: copy of coil3's disk cache editor abort under the cache's lock (DiskLruCache editor; the coil disk cache copies are out of the cluster)
            26 -> {
                // The abort runs while holding the cache's monitor.
                synchronized(owner as DiskCache) {
                    (argument as CacheEditor).abort()
                }
                return Unit
            }
