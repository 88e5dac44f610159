/*
 * Exposes the structural-equality policy as the shared default spec.
 */
package unnamed;

public interface Defaults {
   public static final CompositePolicy defaultSpec = CompositePolicy.structuralEqualityPolicy;
}
