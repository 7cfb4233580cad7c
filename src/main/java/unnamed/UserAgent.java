package unnamed;

import android.os.Build;

import java.util.concurrent.CopyOnWriteArrayList;

public final class UserAgent {
   /**
    * Read from the Build fields once, when the class loads.
    */
   public static final String DEVICE_USER_AGENT = "Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/" + Build.DISPLAY;
   public final String product;
   public final String version;
   public final CopyOnWriteArrayList comments;

   /**
    * Copies the comment list, so adding to one instance never affects the other.
    */
   public UserAgent(UserAgent other) {
      this(other.product, other.version, new CopyOnWriteArrayList(other.comments));
   }

   /**
    * Adds parentheses only where they are missing: "a b" becomes "(a b)", "(a" becomes "(a)", and
    * an empty comment becomes "()". Returns a new instance and leaves this one unchanged.
    */
   public final UserAgent withComment(String comment) {
      String prefix;
      if (comment.startsWith("(")) {
         prefix = "";
      } else {
         prefix = "(";
      }

      String suffix;
      if (comment.endsWith(")")) {
         suffix = "";
      } else {
         suffix = ")";
      }

      String wrapped = prefix + comment + suffix;
      CopyOnWriteArrayList updated = new CopyOnWriteArrayList(this.comments);
      updated.add(wrapped);
      return new UserAgent(this.product, this.version, updated);
   }

   @Override
   public final String toString() {
      String head = this.product + "/" + this.version;
      String tail = "";

      // Each comment is preceded by one space; comments "(a)" and "(b)" give the tail " (a) (b)".
      for (String comment : (CopyOnWriteArrayList<String>) this.comments) {
         tail = tail + " " + comment;
      }

      return head.concat(tail);
   }

   public UserAgent(String product, String version) {
      this(product, version, new CopyOnWriteArrayList());
   }

   /**
    * The list is kept as given, not copied.
    */
   public UserAgent(String product, String version, CopyOnWriteArrayList comments) {
      this.product = product;
      this.version = version;
      this.comments = comments;
   }

   /** The header pattern format(..) fills with the agent's text (MultiTypeHolder3.reportError: format(FORMAT)). */
   public static final String FORMAT = "%s";

   /** The agent as a header value: the pattern filled with product/version and the further entries (toString). */
   public final String format(String pattern) { return String.format(pattern, toString()); }

   /** The product name, as the auth toolkit's error reporter reads it (agent.name). */
   public final String getName() { return this.product; }

   /** The further entries after product/version, as the auth toolkit's error reporter reads them (agent.products). */
   @SuppressWarnings("unchecked") public final CopyOnWriteArrayList<String> getProducts() { return (CopyOnWriteArrayList<String>) this.comments; }
}
