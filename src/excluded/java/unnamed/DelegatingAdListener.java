/*
 * Fans ad lifecycle events out to as many as seven optional sinks, each held in its own
 * AtomicReference, and also updates a shared result holder. Each event method reads the references
 * it needs at call time, casts the value to that sink's type and calls it. A sink that is null
 * when an event arrives simply misses that event. Remote sinks are reached through parcel
 * transactions whose integer code identifies the event. Every call is wrapped so that a
 * RemoteException or NullPointerException from one sink is logged and the remaining sinks are
 * still tried.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingAdListener implements Releasable3, AdLoadListener, AdImpressionListener, AdClickListener, AdEventListener, AdFailureListener, AdLifecycleListener, AdRewardListener {
   /**
    * Shared result holder; only onAdShown reads it, to set its tracker status to 1.
    */
   public final ResultHolder2 holder;
   /**
    * Target of release(); like every reference below, it starts null, and while it is null its
    * events are skipped.
    */
   public final AtomicReference releasable = new AtomicReference((Object)null);
   /**
    * Load sink: gets onLoaded on success, and on failure first the whole error and then its code.
    */
   public final AtomicReference callback = new AtomicReference((Object)null);
   /**
    * Full-screen sink: gets clicks, show failures, dismiss and close, shown and reward events.
    */
   public final AtomicReference listener = new AtomicReference((Object)null);
   /**
    * Parcel sink addressed by transaction code: 1 loaded, 2 closed, 3 opened, 4 shown, 5 rewarded,
    * 6 video started, 7 load failed, 8 video completed.
    */
   public final AtomicReference remoteListener = new AtomicReference((Object)null);
   /**
    * Rewarded sink that gets a fresh ParcelableReward plus the custom data and user id under
    * transaction code 2.
    */
   public final AtomicReference ipcListener = new AtomicReference((Object)null);
   /**
    * Rewarded sink that gets the incoming reward object plus the same two strings, also under
    * transaction code 2.
    */
   public final AtomicReference docListener = new AtomicReference((Object)null);
   /**
    * Error sink; only onError forwards to it.
    */
   public final AtomicReference resultListener = new AtomicReference((Object)null);

   public DelegatingAdListener(ResultHolder2 holder) {
      this.holder = holder;
   }

   @Override
   public final void onAdClicked() {
      // Reading the reference once into a local keeps the null check and the call on the same
      // object, even if another thread swaps the reference in between.
      Object current = this.listener.get();
      if (current != null) {
         FullScreenCallback target = (FullScreenCallback)current;

         try {
            target.onClicked();
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

   }

   /**
    * Left-application events are accepted and dropped; no sink hears about them.
    */
   @Override
   public final void onAdLeftApplication() {
   }

   @Override
   public final void onAdFailedToLoad(AdConfig error) {
      // The code is read once before any sink runs, so the second load-sink call and the remote
      // sink both get the same value.
      int code = error.code;
      Object current = this.callback.get();
      if (current != null) {
         LoadCallback target = (LoadCallback)current;

         try {
            // The load sink is called twice and the reference is read fresh each time. If the
            // first call throws, the second is still attempted.
            target.onLoadFailed(error);
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

      current = this.callback.get();
      if (current != null) {
         LoadCallback target = (LoadCallback)current;

         try {
            target.onLoadFailedWithCode(code);
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

      current = this.remoteListener.get();
      if (current != null) {
         RemoteAdListener target = (RemoteAdListener)current;

         try {
            // The failure code is the only payload; the receiving side must read exactly one int
            // for transaction 7.
            Parcel data = target.obtainParcel();
            data.writeInt(code);
            target.transactVoid(data, 7);
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

   }

   @Override
   public final void onVideoCompleted() {
      Object current = this.remoteListener.get();
      if (current != null) {
         RemoteAdListener target = (RemoteAdListener)current;

         try {
            // Video completion sends an empty parcel, so transaction 8 carries no payload.
            target.transactVoid(target.obtainParcel(), 8);
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

   }

   @Override
   public final void onAdOpened() {
      Object current = this.remoteListener.get();
      if (current != null) {
         RemoteAdListener target = (RemoteAdListener)current;

         try {
            target.transactVoid(target.obtainParcel(), 3);
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

   }

   @Override
   public final void onAdLoaded() {
      // A set load sink hears about success before the remote sink gets transaction 1.
      Object current = this.callback.get();
      if (current != null) {
         LoadCallback target = (LoadCallback)current;

         try {
            target.onLoaded();
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

      current = this.remoteListener.get();
      if (current != null) {
         RemoteAdListener target = (RemoteAdListener)current;

         try {
            target.transactVoid(target.obtainParcel(), 1);
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

   }

   @Override
   public final void onAdFailedToShow(AdConfig error) {
      // Show failures go only to the full-screen sink: first with the error object, then, in a
      // separate guarded call, with error.code.
      Object current = this.listener.get();
      if (current != null) {
         FullScreenCallback target = (FullScreenCallback)current;

         try {
            target.onShowFailed(error);
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

      current = this.listener.get();
      if (current != null) {
         FullScreenCallback target = (FullScreenCallback)current;

         try {
            target.onShowFailedWithCode(error.code);
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

   }

   @Override
   public final void attach(AdLifecycleListener ad) {
      throw null;
   }

   @Override
   public final void onAdClosed() {
      // Closing runs in a fixed order: onDismissed, then remote transaction 2, then onClosed. A
      // listener that handles both callbacks therefore sees the dismissal before the close.
      Object current = this.listener.get();
      if (current != null) {
         FullScreenCallback target = (FullScreenCallback)current;

         try {
            target.onDismissed();
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

      current = this.remoteListener.get();
      if (current != null) {
         RemoteAdListener target = (RemoteAdListener)current;

         try {
            target.transactVoid(target.obtainParcel(), 2);
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

      current = this.listener.get();
      if (current != null) {
         FullScreenCallback target = (FullScreenCallback)current;

         try {
            target.onClosed();
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

   }

   @Override
   public final void onVideoStarted() {
      Object current = this.remoteListener.get();
      if (current != null) {
         RemoteAdListener target = (RemoteAdListener)current;

         try {
            target.transactVoid(target.obtainParcel(), 6);
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

   }

   @Override
   public final void release() {
      // Forwards to the stored Releasable3; with none stored, release does nothing.
      Object current = this.releasable.get();
      if (current != null) {
         Releasable3 target = (Releasable3)current;

         try {
            target.release();
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

   }

   @Override
   public final void onError(ErrorParcel error) {
      // Error parcels reach only the result listener; no other sink sees them.
      Object current = this.resultListener.get();
      if (current != null) {
         ErrorCallback target = (ErrorCallback)current;

         try {
            target.onError(error);
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

   }

   @Override
   public final void onAdShown() {
      // Before any sink is told, and only if a result is present, the holder's tracker gets status
      // 1 inside its own lock. notifyChanged runs inside the same lock, so observers see the new
      // status.
      ResultEntry result = this.holder.result;
      if (result != null) {
         StateTracker tracker = (StateTracker)result.state;
         synchronized (tracker) {
            tracker.status = 1;
            tracker.notifyChanged();
         }
      }

      Object current = this.listener.get();
      if (current != null) {
         FullScreenCallback target = (FullScreenCallback)current;

         try {
            target.onShown();
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

      current = this.remoteListener.get();
      if (current != null) {
         RemoteAdListener target = (RemoteAdListener)current;

         try {
            target.transactVoid(target.obtainParcel(), 4);
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

   }

   @Override
   public final void onRewarded(AdReward reward, String customData, String userId) {
      // Amount and type are read once so both ParcelableReward instances are built from the same
      // values.
      int amount = reward.amount;
      String type = reward.type;
      Object current = this.listener.get();
      if (current != null) {
         FullScreenCallback target = (FullScreenCallback)current;

         try {
            target.onRewarded(new ParcelableReward(type, amount));
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

      current = this.ipcListener.get();
      if (current != null) {
         RewardedAdCallback target = (RewardedAdCallback)current;

         try {
            // This sink gets a new ParcelableReward, not the incoming reward, followed by custom
            // data and then user id. The reader must take them in that order.
            ParcelableReward parcelableReward = new ParcelableReward(type, amount);
            Parcel data = target.obtainParcel();
            ParcelWriter.write(data, parcelableReward);
            data.writeString(customData);
            data.writeString(userId);
            target.transactVoid(data, 2);
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

      current = this.remoteListener.get();
      if (current != null) {
         RemoteAdListener target = (RemoteAdListener)current;

         try {
            Parcel data = target.obtainParcel();
            // Unlike the two rewarded sinks, the remote sink receives only the reward, with
            // neither string.
            ParcelWriter.write(data, reward);
            target.transactVoid(data, 5);
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

      current = this.docListener.get();
      if (current != null) {
         RewardedInterstitialCallback target = (RewardedInterstitialCallback)current;

         try {
            Parcel data = target.obtainParcel();
            // Same write order as the ipcListener branch, but with the original reward object in
            // place of a ParcelableReward.
            ParcelWriter.write(data, reward);
            data.writeString(customData);
            data.writeString(userId);
            target.transactVoid(data, 2);
         } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", (Throwable)e);
         } catch (NullPointerException e) {
            AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", (Throwable)e);
         }
      }

   }
}
