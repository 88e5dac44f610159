// Stand-in for a measured lazy-layout item: a type only.
package unnamed;

public interface MeasuredItem {
}
