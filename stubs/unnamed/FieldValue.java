// Stand-in for Compose foundation's TextFieldValue: the packed selection range and the composition range.
package unnamed;

public final class FieldValue {
    public final String text;
    public final long selection;
    public final Object composition;

    public FieldValue(String text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
