// Stand-in for Compose's measure-policy lambdas merged by kind; kind 9 is the snackbar's one row (text, action and
// dismiss action side by side), which the renderer shows as a row centred vertically.
package unnamed;

import android.view.Gravity;

public final class MeasurePolicyLambda extends RowPolicy {
    public final byte kind;

    public MeasurePolicyLambda(byte kind) {
        super(null, Gravity.CENTER_VERTICAL);
        this.kind = kind;
    }
}
