// Stand-in for Compose foundation's lazy-layout item provider: a type only.
package unnamed;

public interface ItemSource {
}
