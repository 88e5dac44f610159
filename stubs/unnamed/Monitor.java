// Stand-in for the Compose runtime's snapshot lock object.
package unnamed;

public final class Monitor {
}
