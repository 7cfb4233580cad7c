/*
 * Serializable content item with a required title Text plus optional subtitle, image, follow
 * button and notification button.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.FollowButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.NotificationButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text

/**
 * Only title must appear in input; omitted fields decode as null.
 */
@Serializable
@SerialName("TopicHeader")
data class TopicHeader(
    val title: Text,
    val subtitle: Text? = null,
    val image: Image? = null,
    val followButton: FollowButton? = null,
    val notificationButton: NotificationButton? = null
) : ContentItem
