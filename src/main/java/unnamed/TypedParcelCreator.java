/*
 * One Parcelable.Creator class serves many parcelable types, chosen by the kind byte given at
 * construction. createFromParcel and newArray switch on the same kinds, so each kind both rebuilds
 * its object from a parcel and makes a typed array. Kinds 9, 10, 21 and any kind outside 6 to 22
 * have no case and throw IllegalStateException. The reads for each kind must follow the exact
 * order in which that type's fields were written to the parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.identitycredentials.GetCredentialRequest;

import java.util.ArrayList;
import java.util.Objects;

public final class TypedParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public TypedParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 6: {
                // getClass serves only as a null check on the parcel.
                parcel.getClass();
                // A null string throws NullPointerException instead of building an item. The same
                // string is also stored in the url field.
                String s = Objects.requireNonNull(parcel.readString());
                PortraitShortFormVideo item = new PortraitShortFormVideo(s);
                item.url = s;
                return item;
            }
            case 7: {
                parcel.getClass();
                // Unlike kind 6, a null string is passed straight to the constructor.
                String s = parcel.readString();
                return new FeedbackOptions(s);
            }
            case 8: {
                parcel.getClass();
                // The fields are read in this order: token, title, an int presence flag followed
                // by the enum name, a list size, then that many TrackedEvent2 entries.
                String token = parcel.readString();
                String title = parcel.readString();
                FollowAction followAction = null;
                // Zero means no action was written. Otherwise the name is resolved with valueOf,
                // which throws on an unknown name.
                if (parcel.readInt() != 0) {
                    followAction = FollowAction.valueOf(parcel.readString());
                }
                int size = parcel.readInt();
                // A size of 2 reads exactly two events. A negative size makes the ArrayList
                // constructor throw before the loop starts.
                ArrayList events = new ArrayList(size);
                for (int n = 0; n != size; ++n) {
                    Object event = TrackedEvent2.CREATOR.createFromParcel(parcel);
                    events.add(event);
                }
                return new FollowData(token, title, followAction, events);
            }
            case 11: {
                parcel.getClass();
                // The int is read and discarded only to move past it in the parcel. The shared
                // singleton is returned instead of a new object.
                parcel.readInt();
                return StartDestination.INSTANCE;
            }
            case 12: {
                parcel.getClass();
                String value = parcel.readString();
                return new AppsFlyerUrl(value);
            }
            // This uses the same skipped int and the same singleton return as kind 11, as do kinds
            // 16 to 19.
            case 13: {
                parcel.getClass();
                parcel.readInt();
                return EditMySportMarker.INSTANCE;
            }
            case 14: {
                parcel.getClass();
                String value = parcel.readString();
                return new TextDestination(value);
            }
            case 15: {
                parcel.getClass();
                // ArticleDestination's class loader is used to resolve the nested parcelable. A
                // null written value comes back as null and is passed through.
                ArticleRequest request = (ArticleRequest) parcel.readParcelable(ArticleDestination.class.getClassLoader());
                return new ArticleDestination(request);
            }
            case 16: {
                parcel.getClass();
                parcel.readInt();
                return AllSport.INSTANCE;
            }
            case 17: {
                parcel.getClass();
                parcel.readInt();
                return AppCoreHomepage.INSTANCE;
            }
            case 18: {
                parcel.getClass();
                parcel.readInt();
                return MySport.INSTANCE;
            }
            case 19: {
                parcel.getClass();
                parcel.readInt();
                return EmptyDestination.INSTANCE;
            }
            case 20: {
                parcel.getClass();
                String value = parcel.readString();
                return new LinkDestination(value);
            }
            case 22: {
                parcel.getClass();
                String value = parcel.readString();
                return new FullscreenVideo(value);
            }
            // Kinds without a case, such as 9, 10 and 21, end here.
            default: {
                throw new IllegalStateException("TypedParcelCreator kind " + kind);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 6: {
                return new PortraitShortFormVideo[size];
            }
            case 7: {
                return new FeedbackOptions[size];
            }
            case 8: {
                return new FollowData[size];
            }
            case 11: {
                return new StartDestination[size];
            }
            case 12: {
                return new AppsFlyerUrl[size];
            }
            case 13: {
                return new EditMySportMarker[size];
            }
            case 14: {
                return new TextDestination[size];
            }
            case 15: {
                return new ArticleDestination[size];
            }
            case 16: {
                return new AllSport[size];
            }
            case 17: {
                return new AppCoreHomepage[size];
            }
            case 18: {
                return new MySport[size];
            }
            case 19: {
                return new EmptyDestination[size];
            }
            case 20: {
                return new LinkDestination[size];
            }
            case 22: {
                return new FullscreenVideo[size];
            }
            // The cases match createFromParcel, so an unsupported kind fails the same way in both
            // methods.
            default: {
                throw new IllegalStateException("TypedParcelCreator kind " + kind);
            }
        }
    }
}
