// Stand-in for Compose foundation's lazy item scope: a type only.
package unnamed;

public interface ItemScope {
}
