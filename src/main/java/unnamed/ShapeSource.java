/*
 * Interface with one method, createPath, yielding a Transformer.
 */
package unnamed;

public interface ShapeSource {
    Transformer createPath();
}
