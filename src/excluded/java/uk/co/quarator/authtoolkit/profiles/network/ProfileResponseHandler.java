/*
 * Turns a response event into profile outcomes, in one of two modes chosen by kind; both decode
 * the body as UTF-8 JSON through JsonProvider.json. In create mode it reads the new profile's id
 * and asks the view model's AuthSession to make it active, or reports CreateProfileFailure. In
 * list mode it parses a ProfilesResponse, puts an admin entry ahead of the other profiles and
 * resolves the switch and create permissions. It then hands a SuccessResult to the bound callback,
 * or a ProfilesLoadError if an exception occurs.
 */
package uk.co.quarator.authtoolkit.profiles.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId;

import unnamed.AdminProfile;
import unnamed.AuthSession;
import unnamed.ContentBridge;
import unnamed.CreateProfileFailure;
import unnamed.CreateProfileViewModel;
import kotlinx.serialization.SerializationException;
import kotlin.collections.EmptyList;
import unnamed.EventListener2;
import unnamed.Factory;
import unnamed.ItemSource;
import unnamed.JsonProvider;
import unnamed.ListUtils;
import unnamed.MultiplexHolder;
import unnamed.ProfilesAndPermissions;
import unnamed.ProfilesLoadError;
import unnamed.ProfilesRequestContext;
import unnamed.ResponseEvent;
import unnamed.SuccessResult;
import unnamed.SwitchLambda2;
import unnamed.TypedHolder;

public final class ProfileResponseHandler implements EventListener2 {
    /**
     * 0 selects the create-profile branch. Every other value, including the 1 set by the
     * TypedHolder constructor, takes the profiles-list branch.
     */
    public final byte kind;
    /**
     * Either a CreateProfileClient or a TypedHolder. onEvent casts it according to kind, so the
     * two must stay paired.
     */
    public final Object payload;

    public ProfileResponseHandler(ProfilesRequestContext requestContext, TypedHolder payload) {
        this.kind = 1;
        this.payload = payload;
    }

    @Override
    public final void onEvent(ResponseEvent event) {
        switch (kind) {
            case 0: {
                CreateProfileClient client = (CreateProfileClient) payload;
                event.getClass();
                CreateProfileViewModel viewModel = client.callback;

                try {
                    RemoteProfilesCreator$CreateProfileResponse response = (RemoteProfilesCreator$CreateProfileResponse) JsonProvider.json.decodeFromString(
                            (Factory) RemoteProfilesCreator$CreateProfileResponse.Companion.serializer(),
                            new String(event.body, Charsets.UTF_8)
                    );

                    String profileId = response.getProfileId();
                    // A null or zero-length id counts as failure, so a reply without profileId
                    // never reaches setActiveProfile.
                    if (profileId == null || profileId.length() == 0) {
                        viewModel.handleEvent(new CreateProfileFailure());
                    } else {
                        String createdProfileId = response.getProfileId();
                        AuthSession session = viewModel.session;
                        ContentBridge contentBridge = viewModel.contentBridge;
                        // The activation callback bundles the session, content bridge and view
                        // model. It is paired with the new ActiveProfileId in a TypedHolder handed
                        // to setActiveProfile.
                        MultiplexHolder activationCallback = new MultiplexHolder(session, contentBridge, viewModel);
                        ActiveProfileId id = new ActiveProfileId(createdProfileId);
                        TypedHolder onActiveProfileSet = new TypedHolder(activationCallback, id, (byte) 1);
                        session.setActiveProfile(id, onActiveProfileSet);
                    }
                } catch (SerializationException e) {
                    e.getMessage();
                    viewModel.handleEvent(new CreateProfileFailure());
                }
                break;
            }

            default: {
                TypedHolder boundTypedHolder = (TypedHolder) payload;
                event.getClass();

                try {
                    ProfilesResponse response = (ProfilesResponse) JsonProvider.json.decodeFromString(
                            (Factory) ProfilesResponse.Companion.serializer(),
                            new String(event.body, Charsets.UTF_8)
                    );

                    ProfileAdmin profileAdmin = response.getProfileAdmin();
                    // A missing profileAdmin still yields an admin entry built with two null
                    // fields, so the combined list always starts with one.
                    AdminProfile adminProfile = profileAdmin != null ? profileAdmin.toAdminProfile() : null;
                    if (adminProfile == null) {
                        adminProfile = new AdminProfile(null, null);
                    }

                    List<Profile> profiles = response.getProfiles();
                    ItemSource profilesOrEmpty = profiles != null
                            ? ProfileListMapper.toPickerItems(profiles)
                            : new ItemSource(EmptyList.INSTANCE);

                    // The admin entry comes first, then the mapped profiles: two profiles in the
                    // response give three items, and a missing profiles list gives only the admin.
                    ArrayList combinedItems = (ArrayList) CollectionsKt.plus(
                            (Collection) ListUtils.singletonListOf(adminProfile),
                            profilesOrEmpty
                    );

                    // Missing permissions default to allowed
                    AdminPermissions permissions = response.getPermissions();
                    Boolean switchPermission;
                    boolean canSwitch;
                    if (permissions != null && (switchPermission = permissions.getSwitch()) != null) {
                        canSwitch = switchPermission;
                    } else {
                        canSwitch = true;
                    }
                    // Same rule as for switching. For example, permissions carrying only switch =
                    // false give canSwitch false and canCreate true.
                    boolean canCreate = true;
                    AdminPermissions createPermissions = response.getPermissions();
                    if (createPermissions != null) {
                        Boolean create = createPermissions.getCreate();
                        if (create != null) {
                            canCreate = create;
                        }
                    }

                    ProfilesAndPermissions profilesAndPermissions = new ProfilesAndPermissions(
                            new ItemSource(combinedItems),
                            canSwitch,
                            canCreate
                    );

                    ((SwitchLambda2) boundTypedHolder.primary).invoke(new SuccessResult(profilesAndPermissions));
                } catch (Exception exception) {
                    exception.printStackTrace();
                    boundTypedHolder.reportUserDetails(new ProfilesLoadError(exception));
                }
                break;
            }
        }
    }

    /**
     * Builds the create-profile handler. The payload's callback field supplies the view model used
     * for every outcome.
     */
    public ProfileResponseHandler(CreateProfileClient payload) {
        this.kind = 0;
        this.payload = payload;
    }
}
