// Stand-in for Media3's MediaSource.MediaPeriodId as load events carry it: a type only.
package unnamed;

public interface MediaPeriodId {
}
