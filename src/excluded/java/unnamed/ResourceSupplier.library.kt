// Library-copy roles of unnamed.ResourceSupplier, set aside from it (GUIDE section 4, "Merged classes"); not built.
// Library: Airship SDK.

package unnamed

import com.urbanairship.Airship

// index 17: copy of com.urbanairship.Airship permissionsManager lateinit getter lambda
            17   -> {
                // A null field throws the same exception type as reading an unset lateinit
                // property.
                Airship.j().j
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property permissionsManager has not been initialized",
                    )
            }

// index 21 and 22: copies of Airship lambdas (app-store intent from Airship.getApplicationContext/platform/config; Airship.getApplicationContext)
            21   -> {
                ViewUtils.buildStoreIntent(Airship.a(), Airship.d(), Airship.j().g())
            }
            22   -> {
                Airship.a()
            }

// index 26 to 28: copies of com.urbanairship.remotedata RemoteData log-message lambdas
            26   -> "Received a 304 without a previous refresh state"
            27   -> "Attempting to refresh remote data."
            28   -> "Refresh skipped since privacy features are disabled."
