package unnamed;

/** Builds the key pair the token store's encrypted copy is sealed with (handed on to the encrypted store). */
public class ConfigHolder8 {
}
