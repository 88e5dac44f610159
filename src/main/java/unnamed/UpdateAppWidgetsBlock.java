/*
 * Coroutine body that pushes one prepared RemoteViews to a set of home-screen widgets through
 * AppWidgetManager. invoke builds a fresh copy bound to the given continuation through create and
 * runs it at once; invokeSuspend makes the single non-suspending update and returns Unit.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that hands the widgets their new views.
 */
public final class UpdateAppWidgetsBlock extends SuspendLambda implements Function2 {
    public final Context context;
    public final int[] widgetIds;
    public final RemoteViews views;
    public final byte kind;

    public UpdateAppWidgetsBlock(Context context, int[] widgetIds, RemoteViews views, Continuation completion, byte kind) {
        super(2, completion);
        this.context = context;
        this.widgetIds = widgetIds;
        this.views = views;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each start gets a new instance that shares the context, ids and views but has its own
        // continuation.
        return ((UpdateAppWidgetsBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new UpdateAppWidgetsBlock(context, widgetIds, views, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any widget is updated.
        ResultKt.throwOnFailure(result);
        AppWidgetManager.getInstance(context).updateAppWidget(widgetIds, views);
        return Unit.INSTANCE;
    }
}
