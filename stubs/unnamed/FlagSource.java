// Stand-in for Compose foundation's TextFieldScrollerPosition: the scroll offset and its largest value.
package unnamed;

public class FlagSource {
    public volatile float offset;
    public volatile float maximum;
}
