// Stand-in for Compose UI's CompositionLocalConsumerModifierNode under its other name.
package unnamed;

public interface SourceNode extends LocalReader {
}
