/*
 * Joins mp2 and kv1 in one type and adds two accessors, one of them returning
 * kotlinx.serialization.json.b.
 */
package unnamed;

public interface nq8 extends mp2, kv1 {
   lp5 d();

   kotlinx.serialization.json.b l();
}
