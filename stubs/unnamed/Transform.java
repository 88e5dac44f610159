// Stand-in for the transform a merged lambda applies to its supplier's value.
package unnamed;

public interface Transform {
    Object map(InputValue value);
}
