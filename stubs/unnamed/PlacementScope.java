// Stand-in for Compose UI's Placeable.PlacementScope: places a child at a position and records the order.
package unnamed;

import java.util.ArrayList;

public final class PlacementScope {
    public final ArrayList<Placeable> placed = new ArrayList<>();

    public void place(Placeable placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
        placed.add(placeable);
    }
}
