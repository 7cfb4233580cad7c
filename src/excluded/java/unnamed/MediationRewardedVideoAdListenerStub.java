/*
 * A Binder stub that unpacks incoming transactions for a rewarded-video mediation listener. For
 * codes 1 to 11 it reads the arguments in a fixed order, calls enforceNoDataAvail, calls an
 * abstract callback and writes a reply with no exception. Code 12 reads a Bundle without calling
 * any callback. Unknown codes return false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class MediationRewardedVideoAdListenerStub extends BinderStub implements AdCallbackInterface {
    public MediationRewardedVideoAdListenerStub() {
        // This descriptor string identifies the interface to the BinderStub base class.
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // A Parcel is read sequentially, so each case must read its arguments in exactly the order
        // the sender wrote them.
        switch (code) {
            case 1: {
                ObjectWrapper wrapper = WrapperStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                // Cases 1, 3, 4, 5, 6, 8 and 11 share this shape: one wrapped binder passed
                // straight to the callback.
                this.onAdPaused(wrapper);
                reply.writeNoException();
                break;
            }
            case 2: {
                // The binder and the int are read to advance the parcel but are not passed on,
                // because onAdComplete takes no arguments.
                WrapperStub.asInterface(data.readStrongBinder());
                data.readInt();
                ParcelHelper.enforceNoDataAvail(data);
                this.onAdComplete();
                reply.writeNoException();
                break;
            }
            case 3: {
                ObjectWrapper wrapper = WrapperStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                this.onAdLoaded(wrapper);
                reply.writeNoException();
                break;
            }
            case 4: {
                ObjectWrapper wrapper = WrapperStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                this.onAdStarted(wrapper);
                reply.writeNoException();
                break;
            }
            case 5: {
                ObjectWrapper wrapper = WrapperStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                this.onAdResumed(wrapper);
                reply.writeNoException();
                break;
            }
            case 6: {
                ObjectWrapper wrapper = WrapperStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                this.onAdError(wrapper);
                reply.writeNoException();
                break;
            }
            case 7: {
                ObjectWrapper wrapper = WrapperStub.asInterface(data.readStrongBinder());
                // The reward follows the binder and is a RewardBalance parcelable, unpacked with
                // its CREATOR.
                RewardBalance reward = (RewardBalance) ParcelHelper.readParcelable(data, RewardBalance.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                this.onAdData(wrapper, reward);
                reply.writeNoException();
                break;
            }
            case 8: {
                ObjectWrapper wrapper = WrapperStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                this.onAdMetadata(wrapper);
                reply.writeNoException();
                break;
            }
            case 9: {
                ObjectWrapper wrapper = WrapperStub.asInterface(data.readStrongBinder());
                // The int follows the binder and is passed to onAdEvent unchanged.
                int value = data.readInt();
                ParcelHelper.enforceNoDataAvail(data);
                this.onAdEvent(wrapper, value);
                reply.writeNoException();
                break;
            }
            case 10: {
                // As in case 2, the binder is consumed, but onAdStopped receives no argument.
                WrapperStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                this.onAdStopped();
                reply.writeNoException();
                break;
            }
            case 11: {
                ObjectWrapper wrapper = WrapperStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                this.onAdProgress(wrapper);
                reply.writeNoException();
                break;
            }
            case 12: {
                // The bundle is read and verified but not dispatched.
                Bundle extras = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                reply.writeNoException();
                break;
            }
            // Unknown codes read nothing and return false without writing a reply.
            default:
                return false;
        }

        // Every handled code, including 12, returns true.
        return true;
    }
}
