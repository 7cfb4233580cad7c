// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): the
// sources an authorization request can come from.
package uk.co.quarator.iDAuth;

public enum AuthSource {
    IDP_SOURCE,
    IDP_V5_SOURCE
}
