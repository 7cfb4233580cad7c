/*
 * Holds a flat snapshot of a user's profile under short JSON keys. The constructor fills every
 * field from the matching getter of a UserGlobalProfile, and the class has no other members. Each
 * Boolean field is boxed and can be null; expiryTime and profileCount are primitives and cannot.
 */
package uk.co.quarator.iDAuth.v5.usercore;

import androidx.annotation.Keep;

import java.util.HashMap;

import json.JsonKey;

/**
 * A Detail instance is used to represent key information about a User.
 */
@Keep
public final class Detail {

    @JsonKey("cr")
    String credential;

    /**
     * A two-level map of strings, stored as the reference the profile getter returns.
     */
    @JsonKey("fi")
    HashMap<String, HashMap<String, String>> federatedUserIds;

    @JsonKey("dn")
    String displayName;

    @JsonKey("pd")
    Boolean hasDisplayNamePermission;

    @JsonKey("ps")
    String pseudonym;

    /**
     * A primitive long, so it holds a number and never null, unlike the Boolean fields around it.
     */
    @JsonKey("tkn-exp")
    long expiryTime;

    @JsonKey("v4")
    Boolean upliftNeeded;

    @JsonKey("ev")
    Boolean mailVerified;

    @JsonKey("pa")
    String postcodeArea;

    /**
     * A primitive int, like expiryTime, so it cannot be null.
     */
    @JsonKey("pr")
    int profileCount;

    @JsonKey("pl")
    Boolean linkToParent;

    @JsonKey("ab")
    String ageBracket;

    @JsonKey("pc")
    Boolean hasPermissionToComment;

    @JsonKey("ep")
    Boolean enablePersonalisation;

    /**
     * Constructs a new Detail instance
     *
     * @param userGlobalProfile
     * Used to build a Detail instance from.
     */
    public Detail(UserGlobalProfile userGlobalProfile) {

        // The fields are assigned in a different order from their declarations, which does not
        // matter because each assignment stands alone.
        federatedUserIds = userGlobalProfile.getFederatedUserIds();
        displayName = userGlobalProfile.getDisplayName();
        ageBracket = userGlobalProfile.getAgeBracket();
        postcodeArea = userGlobalProfile.getPostcodeArea();
        pseudonym = userGlobalProfile.getPseudonym();
        enablePersonalisation = userGlobalProfile.getEnablePersonalisation();
        upliftNeeded = userGlobalProfile.getUpliftNeeded();
        mailVerified = userGlobalProfile.getMailVerified();
        linkToParent = userGlobalProfile.getLinkToParent();
        hasPermissionToComment = userGlobalProfile.getHasPermissionToComment();
        hasDisplayNamePermission = userGlobalProfile.getHasDisplayNamePermission();
        expiryTime = userGlobalProfile.getExpiryTime();
        credential = userGlobalProfile.getCredential();
        profileCount = userGlobalProfile.getProfileCount();
    }
}
