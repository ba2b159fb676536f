/*
 * Empty class; its package-private constructor allows creation only inside this package.
 */
package evlebex.com.bossnow.data.entity;

public class TestObj {

    TestObj(){

    }
}
