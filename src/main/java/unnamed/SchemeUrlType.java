/*
 * Sorts URLs into non-scheme, normal scheme, valid instruction and invalid instruction kinds.
 */
package unnamed;

public enum SchemeUrlType {
    NOT_BBC_SCHEME,
    BBC_SCHEME_NORMAL_URL,
    BBC_SCHEME_INSTRUCTION_URL,
    BBC_SCHEME_INSTRUCTION_URL_INVALID
}
