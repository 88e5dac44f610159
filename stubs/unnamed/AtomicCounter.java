// Stand-in for an atomic int counter.
package unnamed;

public interface AtomicCounter {
    int get();
}
