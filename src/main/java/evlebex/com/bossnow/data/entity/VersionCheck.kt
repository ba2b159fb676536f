/*
 * Result of an app version check: pass, suggest an update, or force one.
 */
package evlebex.com.bossnow.data.entity

enum class VersionCheck {
    PASS,
    SUGGEST_UPDATE,
    FORCE_UPDATE
}
