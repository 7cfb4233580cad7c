package unnamed

/**
 * What an event on the homepage asks the view model to do: open an article, reload the page, or
 * pass a link on to the screen.
 */
sealed interface HomepageEffect
