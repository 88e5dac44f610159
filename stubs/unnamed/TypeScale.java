// Stand-in for material3's Typography, with the caption style the player's times use.
package unnamed;

public class TypeScale {
    public final TextStyle captionStyle = new TextStyle(12f);
}
