// Library-copy roles of unnamed.TypedParcelCreator, set aside from it (GUIDE section 4, "Merged classes"); not built.
// Library: androidx.fragment saved state, Play services SafeParcelable creators (Bundle holder, GetCredentialRequest). The app roles (its destinations) stay.

package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import java.util.ArrayList;

// case 5 (createFromParcel): copy of Play services SafeParcelable reader of a Bundle-holding parcelable (SafeParcelReader: validateObjectHeader, createBundle, ensureAtEnd)
            case 5: {
                int i = ComposeNodeOps.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < i) {
                    int k = parcel.readInt();
                    int c = (char) k;
                    if (c != '\u0001') {
                        ComposeNodeOps.skipUnknownField(parcel, k);
                    } else {
                        bundle = ComposeNodeOps.createBundle(parcel, k);
                    }
                }
                ComposeNodeOps.ensureAtEnd(parcel, i);
                return new BundleWrapper(bundle);
            }

// case 9 (createFromParcel): copy of androidx.fragment FragmentManager.LaunchedFragmentInfo (who, request code)
            case 9: {
                LaunchInfo item = new LaunchInfo();
                item.id = parcel.readString();
                item.requestCode = parcel.readInt();
                return item;
            }

// case 10 (createFromParcel): copy of androidx.fragment FragmentManagerState (active, added, back stack, primary nav, back stack states, launched fragments)
            case 10: {
                SavedManagerState result = new SavedManagerState();
                result.primaryId = null;
                result.stateKeys = new ArrayList();
                result.states = new ArrayList();
                result.active = parcel.createStringArrayList();
                result.added = parcel.createStringArrayList();
                result.backStack = parcel.createTypedArray(SavedRecord.CREATOR);
                result.backStackIndex = parcel.readInt();
                result.primaryId = parcel.readString();
                result.stateKeys = parcel.createStringArrayList();
                result.states = parcel.createTypedArrayList(SavedStack.CREATOR);
                result.launched = parcel.createTypedArrayList(LaunchInfo.CREATOR);
                return result;
            }

// case 24 (createFromParcel): copy of Play services identity credentials GetCredentialRequest's SafeParcelable creator
            case 24: {
                int i = ComposeNodeOps.validateObjectHeader(parcel);
                ArrayList items = null;
                Bundle bundle = null;
                String title = null;
                ResultReceiver receiver = null;
                while (parcel.dataPosition() < i) {
                    int k = parcel.readInt();
                    int c = (char) k;
                    if (c == '\u0001') {
                        items = ComposeNodeOps.createTypedList(parcel, k, CredentialEntry.CREATOR);
                    } else if (c == '\u0002') {
                        bundle = ComposeNodeOps.createBundle(parcel, k);
                    } else if (c == '\u0003') {
                        title = ComposeNodeOps.createString(parcel, k);
                    } else if (c != '\u0004') {
                        ComposeNodeOps.skipUnknownField(parcel, k);
                    } else {
                        receiver = (ResultReceiver) ComposeNodeOps.createParcelable(parcel, k, ResultReceiver.CREATOR);
                    }
                }
                ComposeNodeOps.ensureAtEnd(parcel, i);
                return new GetCredentialRequest(items, bundle, title, receiver);
            }

// case 5 (newArray): copy of Play services SafeParcelable reader of a Bundle-holding parcelable (SafeParcelReader: validateObjectHeader, createBundle, ensureAtEnd)
            case 5: {
                return new BundleWrapper[size];
            }

// case 9 (newArray): copy of androidx.fragment FragmentManager.LaunchedFragmentInfo (who, request code)
            case 9: {
                return new LaunchInfo[size];
            }

// case 10 (newArray): copy of androidx.fragment FragmentManagerState (active, added, back stack, primary nav, back stack states, launched fragments)
            case 10: {
                return new SavedManagerState[size];
            }

// case 24 (newArray): copy of Play services identity credentials GetCredentialRequest's SafeParcelable creator
            case 24: {
                return new GetCredentialRequest[size];
            }

