/*
 * Stand-in for Arity's complex number (org.javia.arity), which no reachable registry serves.
 */
package org.javia.arity;

public class Complex {
    public double re;
    public double im;

    public Complex(double re, double im) {
        this.re = re;
        this.im = im;
    }
}
