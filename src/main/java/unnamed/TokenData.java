package unnamed;

/**
 * A sign-in token as the token store and the user session read it: the token string, the hashed
 * user id it carries (null where it has none) and its expiry time (0 where it never expires).
 */
public interface TokenData {
    String getTokenValue();

    String getHashedUserId();

    long getExpiryTime();
}
