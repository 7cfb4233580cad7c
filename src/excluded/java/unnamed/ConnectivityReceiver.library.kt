// Library-copy roles of unnamed.ConnectivityReceiver, set aside from it; not built.
// Libraries: Firebase Messaging (SyncTask connectivity receiver), Play services base (update receiver).
package unnamed

// kind 2: copy of com.google.firebase.messaging.SyncTask.ConnectivityChangeReceiver (constructor)
    constructor() : super() {
        state = 2
    }

// kind 3: copy of com.google.android.gms.common.api.internal.zabx (the Play services update receiver; constructor)
    constructor(prompt: ServicesUpdatePrompt) : super() {
        state = 3
        extra = prompt
    }

// kind 2: copy of SyncTask.ConnectivityChangeReceiver.registerReceiver
    /**
     * Registers only if target already holds a BackgroundSyncTask. The constructor with no
     * arguments leaves target null, so nothing is registered until target is set.
     */
    fun registerConnectivityListener() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val p0: IntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

        val task = target as BackgroundSyncTask?
        if (task != null) {
            val appContext: Context = (task.firebaseMessaging as FirebaseMessaging).b
            // The context is kept in extra so the state-2 branch can unregister with the same
            // context it registered with.
            this.extra = appContext
            appContext.registerReceiver(this, p0)
        }
    }

// kind 2: copy of SyncTask.ConnectivityChangeReceiver.onReceive (start the background sync once connected)
            2.toByte() -> {
                val task = this.target as BackgroundSyncTask?
                if (task != null && task.isDeviceConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    FirebaseMessaging.b(this.target as BackgroundSyncTask, 0L)
                    (this.extra as Context?)?.unregisterReceiver(this)
                    this.target = null
                }
            }

// kind 3: copy of zabx.onReceive (Play services package updated: dismiss the update dialog, unregister)
            else -> {
                val data = intent.data
                // Reacts only when the package named in the intent data is com.google.android.gms.
                if ("com.google.android.gms" == data?.schemeSpecificPart) {
                    val prompt = this.extra as ServicesUpdatePrompt
                    val tracker = (prompt.lifecycleHelper as LifecycleCallbackHolder).callback as ConnectionResultTracker
                    tracker.pendingResult.set(null)
                    val handler = tracker.apiManager.handler
                    handler.sendMessage(handler.obtainMessage(3))
                    val dialog: Dialog = prompt.dialog as AlertDialog
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    // Unregistering and clearing target happen together under the lock. After
                    // target is nulled, a repeat broadcast cannot unregister a second time.
                    synchronized(this) {
                        (this.target as Context?)?.unregisterReceiver(this)
                        this.target = null
                    }
                }
            }

