/*
 * Declares an empty public final class; it holds no members.
 */
package scientific.math.calculator;

public final class R$mipmap
{
}
