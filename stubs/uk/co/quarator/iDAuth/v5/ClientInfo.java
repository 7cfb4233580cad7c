// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): the
// client details the v5 flow sends to the identity service.
package uk.co.quarator.iDAuth.v5;

public class ClientInfo {
}
