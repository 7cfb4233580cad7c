// Library-copy roles of unnamed.SwitchingBroadcastReceiver, set aside from it; not built.
// Library: WorkManager constraint trackers, media3 (audio capabilities, network type observer), Picasso dispatcher and the Google Mobile Ads SDK, ExoPlayer (stream volume change receiver).

package unnamed

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_IWLAN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_NR
import android.telephony.TelephonyManager.NETWORK_TYPE_TD_SCDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS

// kind 1: copy of androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker (BatteryChargingTracker, BatteryNotLowTracker, StorageNotLowTracker receivers)
            1.toByte() -> {
                run {
                    // A null intent throws at the non-null assertion, and a null action returns
                    // from the whole receiver before any tracker sees it, so the three tracker
                    // branches below only ever run with an action present.
                    intent!!.action ?: return
                    // The delegate must be a BatteryTracker; its kind picks which of three
                    // condition sets is watched: 0 for charging, 1 for battery-not-low, and
                    // anything else for storage-not-low.
                    val plugin: BatteryTracker = delegate as BatteryTracker
                    when (plugin.kind) {
                        0.toByte() -> {
                            val action = intent.action!!
                            Logger.get().debug(BatteryChargingLogTags.TAG, "Received ".plus(action))
                            // Kind 0 reacts to two pairs of actions, plug events here and
                            // charging-state events below; an action equals at most one of the
                            // four strings, so each intent yields at most one update, for example
                            // ACTION_POWER_CONNECTED leading to update(true).
                            when (action) {
                                "android.intent.action.ACTION_POWER_DISCONNECTED" -> {
                                    plugin.update(false)
                                }
                                "android.intent.action.ACTION_POWER_CONNECTED" -> {
                                    plugin.update(true)
                                }
                            }
                            when (action) {
                                "android.os.action.DISCHARGING" -> {
                                    plugin.update(false)
                                }
                                "android.os.action.CHARGING" -> {
                                    plugin.update(true)
                                }
                            }
                        }
                        1.toByte() -> {
                            intent.action ?: return@run
                            Logger.get().debug(BatteryNotLowLogTags.TAG, "Received ".plus(intent.action))
                            // BATTERY_LOW reports false and BATTERY_OKAY true; any other action is
                            // logged but leaves the tracker's state unchanged.
                            when (intent.action) {
                                "android.intent.action.BATTERY_LOW" -> {
                                    plugin.update(false)
                                }
                                "android.intent.action.BATTERY_OKAY" -> {
                                    plugin.update(true)
                                }
                            }
                        }
                        else -> {
                            intent.action ?: return@run
                            Logger.get().debug(StorageLogTags.TAG, "Received ".plus(intent.action))
                            // Storage follows the same pattern: DEVICE_STORAGE_LOW reports false
                            // and DEVICE_STORAGE_OK true, and other actions are only logged.
                            when (intent.action) {
                                "android.intent.action.DEVICE_STORAGE_LOW" -> {
                                    plugin.update(false)
                                }
                                "android.intent.action.DEVICE_STORAGE_OK" -> {
                                    plugin.update(true)
                                }
                            }
                        }
                    }
                }
            }

// kind 10: copy of androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver (HDMI audio plug receiver)
            10.toByte() -> {
                run {
                    // The sticky broadcast replayed at registration is skipped, so the holder is
                    // given values only for changes that arrive after the receiver is registered.
                    if (!isInitialStickyBroadcast) {
                        val holder = delegate as ArticleStarterHolder
                        // The argument object is built from this delivery's context and intent
                        // together with the holder's two stored converter arguments, and is handed
                        // straight to the holder.
                        val args = ArgUtil.create(context, intent, holder.converterArg as ConverterArg, holder.converterArgB as ConverterArgB)
                        holder.deliver(args)
                    }
                }
            }

// kind 2: copy of com.squareup.picasso.Dispatcher.NetworkBroadcastReceiver (airplane mode and connectivity messages)
            2.toByte() -> {
                run {
                    // The delegate's handler must be a MessengerHandler; every message from this
                    // branch is queued on it rather than handled inside onReceive.
                    val o: Any = (delegate as HandlerHolder).handler
                    val handler = o as MessengerHandler
                    // A null intent sends nothing, and actions other than the two checked below
                    // are ignored.
                    if (intent != null) {
                        val m = intent.action
                        if (Intent.ACTION_AIRPLANE_MODE_CHANGED == m) {
                            // An airplane-mode intent without the "state" extra sends no message;
                            // with it, message 10 carries the flag in arg1, for example state true
                            // giving obtainMessage(10, 1, 0).
                            if (intent.hasExtra("state")) {
                                handler.sendMessage(handler.obtainMessage(10, if (intent.getBooleanExtra("state", false)) 1 else 0, 0))
                            }
                        } else if (ConnectivityManager.CONNECTIVITY_ACTION == m) {
                            // Message 9 carries the current active NetworkInfo as its object, read
                            // at the moment of delivery; that info may be null when no network is
                            // active.
                            handler.sendMessage(handler.obtainMessage(9, (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)!!.activeNetworkInfo))
                        }
                    }
                }
            }

// kind 4: copy of androidx.media3.common.util.NetworkTypeObserver.Receiver
            4.toByte() -> {
                run {
                    val receiver = delegate as HmacTagProvider
                    // A null ConnectivityManager is passed on as is; networkTypeOf then returns 0.
                    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    val networkType = networkTypeOf(cm)
                    // Only code 5 on SDK 31 or later goes to NetworkTypeApi31.disambiguate with
                    // the context and receiver; every other code, and code 5 on older releases, is
                    // handed to the receiver directly.
                    if (HMediaUtil.SDK_INT >= 31 && networkType == 5) {
                        NetworkTypeApi31.disambiguate(context, receiver)
                    } else {
                        receiver.updateNetworkType(networkType)
                    }
                }
            }

