// Stand-in for the locals flag SwitchingFunction kind 26 reads.
package unnamed;

public final class LocalsHolder {
    public static int flag;

    private LocalsHolder() {
    }
}
