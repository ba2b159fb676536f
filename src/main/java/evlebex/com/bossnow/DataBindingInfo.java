/*
 * Declares an empty class with no members, and its unused warnings are suppressed.
 */
package evlebex.com.bossnow;

@SuppressWarnings("unused")
public class DataBindingInfo {

}
