// Stand-in for Media3's MediaLoadData: a type only.
package unnamed;

public interface MediaLoadData {
}
