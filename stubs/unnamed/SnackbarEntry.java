// Stand-in for material3's SnackbarData: its visuals, here the message the snackbar shows.
package unnamed;

public final class SnackbarEntry {
    public final CharSequence visuals;

    public SnackbarEntry(CharSequence visuals) {
        this.visuals = visuals;
    }
}
