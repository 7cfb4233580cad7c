package unnamed

/** A party's id, as Party2 holds it. */
class PartyId
