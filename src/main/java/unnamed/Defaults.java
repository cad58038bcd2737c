/*
 * Holds one shared ConfigEntry, built once with argument 7 at class load.
 */
package unnamed;

public abstract class Defaults {
    public static final ConfigEntry defaultSpec = new ConfigEntry(7);
}
