@file:JvmName("AllSportEntry")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * An All Sport entry's content (StateThirteen, PairLambda kind 7): its image and its label in a row that
 * reports the entry's link data to [onEvent] when tapped. The original body is not shown: the image
 * size is the plainest icon size (not shown), a resource image is drawn with painterResource, a URL
 * image through the app's remote image composable (EventText.render).
 */
@Composable
@JvmName("row")
fun AllSportEntryContent(state: StateThirteen, onEvent: (StateNineteenData) -> Any?) {
    Row(Modifier.fillMaxWidth().clickable { onEvent(state.data) }, verticalAlignment = Alignment.CenterVertically) {
        when (val image = state.image) {
            is ResourceImageSource -> Image(painterResource(image.resId), image.contentDescription, Modifier.size(24.dp))
            is UrlImageSource -> EventText.render(image.url, image.contentDescription, 1f, null, modifier = Modifier.size(24.dp))
        }
        state.label?.let { Text(it) }
    }
}
