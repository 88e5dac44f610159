// Stand-in for Media3's TrackSelectionOverride: the overrides are keyed by the track group it overrides (position).
package unnamed;

public final class TagEntry {
    public final Object position;

    public TagEntry(Object position) {
        this.position = position;
    }
}
