/*
 * Holds a single int constant, inlined by javac into each class that reads it.
 */
package androidx.appcompat;

public final class R$bool {
    public static final int O0OO0OO0Oo = 2131034112;
}
