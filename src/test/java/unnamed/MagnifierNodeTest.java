/*
 * Checks that the magnifier node places its centre at the pointer position plus the offset
 * returned by the source-centre lambda, and creates the platform magnifier only once a position is
 * known. The test moves the position and rechecks the centre. It also checks that the size
 * listener fires once, not on every move. Each step calls observeState, after which the test reads
 * the recomputed fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MagnifierNodeTest {
    @Test
    public void magnifierIsShownAtTheNodePositionPlusTheSourceCenterAndFollowsIt() {
        List<Object> centers = new ArrayList<>();
        // The source centre is (10, 20) at any density, so each expected centre is the pointer
        // position shifted by that offset; the listener collects every value the node reports.
        MagnifierNode node = new MagnifierNode(density -> new PointValue(OffsetValue.pack(10f, 20f)), centers::add, null);
        node.view = new View(RuntimeEnvironment.getApplication());
        node.density = () -> 2f;
        // Without a position the centre stays UNSPECIFIED and no magnifier is built.
        node.observeState();
        assertEquals(OffsetValue.UNSPECIFIED, node.center);
        assertNull(node.magnifier);

        PointerPosition position = new PointerPosition(OffsetValue.pack(100f, 50f));
        node.setPosition(position);
        node.observeState();
        // (100, 50) + (10, 20) = (110, 70).
        assertEquals(OffsetValue.pack(110f, 70f), node.center);
        assertNotNull(node.magnifier);
        // The platform magnifier is 100 x 48 px: its centre reported in dp at density 2.
        assertEquals(1, centers.size());
        assertEquals(OffsetValue.pack(25f, 12f), ((OffsetValue) centers.get(0)).packedValue);

        // The same PointerPosition object is mutated and passed again, so the node must re-read it
        // rather than compare object identity.
        position.positionInRoot = OffsetValue.pack(200f, 80f);
        node.setPosition(position);
        node.observeState();
        // (200, 80) + (10, 20) = (210, 100).
        assertEquals(OffsetValue.pack(210f, 100f), node.center);
        // Moving the magnifier does not report a second value, so the listener fires only when the
        // magnifier is first created.
        assertEquals(1, centers.size());
    }
}
