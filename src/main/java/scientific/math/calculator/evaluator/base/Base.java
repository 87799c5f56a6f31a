/*
 * Enumerates four number bases, each holding its radix (2, 8, 10 or 16), returned by
 * getQuickSerializable.
 */
package scientific.math.calculator.evaluator.base;

public enum Base {
    BINARY(2),
    OCTAL(8),
    DECIMAL(10),
    HEXADECIMAL(16);

    public int quickSerializable;

    Base(int quickSerializable) {
        this.quickSerializable = quickSerializable;
    }

    public int getQuickSerializable() {
        return quickSerializable;
    }
}
