/*
 * A value object for four token strings, with equality, hashing and a readable string over all
 * four fields.
 */
package unnamed;

public final class FederatedAuthTokens {
  public final String accessToken;

  public final String idToken;

  public final String refreshToken;

  /**
   * Held as a string, not a number, so "3600" and "3600.0" are not equal.
   */
  public final String expiresInSeconds;

  public FederatedAuthTokens(
      final String accessToken,
      final String idToken,
      final String refreshToken,
      final String expiresInSeconds) {
    this.accessToken = accessToken;
    this.idToken = idToken;
    this.refreshToken = refreshToken;
    this.expiresInSeconds = expiresInSeconds;
  }

  @Override
  public final boolean equals(final Object o) {
    // The same instance is equal at once; otherwise the other object must be a FederatedAuthTokens
    // whose four fields match by String.equals, which needs this object's fields to be non-null.
    if (this != o) {
      if (o instanceof FederatedAuthTokens) {
        FederatedAuthTokens other = (FederatedAuthTokens) o;
        if (this.accessToken.equals(other.accessToken)
            && this.idToken.equals(other.idToken)
            && this.refreshToken.equals(other.refreshToken)
            && this.expiresInSeconds.equals(other.expiresInSeconds)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is ((a*31 + b)*31 + c)*31 + d over the four field hashes in declaration order, and
    // int overflow wraps around.
    int result = this.accessToken.hashCode() * 31 + this.idToken.hashCode();
    int refreshHash = this.refreshToken.hashCode();
    return (result * 31 + refreshHash) * 31 + this.expiresInSeconds.hashCode();
  }

  @Override
  public final String toString() {
    return "FederatedAuthTokens(accessToken="
        + this.accessToken
        + ", idToken="
        + this.idToken
        + ", refreshToken="
        + this.refreshToken
        + ", expiresInSeconds="
        + this.expiresInSeconds
        + ")";
  }
}
