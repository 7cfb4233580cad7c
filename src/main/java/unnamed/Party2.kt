/*
 * A party with a name, an id and optional colours; toString prints it under the name Party.
 */
package unnamed

public data class Party2(
  val name: String,
  val id: PartyId,
  val textColor: String?,
  val backgroundColor: String?,
) {
  override fun toString(): String =
    "Party(name=${this.name}, id=${this.id}, textColor=${this.textColor}, backgroundColor=${this.backgroundColor})"
}
