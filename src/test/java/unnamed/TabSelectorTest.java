/*
 * Checks TabSelector, an action that sets two states according to its byte tag, both when invoked
 * directly and when remembered in composition and fired from a composed button's click, where the
 * change must recompose the same button with the new tab text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabSelectorTest {
    /**
     * Runs a selector with the tag once and asserts both states afterwards.
     */
    private static void select(MutableState first, MutableState second, int tag, Object firstAfter, Object secondAfter) {
        new TabSelector(first, second, (byte) tag).invoke();
        assertEquals(firstAfter, first.getValue());
        assertEquals(secondAfter, second.getValue());
    }

    @Test
    public void tagsSwitchTabAndSelection() {
        MutableState first = SnapshotStates.mutableStateOf("queue");
        MutableState second = SnapshotStates.mutableStateOf("home");
        // Tag 0 sets the second state to all and the first to player from queue, to home from
        // library; tag 1 clears the first and gives playlists, tag 2 clears the first and empties
        // the second, tag 7 gives empty and create.
        select(first, second, 0, "player", "all");
        first.setValue("library");
        select(first, second, 0, "home", "all");
        select(first, second, 1, null, "playlists");
        select(first, second, 2, null, "");
        select(first, second, 7, "", "create");
    }

    @Test
    public void openingPlaylistsFromAComposedButtonRecomposesWithTheNewTab() {
        MutableState selectedId = SnapshotStates.mutableStateOf(5L);
        MutableState currentTab = SnapshotStates.mutableStateOf("home");
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        // As MainTabContent's home case: the action is remembered, rebuilt when either state changes.
        ComposeHost.setContent(root, (composerValue, flags) -> {
            Composer composer = (Composer) composerValue;
            boolean changed = composer.changed(selectedId) | composer.changed(currentTab);
            Object open = composer.rememberedValue();
            // rememberedValue returns RememberSentinel.empty before anything is stored, so the
            // first composition builds the selector.
            if (changed || open == RememberSentinel.empty) {
                open = new TabSelector(selectedId, currentTab, (byte) 1);
                composer.updateRememberedValue(open);
            }
            ControlButtons.controlButton(null, (String) currentTab.getValue(), (Function0) open, false, false, composer, 0, 24);
            return Unit.INSTANCE;
        });
        Button button = (Button) root.getChildAt(0);
        assertEquals("home", button.getText().toString());

        button.performClick();
        // The click changes both states; idling the main looper runs the recomposition.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(selectedId.getValue());
        // Recomposition updates the existing button in place instead of replacing it.
        assertSame(button, root.getChildAt(0));
        assertEquals("playlists", button.getText().toString());
    }
}
