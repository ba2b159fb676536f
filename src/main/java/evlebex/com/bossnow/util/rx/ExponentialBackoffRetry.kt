/*
 * Holds a default retry count and base delay in milliseconds.
 */
package evlebex.com.bossnow.util.rx

private const val RETRY_COUNT = 5
private const val RETRY_DELAY = 1000
