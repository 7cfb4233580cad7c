package io.boxcar.push.rest;

/**
 * Stand-in for the Boxcar push SDK's REST service proxy (the SDK is not served), the class whose
 * result receiver is {@code BXCRESTServiceProxy$7}. The tree calls none of its members.
 */
public class BXCRESTServiceProxy {
}
