/*
 * Abstract base that joins the draw and semantics modifier contracts in one type and adds no
 * members of its own.
 */
package unnamed;

public abstract class BaseModifier implements DrawModifier, SemanticsModifier {
}
