/*
 * A contact-type action that carries a group name and serializes to a JSON map whose only key is
 * group.
 */
package unnamed;

import java.util.Set;

import kotlin.Pair;

public final class ContactGroupAction extends TypedAction {
   public final String group;

   public ContactGroupAction(MessageAction action, Set targets, String group) {
      super(MessageType.CONTACT, action, targets);
      this.group = group;
   }

   @Override
   public final JsonMap toJsonMap() {
      return ComposeUtils4.jsonMapOf(new Pair<>("group", this.group));
   }
}
