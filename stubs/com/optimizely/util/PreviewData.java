package com.optimizely.util;

/**
 * Stand-in for the Optimizely SDK's preview-run data (the SDK is not served): a fresh one is made
 * for each preview; the tree puts nothing in it.
 */
public class PreviewData {
}
