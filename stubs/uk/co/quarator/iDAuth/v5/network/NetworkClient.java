// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): the
// v5 flow's client for the identity service, which cannot be had here.
package uk.co.quarator.iDAuth.v5.network;

public class NetworkClient {
}
