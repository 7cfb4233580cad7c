/*
 * Lists the two experience kinds, DEFAULT and SPORT.
 */
package unnamed;

public enum ExperienceType {
    DEFAULT,
    SPORT;

}
