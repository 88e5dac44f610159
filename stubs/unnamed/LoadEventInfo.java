// Stand-in for Media3's LoadEventInfo: a type only.
package unnamed;

public interface LoadEventInfo {
}
