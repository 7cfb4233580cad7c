package unnamed

/**
 * An event a screen's view model hears from its view (Combiner.attach): lifecycle changes, content
 * responses, scrolls and the ignored action and state events of the content screen
 * (ContentPresenter), and the page scroll, viewability and component events of the homepage
 * (HomepageViewModel). It is an event of the screen's components (Observer3, the name the search view
 * model's bound onEvent reference casts to: DispatchFunction12 kind 2).
 */
interface Transaction2 : Observer3
