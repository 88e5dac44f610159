// Stand-in for a signal that a lambda fires.
package unnamed;

public interface Signal {
    void fire();
}
