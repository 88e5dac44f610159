// Stand-in for the Compose runtime's StateObject: a state that a snapshot records as written.
package unnamed;

public class Config {
}
