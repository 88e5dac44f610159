// Stand-in for Compose UI's Role (its id; see MusicWidgetHelper.viewClassName).
package unnamed;

public final class SemanticsRole {
    public final int value;

    public SemanticsRole(int value) {
        this.value = value;
    }
}
