/*
 * Declares two flags for a timeout on app-set-ID info: a boolean switch defaulting to false and a
 * long built with 2000 milliseconds.
 */
package unnamed;

public abstract class AppSetIdTimeoutFlags {
  public static final Flag timeoutEnabledFlag =
      Flag.booleanFlag("gads:timeout_for_app_set_id_info_gmscore:enabled", false);
  public static final Flag timeoutMillisFlag =
      Flag.longFlag(2000L, "gads:timeout_for_app_set_id_info_gmscore:millis");
}
