package unnamed

/**
 * An event a screen's view model hears from its view (Combiner.attach): lifecycle changes, content
 * responses, scrolls and the ignored action and state events of the content screen
 * (ContentPresenter), and the page scroll, viewability and component events of the homepage
 * (HomepageViewModel).
 */
interface Transaction2
