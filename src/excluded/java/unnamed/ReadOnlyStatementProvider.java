/*
 * Deferred opener that gets a named connection from its PlayerInfo source, opening a new one on
 * each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReadOnlyStatementProvider implements Function0 {
   public final byte variant;
   public final PlayerInfo source;
   public final String name;

   public ReadOnlyStatementProvider(PlayerInfo source, String name, byte variant) {
      this.variant = variant;
      this.source = source;
      this.name = name;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         String fileName = this.name;
         WorkDatabase2 connection = this.source.open(fileName);
         AppHelpers.executeSql(connection, "PRAGMA query_only = 1");
         return connection;
      default:
         return this.source.open(this.name);
      }
   }
}
