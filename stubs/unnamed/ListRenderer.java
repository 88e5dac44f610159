// Stand-in for a list renderer that a lambda hands a list and a start index.
package unnamed;

import java.util.List;

public interface ListRenderer {
    void render(List items, int start);
}
