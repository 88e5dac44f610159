/*
 * Pairs each sort order with its label resource and a Comparator over tracks, which search applies
 * to the matches.
 */
package unnamed;

import com.elritra.axmusic.R;

import java.util.Comparator;

/** The library's sort orders. */
public enum LibraryOrder {
    TITLE(R.string.order_title, Comparator.comparing((FetchParams track) -> track.title, String.CASE_INSENSITIVE_ORDER)),
    /**
     * Artists equal when case is ignored fall back to title, also ignoring case.
     */
    ARTIST(R.string.order_artist, Comparator.comparing((FetchParams track) -> track.artist, String.CASE_INSENSITIVE_ORDER)
            .thenComparing(track -> track.title, String.CASE_INSENSITIVE_ORDER)),
    /**
     * Reversed, so the latest dateAdded comes first.
     */
    RECENT(R.string.order_recent, Comparator.comparingLong((FetchParams track) -> track.dateAdded).reversed());

    public final int label;
    public final Comparator<FetchParams> comparator;

    LibraryOrder(int label, Comparator<FetchParams> comparator) {
        this.label = label;
        this.comparator = comparator;
    }
}
