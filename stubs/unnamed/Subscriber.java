// Stand-in for a subscriber that a publisher hands on.
package unnamed;

public interface Subscriber {
}
