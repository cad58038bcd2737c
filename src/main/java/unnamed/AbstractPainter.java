/*
 * Empty abstract base that only ties its subclasses to ModifierElement.
 */
package unnamed;

public abstract class AbstractPainter implements ModifierElement {
}
