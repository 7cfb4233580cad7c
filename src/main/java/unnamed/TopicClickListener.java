/*
 * Forwards a click to onTopicSelected with the topic given at construction. Both switch branches
 * run identical code, so variant does not change the behaviour.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuTopic;

public final class TopicClickListener implements View.OnClickListener {
  public final NotificationMenuTopic topic;

  /**
   * May be null, and a click then has no effect.
   */
  public final Function1 onTopicSelected;

  public final byte variant;

  public TopicClickListener(Function1 onTopicSelected,
      NotificationMenuTopic topic, byte variant) {
    this.variant = variant;
    this.onTopicSelected = onTopicSelected;
    this.topic = topic;
  }

  @Override
  public final void onClick(View view) {
    final byte variant = this.variant;
    final NotificationMenuTopic topic = this.topic;
    final Function1 onTopicSelected = this.onTopicSelected;
    switch (variant) {
      case 0:
        if (onTopicSelected != null) {
          onTopicSelected.invoke(topic);
        }
        return;
      default:
        if (onTopicSelected != null) {
          onTopicSelected.invoke(topic);
        }
        return;
    }
  }
}
