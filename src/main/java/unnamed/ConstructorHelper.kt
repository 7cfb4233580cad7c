/*
 * Declares a class that outside code cannot create; it has no members.
 */
package unnamed

class ConstructorHelper private constructor()
