/*
 * Pairs a primary ExpressionContext with a secondary Expression for callers to read.
 */
package unnamed;

public interface ContentSource
{
    ExpressionContext getPrimary();
    
    Expression getSecondary();
}
