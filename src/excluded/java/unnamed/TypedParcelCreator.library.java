// Library-copy roles of unnamed.TypedParcelCreator, set aside from it; not built.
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


// Further Play services roles, set aside too: the parcel-constructor kinds 0 to 4, 21, 23, 27, 28, the string-valued kinds 25 and 26, and the SafeParcel default; no cluster file creates these kinds (the app's destinations use kinds 8, 11 to 20 and 22).
// createFromParcel kind 0
            case 0: {
                return new ParcelableEntry(parcel);
            }
// createFromParcel kind 1
            case 1: {
                return new ParcelableRecord(parcel);
            }
// createFromParcel kind 2
            case 2: {
                parcel.getClass();
                parcel.readInt();
                return ParcelableSingleton.INSTANCE;
            }
// createFromParcel kind 3
            case 3: {
                return new ParcelableState(parcel);
            }
// createFromParcel kind 4
            case 4: {
                return new ParcelableDetails(parcel);
            }
// createFromParcel kind 21
            case 21: {
                return new ParcelableScreen(parcel);
            }
// createFromParcel kind 23
            case 23: {
                return new ParcelableContent(parcel);
            }
// createFromParcel kind 25
            case 25: {
                parcel.getClass();
                String value = parcel.readString();
                return new IdentifierValue(value);
            }
// createFromParcel kind 26
            case 26: {
                parcel.getClass();
                String value = parcel.readString();
                return new LabelValue(value);
            }
// createFromParcel kind 27
            case 27: {
                return new ParcelableOption(parcel);
            }
// createFromParcel kind 28
            case 28: {
                return new ParcelableSelection(parcel);
            }
// createFromParcel kind default
            default: {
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
                return new BundleParcelable(bundle);
            }
// newArray kind 0
            case 0: {
                return new ParcelableEntry[size];
            }
// newArray kind 1
            case 1: {
                return new ParcelableRecord[size];
            }
// newArray kind 2
            case 2: {
                return new ParcelableSingleton[size];
            }
// newArray kind 3
            case 3: {
                return new ParcelableState[size];
            }
// newArray kind 4
            case 4: {
                return new ParcelableDetails[size];
            }
// newArray kind 21
            case 21: {
                return new ParcelableScreen[size];
            }
// newArray kind 23
            case 23: {
                return new ParcelableContent[size];
            }
// newArray kind 25
            case 25: {
                return new IdentifierValue[size];
            }
// newArray kind 26
            case 26: {
                return new LabelValue[size];
            }
// newArray kind 27
            case 27: {
                return new ParcelableOption[size];
            }
// newArray kind 28
            case 28: {
                return new ParcelableSelection[size];
            }
// newArray kind default
            default: {
                return new BundleParcelable[size];
            }
