// Stand-in for Compose UI's SemanticsConfiguration: the merge and clear flags it carries.
package unnamed;

public final class SemanticsConfig implements SemanticsReceiver {
    public boolean merging;
    public boolean clearing;
}
