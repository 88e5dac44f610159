// Stand-in for Compose UI's SemanticsActions: the action key the text-layout lookup reads.
package unnamed;

public final class SemanticsActions {
    public static final SemanticsKey GET_TEXT_LAYOUT_RESULT = new SemanticsKey("GetTextLayoutResult");

    private SemanticsActions() {
    }
}
