package unnamed

/**
 * Where an All Sport entry's image comes from (ComposeLayoutHelper builds one per AllSportItem and
 * StateThirteen carries it): a URL ([UrlImageSource]) or a drawable resource ([ResourceImageSource]).
 */
sealed interface ImageSource
