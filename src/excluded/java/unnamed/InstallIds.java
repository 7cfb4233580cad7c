/*
 * Holds three identifier strings, of which only crashlyticsInstallId is required. The constructor
 * rejects a null crashlyticsInstallId. equals, hashCode and toString all accept null for the other
 * two fields, so two instances are equal exactly when each pair of strings matches or both are
 * null.
 */
package unnamed;

public final class InstallIds {
  public final String crashlyticsInstallId;
  public final String firebaseAuthToken;

  public final String firebaseInstallationId;

  public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthToken) {
    if (crashlyticsInstallId == null) {
      NullChecks.fail("Null crashlyticsInstallId");
      // This line is reached only if fail returns; throw null then raises a NullPointerException,
      // so no instance is ever created with its final fields unassigned.
      throw null;
    } else {
      this.crashlyticsInstallId = crashlyticsInstallId;
      this.firebaseInstallationId = firebaseInstallationId;
      this.firebaseAuthToken = firebaseAuthToken;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof InstallIds) {
      InstallIds other = (InstallIds) o;
      return this.crashlyticsInstallId.equals(other.crashlyticsInstallId) && ((this.firebaseInstallationId == null ?
          other.firebaseInstallationId
              == null :
          this.firebaseInstallationId.equals(other.firebaseInstallationId)) && (this.firebaseAuthToken == null ?
          other.firebaseAuthToken
              == null :
          this.firebaseAuthToken.equals(other.firebaseAuthToken)));
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int h = this.crashlyticsInstallId.hashCode();
    // Each field is folded into the running hash by XOR followed by multiplication by 1000003,
    // with 0 used for a null field; this matches the null rules in equals.
    return ((h ^ 1000003) * 1000003 ^ (this.firebaseInstallationId == null ?
        0 :
        this.firebaseInstallationId.hashCode())) * 1000003 ^ (this.firebaseAuthToken == null ?
        0 :
        this.firebaseAuthToken.hashCode());
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    String crashlyticsId = this.crashlyticsInstallId;
    String installationId = this.firebaseInstallationId;
    String authToken = this.firebaseAuthToken;
    return CacheMode.finish(builder.append("InstallIds{crashlyticsInstallId=")
        .append(crashlyticsId)
        .append(", firebaseInstallationId=")
        .append(installationId)
        .append(", firebaseAuthenticationToken="), authToken, "}");
  }
}
