// Stand-in for material3's motion scheme keys.
package unnamed;

public enum MotionToken {
    FastSpatial,
    FastEffects
}
