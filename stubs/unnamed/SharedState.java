// Stand-in for the type of CompositePolicy's static sharedState field, which nothing sets.
package unnamed;

public final class SharedState {
}