// else: copy of the Google Mobile Ads SDK user-present receiver
            else -> {
                run {
                    val analytics = delegate as AdMobSdk
                    // ACTION_USER_PRESENT sets the flag and ACTION_SCREEN_OFF clears it; other
                    // actions leave it as it was, and a null intent throws.
                    val action = intent!!.action
                    if (Intent.ACTION_USER_PRESENT == action) {
                        analytics.userPresent = true
                    } else if (Intent.ACTION_SCREEN_OFF == action) {
                        analytics.userPresent = false
                    }
                }
            }

// networkTypeOf: copy of androidx.media3.common.util.NetworkTypeObserver.getNetworkTypeFromConnectivityManager

    // Maps the active network to a connection type code; 0 when it cannot be determined.
    private fun networkTypeOf(cm: ConnectivityManager?): Int {
        // With no manager there is nothing to query, so the result is 0, the same code used for a
        // failed lookup.
        if (cm == null) {
            return 0
        }
        val networkInfo: NetworkInfo?
        try {
            networkInfo = cm.activeNetworkInfo
        } catch (e: SecurityException) {
            return 0
        }
        // No active network, or one that is not connected, yields 1, which is distinct from 0.
        if (networkInfo == null || !networkInfo.isConnected) {
            return 1
        }
        when (networkInfo.type) {
            ConnectivityManager.TYPE_WIFI -> {
                return 2
            }
            ConnectivityManager.TYPE_MOBILE,
            ConnectivityManager.TYPE_MOBILE_DUN,
            ConnectivityManager.TYPE_MOBILE_HIPRI -> {
                // Mobile networks are graded by subtype: GPRS and EDGE give 3, the listed 3G
                // family gives 4, LTE 5, NR 9, and IWLAN 2, the same code as Wi-Fi. For example,
                // TYPE_MOBILE with subtype HSPAP returns 4.
                when (networkInfo.subtype) {
                    NETWORK_TYPE_GPRS,
                    NETWORK_TYPE_EDGE -> {
                        return 3
                    }
                    NETWORK_TYPE_UMTS, NETWORK_TYPE_CDMA,
                    NETWORK_TYPE_EVDO_0, NETWORK_TYPE_EVDO_A, NETWORK_TYPE_1xRTT,
                    NETWORK_TYPE_HSDPA, NETWORK_TYPE_HSUPA, NETWORK_TYPE_HSPA, NETWORK_TYPE_IDEN, NETWORK_TYPE_EVDO_B, NETWORK_TYPE_EHRPD,
                    NETWORK_TYPE_HSPAP, NETWORK_TYPE_TD_SCDMA -> {
                        return 4
                    }
                    NETWORK_TYPE_LTE -> {
                        return 5
                    }
                    NETWORK_TYPE_NR -> {
                        // NR is reported as 9 only on SDK 29 or later; on earlier releases it
                        // falls back to 0.
                        return if (HMediaUtil.SDK_INT >= 29) {
                            9
                        } else {
                            0
                        }
                    }
                    NETWORK_TYPE_IWLAN -> {
                        return 2
                    }
                    else -> {
                        // Any mobile subtype not listed above gets 6.
                        return 6
                    }
                }
            }
            // WiMAX shares code 5 with LTE, so on SDK 31 or later it also takes the disambiguation
            // path in the caller.
            ConnectivityManager.TYPE_WIMAX -> {
                return 5
            }
            ConnectivityManager.TYPE_ETHERNET -> {
                return 7
            }
            else -> {
                // Any network type other than Wi-Fi, mobile, WiMAX or Ethernet gets 8.
                return 8
            }
        }
    }



// category 9: copy of androidx.localbroadcastmanager LocalBroadcastManager delivery (receivers whose filters match the action, collected under the lock, then called); nothing in the tree creates it
            9.toByte() -> {
                run {
                    val broadcastReceiver = delegate
                    val receiver = broadcastReceiver as ReceiverBase
                    // Matching and delivery both happen while holding the delegate's monitor, so
                    // registrations made through the same lock cannot change the map while it is
                    // being scanned.
                    synchronized(broadcastReceiver) {
                        // Receivers are first collected into a list, and only then called, so the
                        // map iteration ends before any onReceive runs. A callback that changes
                        // the registrations on this thread cannot disturb the loop.
                        val matchingReceivers = ArrayList<BroadcastReceiver>()
                        for (entry in receiver.receivers.entries) {
                            // The intent is checked for null only when at least one entry exists;
                            // an entry matches when its filter lists the intent's action, and a
                            // receiver is called once per match.
                            if (entry.value.hasAction(intent!!.action)) {
                                matchingReceivers.add(entry.key)
                            }
                        }
                        for (receiverInstance in matchingReceivers) {
                            receiverInstance.onReceive(context, intent)
                        }
                    }
                }
            }

// category 6: copy of ExoPlayer's StreamVolumeManager.VolumeChangeReceiver.onReceive (eventHandler.post(this::updateVolumeAndNotifyIfChanged)); BufferingCounterPair is the StreamVolumeManager, the posted runnable DispatchRunnable3 tag 5 (in DispatchRunnable3.library.kt); nothing in the tree creates this category
            6.toByte() -> {
                run {
                    val manager = delegate as BufferingCounterPair
                    // The intent's contents are not used; the branch only posts DispatchRunnable3
                    // with tag 5 for the manager onto the manager's own handler, so that work runs
                    // on the handler's thread and not inside onReceive.
                    manager.handler.post(DispatchRunnable3(manager, 5))
                }
            }
