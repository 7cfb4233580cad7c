package unnamed;

import androidx.compose.ui.text.LinkInteractionListener;

/** The tap listener of a clickable link in a text (TextFieldComposables.linkedText): Compose's link listener. */
public interface LinkListener extends LinkInteractionListener {
}
