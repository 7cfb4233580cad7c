/*
 * Holds a header's text, an optional link and an optional subtitle as billboard content, with
 * equality, hashing and text form written by hand over exactly those three fields.
 */
package unnamed

class CollectionHeader2(
  val text: String,
  val link: Link2?,
  val subtitle: String?,
) : BillboardContent {
  override fun equals(other: Any?): Boolean{ 
          return if (this === other) true
          else {
              other is CollectionHeader2 &&
                  this.text == other.text &&
                  this.link == other.link &&
                  this.subtitle == other.subtitle
          }}

  override fun hashCode(): Int{ 
        var r = text.hashCode()
        // A null field contributes 0, so a header with only text hashes to 31 * 31 *
        // text.hashCode().
        r = 31 * r + (link?.hashCode() ?: 0)
        r = 31 * r + (subtitle?.hashCode() ?: 0)
        return r
      } 

  override fun toString() =
        "CollectionHeader(text=$text, link=$link, subtitle=$subtitle)"

}
