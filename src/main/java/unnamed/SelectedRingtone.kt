/*
 * Pairs a chosen ringtone's Uri with its title; both take part in equality.
 */
package unnamed

import android.net.Uri

data class SelectedRingtone(val uri: Uri, val title: String)
