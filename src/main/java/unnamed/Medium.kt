/*
 * Groups image, topic, badge and behaviour, and passes the topic's link to ContentBase.
 */
package unnamed

data class Medium(val image: PromoImage?, val topic: Topic4?, val titleBadge: TitleBadge?, val behaviour: Behaviour) : ContentBase(topic?.link)
