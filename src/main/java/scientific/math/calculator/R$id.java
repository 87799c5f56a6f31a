/*
 * Declares an empty public final class with no fields or methods.
 */
package scientific.math.calculator;

public final class R$id
{
}
