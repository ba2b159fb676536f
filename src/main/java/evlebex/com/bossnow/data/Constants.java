/*
 * Holds the name of the shared-preferences file as a constant nested in a Prefs holder class.
 */
package evlebex.com.bossnow.data;

public class Constants {
    public final static class Prefs {
        public static final String PREF_NAME = "evlebex.com.bossnow.prefs";
    }
}
