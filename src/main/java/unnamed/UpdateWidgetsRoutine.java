/*
 * Coroutine body that hands a widget state and widget ids to MusicWidgetHelper.updateViews and
 * finishes when that call does. label 0 starts the call; if it suspends, the suspension marker is
 * returned and the runtime later resumes invokeSuspend with label 1, which goes straight to
 * returning Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that builds the widget's views for a state and pushes them to the given widgets
 * (MusicWidgetHelper.updateViews).
 */
public final class UpdateWidgetsRoutine extends SuspendLambda implements Function2 {
    public final Context context;
    public final WidgetState state;
    public final int[] widgetIds;
    public final byte kind;
    /**
     * 0 before the first run and 1 once updateViews has started; create does not copy it, so every
     * new instance starts at 0.
     */
    private int label;

    public UpdateWidgetsRoutine(Context context, WidgetState state, int[] widgetIds, Continuation completion, byte kind) {
        super(2, completion);
        this.context = context;
        this.state = state;
        this.widgetIds = widgetIds;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((UpdateWidgetsRoutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new UpdateWidgetsRoutine(context, state, widgetIds, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // Set before the call so that a resume after suspension skips updateViews instead of
            // calling it a second time.
            label = 1;
            Object outcome = MusicWidgetHelper.updateViews(context, state, widgetIds, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
