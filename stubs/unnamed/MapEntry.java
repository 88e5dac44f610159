// Stand-in for the Compose runtime's State under the name MainTabContent uses for read-only states.
package unnamed;

public interface MapEntry extends State {
}
