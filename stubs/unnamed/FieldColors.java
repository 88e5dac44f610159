// Stand-in for material3's TextFieldColors: the indicator and container colours (packed) by field state.
package unnamed;

public final class FieldColors {
    public long focusedIndicatorColor;
    public long unfocusedIndicatorColor;
    public long disabledIndicatorColor;
    public long errorIndicatorColor;
    public long focusedContainerColor;
    public long unfocusedContainerColor;
    public long disabledContainerColor;
    public long errorContainerColor;
}
