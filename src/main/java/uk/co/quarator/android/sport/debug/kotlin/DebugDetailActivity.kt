/*
 * Declares a class with an empty companion object and no behaviour of its own.
 */
package uk.co.quarator.android.sport.debug.kotlin

class DebugDetailActivity {
    companion object
}
