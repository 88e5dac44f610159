/*
 * Collects static helpers for several separate jobs: refreshing a home-screen music widget,
 * Compose composables for a snackbar and a selection dot, building a vector painter, predicates on
 * pointer state, text style defaulting, and array copy helpers. On the widget path, updateWidget
 * records a WidgetState in MusicWidget.lastState and in the "music_widget" preferences, and starts
 * a job through MusicWidget.updateJob only when the state changed; readState rebuilds a state from
 * those preferences, and updateViews turns a state into RemoteViews. The composables follow the
 * composer's restart-group protocol: compute a dirty mask, run or skip the body, then register a
 * restart block that captures the same arguments. rememberVectorPainter relies on buildGroup to
 * copy a vector tree into components, and it rebuilds only when the image generation or the
 * density changes.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Path;
import android.net.Uri;
import android.widget.RemoteViews;

import com.elritra.axmusic.R;
import com.elritra.axmusic.playback.MusicWidget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public abstract class MusicWidgetHelper
{
    /**
     * Passed as the alpha to ColorValue.withAlpha for the two disabled selection colors that
     * coloredSurface builds from a color scheme.
     */
    public static final float disabledAlpha = 0.38F;
    public static ImageVector cachedImageVector;

    /**
     * Maps a role code to an Android widget class name by plain comparison. Only codes 0, 1, 3, 5,
     * 6 and 7 have a name, so 2, 4, negatives and anything above 7 return null. For example, role
     * 6 gives "android.widget.Spinner".
     */
    public static final String viewClassName(final int role) {
        String className = null;
        if (role == 0) {
            className = "android.widget.Button";
        }
        else if (role == 1) {
            className = "android.widget.CheckBox";
        }
        else if (role == 3) {
            className = "android.widget.RadioButton";
        }
        else if (role == 5) {
            className = "android.widget.ImageView";
        }
        else if (role == 6) {
            className = "android.widget.Spinner";
        }
        else if (role == 7) {
            className = "android.widget.NumberPicker";
        }
        return className;
    }

    /**
     * A null fetchParams, title or artist becomes an empty string, and a null fetchParams gives
     * album 0. The resulting WidgetState is compared by equality with MusicWidget.lastState, so
     * calling again with the same title, artist, album and playing flag writes no preferences and
     * starts no job. A change in any one of the four fields leads to a preference write and, if
     * widgets exist, a new update job.
     */
    public static void updateWidget(final Context context, final FetchParams fetchParams, final boolean playing) {
        final Context applicationContext = context.getApplicationContext();
        String rawTitle;
        if (fetchParams == null) {
            rawTitle = null;
        }
        else {
            rawTitle = fetchParams.title;
        }
        String title;
        // Normalising to "" matches the defaults used by readState, so the stored and rebuilt
        // states agree when no title was ever given.
        if ((title = rawTitle) == null) {
            title = "";
        }
        String rawArtist;
        if (fetchParams == null) {
            rawArtist = null;
        }
        else {
            rawArtist = fetchParams.artist;
        }
        String artist;
        if ((artist = rawArtist) == null) {
            artist = "";
        }
        // Album 0 is the fallback for a missing fetchParams; updateViews treats any album id of 0
        // or less as having no cover art.
        final WidgetState widgetState = new WidgetState(title, artist, (fetchParams != null) ? fetchParams.albumId : 0L, playing);
        if (!Intrinsics.areEqual(MusicWidget.lastState, widgetState)) {
            MusicWidget.lastState = widgetState;
            // Preferences are written before the widget check so that readState sees the latest
            // values for widgets added later. apply() writes asynchronously.
            applicationContext.getSharedPreferences("music_widget", Context.MODE_PRIVATE).edit().putString("title", title).putString("artist", artist).putLong("album", (fetchParams != null) ? fetchParams.albumId : 0L).putBoolean("playing", playing).apply();
            final int[] appWidgetIds = AppWidgetManager.getInstance(applicationContext).getAppWidgetIds(new ComponentName(applicationContext, MusicWidget.class));
            // Dereferencing the array makes a null result fail here with a NullPointerException,
            // before the length check.
            appWidgetIds.getClass();
            // With no placed widgets the state is still recorded and persisted, but no update job
            // is launched.
            if (appWidgetIds.length != 0) {
                // The previous job is cancelled before the new one is stored, so a quick series of
                // state changes leaves only the newest job referenced from MusicWidget.updateJob.
                final Job updateJob = MusicWidget.updateJob;
                if (updateJob != null) {
                    updateJob.cancel(null);
                }
                MusicWidget.updateJob = Anim.launch(MusicWidget.scope, null, new UpdateWidgetsRoutine(applicationContext, widgetState, appWidgetIds, null, (byte)11), 3);
            }
        }
    }

    /**
     * Lays out a snackbar row as one outer layout node holding up to three boxes tagged "text",
     * "action" and "dismissAction". The remembered measure policy decides placement. The text box
     * is always emitted, and each action box only when its slot is non-null. The colors and text
     * style reach the action content through composition locals, not as arguments.
     */
    public static final void snackbarLayout(final ContentSlot contentSlot, final Function2 action, final Function2 dismissAction, final TextStyle textStyle, final long actionColor, final long dismissActionColor, final Composer composer, final int changed) {
        composer.startRestartGroup(-931325388);
        // Each parameter owns a three-bit group in dirty. The smaller bit marks it unchanged and
        // the doubled bit marks it changed: contentSlot uses 2 or 4, action 16 or 32, and so on up
        // to dismissActionColor with 65536 or 131072.
        final int dirty = changed | (composer.changedInstance(contentSlot) ? 4 : 2) | (composer.changedInstance(action) ? 32 : 16) | (composer.changedInstance(dismissAction) ? 256 : 128) | (composer.changed(textStyle) ? 2048 : 1024) | (composer.changedLong(actionColor) ? 16384 : 8192) | (composer.changedLong(dismissActionColor) ? 131072 : 65536);
        // 74898 is 0x12492, which is exactly the "unchanged" bit of each of the six groups. The
        // second argument is therefore false only when bit 0 is clear and every parameter reported
        // no change.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            float endPadding;
            // Without a dismiss button the row keeps 8 dp of end padding. With one, the end
            // padding drops to 0, so the icon sits at the edge.
            if (dismissAction == null) {
                endPadding = 8.0f;
            }
            else {
                endPadding = 0.0f;
            }
            final ModifierCompanion companion = ModifierCompanion.INSTANCE;
            final Modifier paddedModifier = Transformer.paddingDefaults(companion, 16.0f, 0.0f, endPadding, 0.0f, 10);
            Object remembered;
            // The measure policy is created once on first composition and reused from the slot
            // table afterwards, because the constructor takes no inputs that could change.
            if ((remembered = composer.rememberedValue()) == ComposerEmpty.EMPTY) {
                remembered = new MeasurePolicyLambda((byte)9);
                composer.updateRememberedValue(remembered);
            }
            final MeasurePolicy measurePolicy = (MeasurePolicy)remembered;
            final int keyHash = Transformer.compositeKeyHash(composer);
            final CompositionLocalMap locals = composer.currentLocals();
            final Modifier materialized = Coroutines.materialize(composer, paddedModifier);
            UiNode.COMPANION.getClass();
            // Node emission follows a fixed order: start a reusable node, create it when inserting
            // or reuse the existing one, then set the measure policy, locals, key hash and
            // modifier. end(true) closes it. The same sequence repeats for each child box.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            }
            else {
                composer.useNode();
            }
            Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(NodeSetters.SET_LOCALS, composer, locals);
            final NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written when the node is new or when the remembered hash differs,
            // which avoids a redundant set on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // The text box carries the layout id "text" and 6 dp of vertical padding so the
            // measure policy can find it among the children.
            final Modifier textModifier = Transformer.paddingSymmetric(Anim.layoutId(companion, "text"), 0.0f, 6.0f, 1);
            final Alignment topStart = NodeSetters.TOP_START;
            final MeasurePolicy textPolicy = BoxLayout.measurePolicy(topStart, false);
            final int textKeyHash = Transformer.compositeKeyHash(composer);
            final CompositionLocalMap textLocals = composer.currentLocals();
            final Modifier textMaterialized = Coroutines.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            }
            else {
                composer.useNode();
            }
            Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, textPolicy);
            Updater.set(NodeSetters.SET_LOCALS, composer, textLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                ComposeHelpers.applyKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            Updater.set(NodeSetters.SET_MODIFIER, composer, textMaterialized);
            // dirty & 0xE is contentSlot's own bit group, passed so the slot sees whether it
            // changed.
            contentSlot.invoke(composer, (dirty & 0xE));
            composer.end(true);
            // The present and absent branches use different replace-group keys, so the composer
            // treats switching an action on or off as replacing a group rather than diffing
            // mismatched content.
            if (action != null) {
                composer.startReplaceGroup(-1014168049);
                final Modifier actionModifier = Anim.layoutId(companion, "action");
                final MeasurePolicy actionPolicy = BoxLayout.measurePolicy(topStart, false);
                final int actionKeyHash = Transformer.compositeKeyHash(composer);
                final CompositionLocalMap actionLocals = composer.currentLocals();
                final Modifier actionMaterialized = Coroutines.materialize(composer, actionModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                }
                else {
                    composer.useNode();
                }
                Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, actionPolicy);
                Updater.set(NodeSetters.SET_LOCALS, composer, actionLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), actionKeyHash)) {
                    ComposeHelpers.applyKeyHash(actionKeyHash, composer, actionKeyHash, setKeyHash);
                }
                Updater.set(NodeSetters.SET_MODIFIER, composer, actionMaterialized);
                // The action content receives the action color as content color and the given text
                // style. dirty & 0x70 is the action's bit group, already in slot 1 where
                // provideAll expects the content lambda's flags.
                LocalProviders.provideAll(new ProvidedValue[] { ContentColorLocal.LOCAL.provides(new ColorValue(actionColor)), TextStyleLocal.LOCAL.provides(textStyle) }, action, composer, (0x8 | (dirty & 0x70)));
                composer.end(true);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(-1013852841);
                composer.end(false);
            }
            if (dismissAction != null) {
                composer.startReplaceGroup(-1013804481);
                final Modifier dismissModifier = Anim.layoutId(companion, "dismissAction");
                final MeasurePolicy dismissPolicy = BoxLayout.measurePolicy(topStart, false);
                final int dismissKeyHash = Transformer.compositeKeyHash(composer);
                final CompositionLocalMap dismissLocals = composer.currentLocals();
                final Modifier dismissMaterialized = Coroutines.materialize(composer, dismissModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                }
                else {
                    composer.useNode();
                }
                Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, dismissPolicy);
                Updater.set(NodeSetters.SET_LOCALS, composer, dismissLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), dismissKeyHash)) {
                    ComposeHelpers.applyKeyHash(dismissKeyHash, composer, dismissKeyHash, setKeyHash);
                }
                Updater.set(NodeSetters.SET_MODIFIER, composer, dismissMaterialized);
                // dismissAction's bits sit at 0x380. Shifting right by 3 moves them to 0x70, the
                // content lambda's slot in provide. Only the color is provided here, with no text
                // style, unlike the action branch.
                LocalProviders.provide(ContentColorLocal.LOCAL.provides(new ColorValue(dismissActionColor)), dismissAction, composer, (0x8 | (dirty >> 3 & 0x70)));
                composer.end(true);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(-1013535401);
                composer.end(false);
            }
            // Closes the outer layout node that was opened before the text box.
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the composer may restart this function alone, so the block
        // captures every argument and the original changed flags to replay the call.
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SnackbarLayoutRestart(contentSlot, action, dismissAction, textStyle, actionColor, dismissActionColor, changed);
        }
    }

    /**
     * Draws a radio-style circle on a canvas: a ring in the state color and an inner dot whose
     * radius animates between 0 and 6 dp. Colors come from the caller or from the current color
     * scheme. When onClick is non-null the circle becomes selectable and gains a minimum touch
     * size.
     */
    public static final void coloredSurface(final boolean selected, final Function0 onClick, final Modifier modifier, boolean enabled, final SelectionColors colors, final Composer composer, final int changed) {
        composer.startRestartGroup(408580840);
        // Only selected and onClick are compared individually. The fixed bits 0x32D80 fill in the
        // groups of the remaining parameters without consulting the composer.
        final int dirty = changed | (composer.changedBoolean(selected) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | 0x32D80;
        Modifier resolvedModifier;
        SelectionColors resolvedColors;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            Modifier companion = ModifierCompanion.INSTANCE;
            // When bit 0 of changed is set and the defaults are still valid, the caller's modifier
            // and colors are kept. Otherwise every defaulted parameter is recomputed.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedColors = colors;
            }
            else {
                final ColorScheme colorScheme = (ColorScheme)composer.consume(ColorSchemes.LOCAL);
                final SelectionColors cached = colorScheme.cachedSelectionColors;
                // Selection colors are built once per color scheme and cached on it. The disabled
                // variants use disabledAlpha.
                if (cached == null) {
                    resolvedColors = new SelectionColors(ColorSchemes.colorFor(colorScheme, RadioButtonTokens.SELECTED_ICON_COLOR), ColorSchemes.colorFor(colorScheme, RadioButtonTokens.UNSELECTED_ICON_COLOR), ColorValue.withAlpha(disabledAlpha, ColorSchemes.colorFor(colorScheme, RadioButtonTokens.DISABLED_SELECTED_ICON_COLOR)), ColorValue.withAlpha(disabledAlpha, ColorSchemes.colorFor(colorScheme, RadioButtonTokens.DISABLED_UNSELECTED_ICON_COLOR)));
                    colorScheme.cachedSelectionColors = resolvedColors;
                }
                else {
                    resolvedColors = cached;
                }
                resolvedModifier = companion;
                // On the defaults path enabled is reset to true together with the modifier and
                // colors, overriding the value that was passed.
                enabled = true;
            }
            composer.endDefaults();
            // The dot radius animates to 6 dp when selected and 0 dp when not, using the fast
            // spatial motion spec.
            final AnimatedState dotRadius = DpAnimations.animateDp(selected ? 6.0f : 0.0f, MotionSchemes.spec(MotionToken.FastSpatial, composer), composer);
            // Pick the color for the current enabled/selected combination
            long color;
            if (enabled && selected) {
                color = resolvedColors.selectedColor;
            }
            else if (enabled && !selected) {
                color = resolvedColors.unselectedColor;
            }
            else if (!enabled && selected) {
                color = resolvedColors.disabledSelectedColor;
            }
            else {
                color = resolvedColors.disabledUnselectedColor;
            }
            AnimatedState animatedColor;
            // Enabled colors animate with the default effects spec. Disabled colors jump straight
            // to their value through rememberUpdated. Each branch has its own replace-group key so
            // the two never share slots.
            if (enabled) {
                composer.startReplaceGroup(1194696477);
                animatedColor = ColorAnimations.animateColor(color, MotionSchemes.spec(MotionToken.DefaultEffects, composer), composer);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(1194874138);
                animatedColor = StateHelpers.rememberUpdated(new ColorValue(color), composer);
                composer.end(false);
            }
            // The ripple radius is half the state layer size. With a null onClick neither
            // selectable nor the minimum interactive size is added, and the circle is
            // display-only.
            final Modifier selectableModifier = onClick != null ? CollectionUtils.selectable(companion, selected, null, Ripples.ripple(false, RadioButtonTokens.STATE_LAYER_SIZE / 2.0f, 4), enabled, new SemanticsRole(3), onClick) : companion;
            if (onClick != null) {
                companion = MinimumInteractiveModifier.INSTANCE;
            }
            // The order of the chain is the caller's modifier, then the optional minimum
            // interactive size, then selectable. The result wraps its content, gets 2 dp of
            // padding, and is fixed to ICON_SIZE in both dimensions.
            final Modifier padded = Transformer.padding(SizeModifiers.wrapContent(resolvedModifier.then(companion).then(selectableModifier)), 2.0f);
            final float iconSize = RadioButtonTokens.ICON_SIZE;
            final Modifier canvasModifier = padded.then(new SizeConstraint(iconSize, iconSize, iconSize, iconSize, false));
            // The draw lambda reads both animated states, so it is rebuilt whenever either state
            // object changes identity, and also on first composition.
            final boolean invalid = composer.changed(animatedColor) | composer.changed(dotRadius);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerEmpty.EMPTY) {
                remembered = new AnimatedColorDrawLambda(animatedColor, dotRadius, (byte)26);
                composer.updateRememberedValue(remembered);
            }
            Canvases.canvas(canvasModifier, (Function1)remembered, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedColors = colors;
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ColoredSurfaceRestart(selected, onClick, resolvedModifier, enabled, resolvedColors, changed);
        }
    }

    /**
     * Builds the snackbar container by passing a remembered body lambda to Surfaces.surface with
     * the container elevation from SnackbarTokens. The body lambda wraps the action, content slot,
     * dismiss action and their colors, so surface only handles the shape, colors and elevation.
     */
    public static final void progressIndicator(final Modifier modifier, final Function2 action, final Function2 dismissAction, final SpanStyle spanStyle, final long containerColor, final long contentColor, final long actionContentColor, final long dismissActionContentColor, final ContentSlot contentSlot, final Composer composer, final int changed) {
        composer.startRestartGroup(-1218779924);
        int dirty;
        // A zero group in changed means the caller supplied no knowledge for that parameter, so
        // the composer is asked directly. A non-zero group is copied through as given.
        if ((changed & 0x6) == 0x0) {
            dirty = ((composer.changed(modifier) ? 4 : 2) | changed);
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (composer.changedInstance(action) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (composer.changedInstance(dismissAction) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= (composer.changedBoolean(false) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= (composer.changed(spanStyle) ? 16384 : 8192);
        }
        if ((changed & 0x30000) == 0x0) {
            dirty |= (composer.changedLong(containerColor) ? 131072 : 65536);
        }
        if ((changed & 0x180000) == 0x0) {
            dirty |= (composer.changedLong(contentColor) ? 1048576 : 524288);
        }
        if ((changed & 0xC00000) == 0x0) {
            dirty |= (composer.changedLong(actionContentColor) ? 8388608 : 4194304);
        }
        if ((changed & 0x6000000) == 0x0) {
            dirty |= (composer.changedLong(dismissActionContentColor) ? 67108864 : 33554432);
        }
        if ((changed & 0x30000000) == 0x0) {
            dirty |= (composer.changedInstance(contentSlot) ? 536870912 : 268435456);
        }
        // 306783378 is 0x12492492, the "unchanged" bit of all ten parameter groups. The body can
        // be skipped only when each of them matched and bit 0 is clear.
        if (composer.shouldExecute(1 & dirty, (dirty & 0x12492493) != 306783378)) {
            composer.startDefaults();
            if ((changed & 0x1) != 0x0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            final float elevation = SnackbarTokens.CONTAINER_ELEVATION;
            // The body lambda is remembered under a fixed key and captures the action slots, the
            // content slot and the action colors, so those values reach the surface content
            // without surface taking them as parameters.
            final ContentSlot body = ComposableLambdas.remember(-1343524879, new SnackbarBodyLambda(action, contentSlot, dismissAction, actionContentColor, dismissActionContentColor), composer);
            // Shifting by 9 moves parameter groups 4, 5 and 6 (spanStyle, containerColor,
            // contentColor at bits 13 to 21) down to groups 1, 2 and 3, the positions those values
            // take in the surface call. The masks 0x70, 0x380 and 0x1C00 pick exactly those
            // groups.
            final int shifted = dirty >> 9;
            Surfaces.surface(modifier, spanStyle, containerColor, contentColor, 0.0F, elevation, null, body, composer, (dirty & 0xE) | 0xC30000 | (shifted & 0x70) | (shifted & 0x380) | (shifted & 0x1C00), 80);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProgressIndicatorRestart(modifier, action, dismissAction, spanStyle, containerColor, contentColor, actionContentColor, dismissActionContentColor, contentSlot, changed);
        }
    }

    /**
     * Resolves snackbar defaults from SnackbarTokens and renders the entry through
     * progressIndicator, passing null for both action slots. The entry's content is delivered as a
     * remembered lambda.
     */
    public static final void progressIndicatorWrapper(final SnackbarEntry entry, final Modifier modifier, final SpanStyle spanStyle, long containerColor, long contentColor, long actionColor, long actionContentColor, long dismissActionContentColor, final Composer composer, final int changed) {
        composer.startRestartGroup(274621471);
        int entryDirty;
        if ((changed & 0x6) == 0x0) {
            entryDirty = (composer.changed(entry) ? 4 : 2) | changed;
        }
        else {
            entryDirty = changed;
        }
        // 0x1B0 fills the groups of modifier and spanStyle. The later ORs set the low bit of each
        // color group, so only the entry is actually compared through the composer.
        int dirty = entryDirty | 0x1B0;
        if ((changed & 0xC00) == 0x0) {
            dirty = entryDirty | 0x5B0;
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= 0x2000;
        }
        if ((changed & 0x30000) == 0x0) {
            dirty |= 0x10000;
        }
        if ((changed & 0x180000) == 0x0) {
            dirty |= 0x80000;
        }
        if ((changed & 0xC00000) == 0x0) {
            dirty |= 0x400000;
        }
        if ((changed & 0x6000000) == 0x0) {
            dirty |= 0x2000000;
        }
        Modifier resolvedModifier;
        SpanStyle resolvedShape;
        if (composer.shouldExecute(1 & dirty, (dirty & 0x2492493) != 38347922)) {
            composer.startDefaults();
            int flags;
            // This branch is taken when the caller passed bit 0 and the defaults are still valid.
            // The caller's shape and modifier are then used, and the colors keep their passed
            // values.
            if ((changed & 0x1) != 0x0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedShape = spanStyle;
                flags = dirty & 0xF00003FF;
                resolvedModifier = modifier;
            }
            else {
                // actionColor and actionContentColor both resolve from ACTION_COLOR, so on this
                // path they always end up equal.
                resolvedShape = Shapes.fromToken(SnackbarTokens.CONTAINER_SHAPE, composer);
                containerColor = ColorSchemes.currentColorFor(SnackbarTokens.CONTAINER_COLOR, composer);
                contentColor = ColorSchemes.currentColorFor(SnackbarTokens.SUPPORTING_TEXT_COLOR, composer);
                final ColorToken actionToken = SnackbarTokens.ACTION_COLOR;
                actionColor = ColorSchemes.currentColorFor(actionToken, composer);
                actionContentColor = ColorSchemes.currentColorFor(actionToken, composer);
                dismissActionContentColor = ColorSchemes.currentColorFor(SnackbarTokens.ICON_COLOR, composer);
                resolvedModifier = ModifierCompanion.INSTANCE;
                flags = dirty & 0xF00003FF;
            }
            composer.endDefaults();
            // The visuals are dereferenced so a null visuals fails here. The two empty replace
            // groups keep the group structure stable between recompositions.
            entry.visuals.getClass();
            composer.startReplaceGroup(-663517017);
            composer.end(false);
            entry.visuals.getClass();
            composer.startReplaceGroup(-662974393);
            composer.end(false);
            // The modifier gets 12 dp of padding before being passed on. 0x30000000 fills
            // contentSlot's group, so progressIndicator does not re-check the freshly remembered
            // lambda itself.
            progressIndicator(Transformer.padding(resolvedModifier, 12.0f), null, null, resolvedShape, containerColor, contentColor, actionContentColor, dismissActionContentColor, ComposableLambdas.remember(-1266389126, new SnackbarContentLambda(entry, (byte)1), composer), composer, (flags << 3) & 0x1C00 | 0x30000000);
        }
        else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedShape = spanStyle;
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProgressIndicatorWrapperRestart(entry, resolvedModifier, resolvedShape, containerColor, contentColor, actionColor, actionContentColor, dismissActionContentColor, changed);
        }
    }

    /**
     * True only on the press edge, where the previous sample was up and the current one is down,
     * and only while the state is not consumed. A consumed press returns false.
     */
    public static final boolean isFullyDismissed(final DismissState dismissState) {
        if (!dismissState.isConsumed()) {
            if (!dismissState.previousDown && dismissState.down) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same press-edge test as isFullyDismissed, but it ignores consumption.
     */
    public static final boolean isRevealed(final DismissState dismissState) {
        return !dismissState.previousDown && dismissState.down;
    }

    /**
     * Release edge, previously down and now up, counted only when not consumed.
     */
    public static final boolean isHiddenAndSettled(final DismissState dismissState) {
        return !dismissState.isConsumed() && dismissState.previousDown && !dismissState.down;
    }

    /**
     * Release edge regardless of consumption.
     */
    public static final boolean isLeaving(final DismissState dismissState) {
        return dismissState.previousDown && !dismissState.down;
    }

    // Copies the attributes of a vector group and its children into the component tree
    public static final void buildGroup(final GroupComponent target, final VectorGroup group) {
        // Each child is mapped by its own index into the target, so the component order follows
        // the vector group's child order. Nodes that are neither paths nor groups are passed over.
        final ArrayList children = group.children;
        final int size = children.size();
        for (int index = 0; index < size; index++) {
            final VectorNode node = (VectorNode)children.get(index);
            if (node instanceof VectorPath) {
                final PathComponent component = new PathComponent();
                final VectorPath vectorPath = (VectorPath)node;
                component.pathData = vectorPath.pathData;
                component.pathDirty = true;
                component.invalidate();
                final int fillType = vectorPath.fillType;
                // Only fill type 1 selects EVEN_ODD; every other value, including 0, selects
                // WINDING.
                component.path.androidPath.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                component.invalidate();
                component.invalidate();
                component.fill = vectorPath.fill;
                component.invalidate();
                component.fillAlpha = vectorPath.fillAlpha;
                component.invalidate();
                component.stroke = vectorPath.stroke;
                component.invalidate();
                component.strokeAlpha = vectorPath.strokeAlpha;
                component.invalidate();
                component.strokeWidth = vectorPath.strokeWidth;
                // Stroke width, cap, join and miter each set strokeDirty, and the trim values set
                // trimDirty. This lets the component rebuild only the affected derived path data.
                // invalidate follows each property write.
                component.strokeDirty = true;
                component.invalidate();
                component.strokeCap = vectorPath.strokeCap;
                component.strokeDirty = true;
                component.invalidate();
                component.strokeJoin = vectorPath.strokeJoin;
                component.strokeDirty = true;
                component.invalidate();
                component.strokeMiter = vectorPath.strokeMiter;
                component.strokeDirty = true;
                component.invalidate();
                component.trimStart = vectorPath.trimStart;
                component.trimDirty = true;
                component.invalidate();
                component.trimEnd = vectorPath.trimEnd;
                component.trimDirty = true;
                component.invalidate();
                component.trimOffset = vectorPath.trimOffset;
                component.trimDirty = true;
                component.invalidate();
                target.insertAt(index, component);
            }
            else if (node instanceof VectorGroup) {
                final GroupComponent child = new GroupComponent();
                final VectorGroup childGroup = (VectorGroup)node;
                child.name = childGroup.name;
                child.invalidate();
                child.rotation = childGroup.rotation;
                // Every transform property sets matrixDirty, so the group's matrix is recomputed
                // once from all seven values. The clip path has its own flag.
                child.matrixDirty = true;
                child.invalidate();
                child.scaleX = childGroup.scaleX;
                child.matrixDirty = true;
                child.invalidate();
                child.scaleY = childGroup.scaleY;
                child.matrixDirty = true;
                child.invalidate();
                child.translationX = childGroup.translationX;
                child.matrixDirty = true;
                child.invalidate();
                child.translationY = childGroup.translationY;
                child.matrixDirty = true;
                child.invalidate();
                child.pivotX = childGroup.pivotX;
                child.matrixDirty = true;
                child.invalidate();
                child.pivotY = childGroup.pivotY;
                child.matrixDirty = true;
                child.invalidate();
                child.clipPathData = childGroup.clipPathData;
                child.clipPathDirty = true;
                child.invalidate();
                // The child's own children are filled in recursively before the child is attached,
                // so a whole subtree is complete when it is inserted. Recursion depth equals the
                // nesting depth of the vector.
                buildGroup(child, childGroup);
                target.insertAt(index, child);
            }
        }
    }

    // Formats a nanosecond duration rounded to s, ms or µs, padded to six characters
    public static final String formatDuration(final long nanos) {
        // Positive values round half up, and values of zero or below subtract half before
        // truncating division, so they round away from zero. The cutoffs at 999500 switch units
        // before rounding could produce 1000. For example, 1,234,567 ns gives (1,234,567 +
        // 500,000) / 1,000,000 = 1, formatted as "  1 ms", while -1,500 ns gives (-2,000) / 1,000
        // = -2, formatted as " -2 µs". The seconds suffix "s " keeps a trailing space, so all
        // units are three characters wide.
        return String.format("%6s", Arrays.copyOf(new Object[] { nanos <= -999500000L ? (nanos - 500000000L) / 1000000000L + " s "
                : nanos <= -999500L ? (nanos - 500000L) / 1000000L + " ms"
                : nanos <= 0L ? (nanos - 500L) / 1000L + " \u00b5s"
                : nanos < 999500L ? (nanos + 500L) / 1000L + " \u00b5s"
                : nanos < 999500000L ? (nanos + 500000L) / 1000000L + " ms" : (nanos + 500000000L) / 1000000000L + " s " }, 1));
    }

    /**
     * The text layout action fills the list it is given. A result is returned only when the node
     * has that action, the action is non-null and it reports success. In every other case the
     * method returns null.
     */
    public static final TextLayout getTextLayoutResult(final SemanticsNode node) {
        final ArrayList results = new ArrayList<>();
        final SemanticsKey key = SemanticsActions.GET_TEXT_LAYOUT_RESULT;
        final Object value = node.getConfig().getOrNull(key);
        final ActionEntry entry = (ActionEntry)(value == null ? null : value);
        if (entry != null) {
            final Function1 action = (Function1)entry.action;
            if (action != null && (Boolean)action.invoke(results)) {
                return (TextLayout)results.get(0);
            }
        }
        return null;
    }

    // Five bits of the hash at the given shift
    public static final int indexSegment(final int hash, final int shift) {
        // The result always lies in 0 to 31. For example, hash 675 (binary 1010100011) with shift
        // 5 gives 675 >> 5 = 21, and 21 & 31 = 21. The arithmetic shift sign-fills negative
        // hashes, but the mask keeps only five bits.
        return hash >> shift & 0x1F;
    }

    /**
     * Returns a new array two cells longer, and the input is left as it was. Cells before index
     * keep their place, cells from index on move right by two, and key and value fill the gap. For
     * example, [a, b, c, d] with index 2 gives [a, b, K, V, c, d].
     */
    public static final Object[] insertEntryAtIndex(final Object[] array, final int index, final Object key, final Object value) {
        final Object[] result = new Object[array.length + 2];
        ArrayUtils.copyIntoWithDefaults(0, index, 6, array, result);
        ArrayUtils.copyInto(index + 2, index, array.length, array, result);
        result[index] = key;
        result[index + 1] = value;
        return result;
    }

    /**
     * Position, size and padding are each two values packed into a long, with x in the high 32
     * bits and y in the low 32. The position and padding halves are float bits, while the size
     * halves are integers.
     */
    public static final boolean isOutOfBounds(final DismissState dismissState, final long size, final long padding) {
        // Padding widens the allowed area only when type is 1. For any other type the factor is 0
        // and the bounds are exactly 0 to width and 0 to height.
        final int touchFactor = dismissState.type == 1 ? 1 : 0;
        final long position = dismissState.position;
        final float x = Float.intBitsToFloat((int)(position >> 32));
        final float y = Float.intBitsToFloat((int)(position & 0xFFFFFFFFL));
        final float paddingX = Float.intBitsToFloat((int)(padding >> 32));
        final float factor = touchFactor;
        final float horizontal = paddingX * factor;
        final float vertical = Float.intBitsToFloat((int)(padding & 0xFFFFFFFFL)) * factor;
        // For example, with size 100 by 50, padding 10 by 10 and position (105, 20), type 1 gives
        // a limit of 110, so the point is inside. Any other type gives a limit of 100, so 105 is
        // outside. The non-short-circuit | evaluates all four comparisons.
        return x > (int)(size >> 32) + horizontal | x < -horizontal | y < -vertical
                | y > (int)(size & 0xFFFFFFFFL) + vertical;
    }

    /**
     * Covers the seven Unicode punctuation categories. Symbols such as math or currency signs are
     * not counted.
     */
    public static boolean isPunctuation(final int codePoint) {
        final int type = Character.getType(codePoint);
        return type == Character.CONNECTOR_PUNCTUATION || type == Character.DASH_PUNCTUATION || type == Character.END_PUNCTUATION
                || type == Character.FINAL_QUOTE_PUNCTUATION || type == Character.INITIAL_QUOTE_PUNCTUATION
                || type == Character.OTHER_PUNCTUATION || type == Character.START_PUNCTUATION;
    }

    /**
     * Logs at FINE level as the queue name, a space, the message left-aligned and padded to 22
     * characters, ": ", then the task name. For example, queue "Q", message "starting" and task
     * "T" give "Q starting              : T".
     */
    public static final void log(final Task task, final TaskQueue queue, final String message) {
        TaskRunner.LOGGER.fine(new StringBuilder(queue.name).append(' ').append(String.format("%-22s", Arrays.copyOf(new Object[] { message }, 1)))
                .append(": ").append(task.name).toString());
    }

    /**
     * The position delta is current minus previous. A consumed state yields 0 unless
     * ignoreConsumed is true, in which case the raw delta is returned.
     */
    public static final long positionChange(final DismissState dismissState, final boolean ignoreConsumed) {
        final long previousPosition = dismissState.previousPosition;
        final long delta = Offsets.minus(dismissState.position, previousPosition);
        if (!ignoreConsumed && dismissState.isConsumed()) {
            return 0L;
        }
        return delta;
    }

    /**
     * Reads the values updateWidget stores, falling back to "", 0 and false when a key is missing,
     * and turning a null string into "".
     */
    public static WidgetState readState(final Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("music_widget", Context.MODE_PRIVATE);
        String title = preferences.getString("title", "");
        if (title == null) {
            title = "";
        }
        String artist = preferences.getString("artist", "");
        if (artist == null) {
            artist = "";
        }
        // Playing is reported only when the stored flag is true and the player settings state is
        // active, so a stale "playing" value is shown as paused while the player is inactive.
        return new WidgetState(title, artist, preferences.getLong("album", 0L),
                ((PlaybackSettings)PlayerSettings.STATE.getValue()).active && preferences.getBoolean("playing", false));
    }

    /**
     * The painter is cached in the slot table and rebuilt only when the image generation id or the
     * screen density changes, or on first composition.
     */
    public static final VectorPainter rememberVectorPainter(final ImageVector image, final Composer composer) {
        final Density density = (Density)composer.consume(UiLocals.DENSITY);
        final float generationId = image.generationId;
        final float densityValue = density.getDensity();
        final long packedId = Float.floatToRawIntBits(generationId);
        // The generation id goes into the high 32 bits and the density's float bits into the low
        // 32, so one changedLong call detects a change in either value.
        final boolean invalid = composer.changedLong(Float.floatToRawIntBits(densityValue) & 0xFFFFFFFFL | packedId << 32);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposerEmpty.EMPTY) {
            final GroupComponent root = new GroupComponent();
            buildGroup(root, image.root);
            final float defaultWidth = image.defaultWidth;
            final float defaultHeight = image.defaultHeight;
            final float widthPx = density.toPx(defaultWidth);
            final float heightPx = density.toPx(defaultHeight);
            // The default width and height are converted to pixels and packed as float bits, with
            // width high and height low, the same layout SizeValue is built from.
            final long defaultSize = (long)Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xFFFFFFFFL;
            final float viewportWidth = image.viewportWidth;
            final float viewportHeight = image.viewportHeight;
            // An unset viewport falls back to the default size in pixels
            final float resolvedWidth = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int)(defaultSize >> 32)) : viewportWidth;
            final float resolvedHeight = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int)(defaultSize & 0xFFFFFFFFL)) : viewportHeight;
            final long viewportSize = (long)Float.floatToRawIntBits(resolvedWidth) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(resolvedHeight);
            final VectorPainter painter = new VectorPainter(root);
            final String name = image.name;
            final long tintColor = image.tintColor;
            final int tintBlendMode = image.tintBlendMode;
            // A tint color other than 16 gets a BlendTintFilter with the image's blend mode. A
            // tint of exactly 16 gets no filter.
            final BlendTintFilter tintFilter = tintColor != 16L ? new BlendTintFilter(tintBlendMode, tintColor) : null;
            final boolean autoMirror = image.autoMirror;
            final SizeValue size = new SizeValue(defaultSize);
            painter.size.setValue(size);
            painter.autoMirror.setValue(autoMirror);
            final VectorComponent vector = painter.vector;
            vector.tintFilter.setValue(tintFilter);
            vector.viewportSize.setValue(new SizeValue(viewportSize));
            vector.name = name;
            composer.updateRememberedValue(painter);
            remembered = painter;
        }
        return (VectorPainter)remembered;
    }

    /**
     * Removes the two cells at index and index + 1, and the input is left unchanged. For example,
     * [a, b, K, V, c, d] with index 2 gives [a, b, c, d].
     */
    public static final Object[] removeEntryAtIndex(final int index, final Object[] array) {
        final Object[] result = new Object[array.length - 2];
        ArrayUtils.copyIntoWithDefaults(0, index, 6, array, result);
        ArrayUtils.copyInto(index, index + 2, array.length, array, result);
        return result;
    }

    /**
     * Removes the single cell at index into a new array one shorter. For example, [a, b, c] with
     * index 1 gives [a, c].
     */
    public static final Object[] removeCellAtIndex(final int index, final Object[] array) {
        final Object[] result = new Object[array.length - 1];
        ArrayUtils.copyIntoWithDefaults(0, index, 6, array, result);
        ArrayUtils.copyInto(index, index + 1, array.length, array, result);
        return result;
    }

    /**
     * Builds the widget views off the main thread, including the album art decode, then switches
     * to the main dispatcher to push them to the given widget ids. Blank titles and artists fall
     * back to the app name and the "nothing playing" string, and the play button's icon and
     * description follow the playing flag.
     */
    public static Object updateViews(final Context context, final WidgetState state, final int[] widgetIds, final SuspendContinuation continuation) {
        final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.music_widget);
        String title = state.title;
        final boolean playing = state.playing;
        if (StringsKt.isBlank(title)) {
            title = context.getString(R.string.app_name);
        }
        views.setTextViewText(R.id.widget_title, title);
        String artist = state.artist;
        if (StringsKt.isBlank(artist)) {
            artist = context.getString(R.string.nothing_playing);
        }
        views.setTextViewText(R.id.widget_artist, artist);
        views.setImageViewResource(R.id.widget_play,
                playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        views.setContentDescription(R.id.widget_play, context.getString(playing ? R.string.pause : R.string.play));
        // The launcher icon is set first, so it stays as the cover whenever no album art can be
        // loaded.
        views.setImageViewResource(R.id.widget_cover, R.mipmap.ic_launcher);
        final long albumId = state.albumId;
        int index = 0;
        Bitmap bitmap;
        // An album id of 0 or below skips the decode entirely.
        if (albumId <= 0L) {
            bitmap = null;
        }
        else {
            Object decoded;
            try {
                final ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(),
                        Uri.parse("content://media/external/audio/albumart/" + albumId));
                decoded = ImageDecoder.decodeBitmap(source, new DecoderListener((byte)0));
            }
            catch (final Throwable e) {
                decoded = new FailureResult(e);
            }
            bitmap = (Bitmap)(decoded instanceof FailureResult ? null : decoded);
        }
        if (bitmap != null) {
            views.setImageViewBitmap(R.id.widget_cover, bitmap);
        }
        // Tapping the open area launches the app's launcher activity. If the package has no launch
        // intent, no click handler is set.
        final Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent != null) {
            views.setOnClickPendingIntent(R.id.widget_open,
                    PendingIntent.getActivity(context, 6000, launchIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        final ValuePair[] buttons = new ValuePair[3];
        buttons[0] = new ValuePair(new Integer(R.id.widget_previous), "com.elritra.axmusic.widget.PREVIOUS");
        buttons[1] = new ValuePair(new Integer(R.id.widget_play), "com.elritra.axmusic.widget.TOGGLE");
        buttons[2] = new ValuePair(new Integer(R.id.widget_next), "com.elritra.axmusic.widget.NEXT");
        // Previous, toggle and next each get a broadcast to MusicWidget carrying their own action
        // string. The negative-index check throws if the counter overflows.
        for (final Object item : CollectionsKt.listOf(buttons)) {
            final int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final ValuePair button = (ValuePair)item;
            final int viewId = ((Number)button.first).intValue();
            final String action = (String)button.second;
            final Intent intent = new Intent(context, MusicWidget.class).setAction(action);
            // Each button gets its own request code, 6100 plus its index
            index += 6100;
            views.setOnClickPendingIntent(viewId, PendingIntent.getBroadcast(context, index, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            index = nextIndex;
        }
        // Following the coroutine convention, the suspended marker is returned unchanged when the
        // switch to the main dispatcher suspends, and Unit is returned when it completes at once.
        final Object outcome = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new UpdateAppWidgetsBlock(context, widgetIds, views, null, (byte)3), continuation);
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns a copy of the style with every unset field replaced by a concrete default, so later
     * text layout never meets an unspecified value. Platform styles and the line height style are
     * passed through unchanged.
     */
    public static final TextStyle resolveDefaults(final TextStyle style, final LayoutDir direction) {
        final TextSpanStyle span = style.spanStyle;
        final ForegroundStyle foreground = span.foreground;
        final ForegroundStyle resolvedForeground = foreground.equals(UnspecifiedForeground.INSTANCE) ? SpanDefaults.DEFAULT_FOREGROUND : foreground;
        final long fontSize = span.fontSize;
        // A packed unit value whose bits 32 to 39 are all zero counts as unset and takes the
        // default font size. Letter spacing and line height use the same test.
        final long resolvedFontSize = (fontSize & 0xFF00000000L) == 0L ? SpanDefaults.DEFAULT_FONT_SIZE : fontSize;
        final FontWeight fontWeight = span.fontWeight;
        final FontWeight resolvedWeight = fontWeight == null ? FontWeight.NORMAL : fontWeight;
        final FontStyleValue fontStyle = span.fontStyle;
        final int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
        final FontStyleValue resolvedFontStyle = new FontStyleValue(fontStyleValue);
        final FontSynthesisValue fontSynthesis = span.fontSynthesis;
        // A missing font style becomes 0 and a missing font synthesis becomes 65535, wrapped in
        // new value objects.
        final int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
        final FontSynthesisValue resolvedSynthesis = new FontSynthesisValue(synthesisValue);
        final FontFamilyRef fontFamily = span.fontFamily;
        final FontFamilyRef resolvedFamily = fontFamily == null ? FontFamilyRef.DEFAULT : fontFamily;
        final String featureSettings = span.fontFeatureSettings;
        final String resolvedFeatures = featureSettings == null ? "" : featureSettings;
        final long letterSpacing = span.letterSpacing;
        final long resolvedLetterSpacing = (letterSpacing & 0xFF00000000L) == 0L ? SpanDefaults.DEFAULT_LETTER_SPACING : letterSpacing;
        final BaselineShift baselineShift = span.baselineShift;
        final float noShift = 0.0F;
        float shift;
        if (baselineShift != null) {
            shift = baselineShift.multiplier;
        }
        else {
            shift = 0.0F;
        }
        // A missing or NaN baseline shift resolves to 0.
        final float resolvedShift = !Float.isNaN(shift) ? shift : noShift;
        final BaselineShift resolvedBaselineShift = new BaselineShift(resolvedShift);
        final GeometricTransform transform = span.geometricTransform;
        final GeometricTransform resolvedTransform = transform == null ? GeometricTransform.NONE : transform;
        LocaleListRef locales = span.localeList;
        if (locales == null) {
            // Without an explicit locale list, the current platform locales are taken at the time
            // of the call.
            locales = PlatformLocales.DELEGATE.current();
        }
        final long background = span.background;
        final long resolvedBackground = background == 16L ? SpanDefaults.DEFAULT_BACKGROUND : background;
        final TextDecorationRef decoration = span.decoration;
        final TextDecorationRef resolvedDecoration = decoration == null ? TextDecorationRef.NONE : decoration;
        final ShadowRef shadow = span.shadow;
        final ShadowRef resolvedShadow = shadow == null ? ShadowRef.NONE : shadow;
        final PlatformSpanStyle platformSpan = span.platformStyle;
        final DrawStyleRef drawStyle = span.drawStyle;
        final DrawStyleRef resolvedDrawStyle = drawStyle == null ? FillStyle.INSTANCE : drawStyle;
        final TextSpanStyle resolvedSpan = new TextSpanStyle(resolvedForeground, resolvedFontSize, resolvedWeight, resolvedFontStyle, resolvedSynthesis, resolvedFamily, resolvedFeatures, resolvedLetterSpacing, resolvedBaselineShift, resolvedTransform, locales, resolvedBackground, resolvedDecoration, resolvedShadow, platformSpan, resolvedDrawStyle);
        final ParagraphStyle paragraph = style.paragraphStyle;
        int textAlign = paragraph.textAlign;
        int fallbackDirection = 5;
        // Text align 0 resolves to the default alignment, start.
        if (textAlign == 0) {
            textAlign = ParagraphDefaults.DEFAULT_ALIGN;
        }
        // Unresolved text directions depend on the layout direction
        int textDirection = paragraph.textDirection;
        // Direction 3 becomes 4 for layout ordinal 0 and 5 for ordinal 1. Direction 0 becomes 1 or
        // 2 the same way. Any other ordinal returns null through Errors.noWhenBranch, and other
        // directions are kept.
        if (textDirection == 3) {
            final int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Errors.noWhenBranch();
                    return null;
                }
            }
            else {
                fallbackDirection = 4;
            }
            textDirection = fallbackDirection;
        }
        else if (textDirection == 0) {
            final int ordinal = direction.ordinal();
            if (ordinal == 0) {
                textDirection = 1;
            }
            else {
                if (ordinal != 1) {
                    Errors.noWhenBranch();
                    return null;
                }
                fallbackDirection = 2;
                textDirection = fallbackDirection;
            }
        }
        final long lineHeight = paragraph.lineHeight;
        final long resolvedLineHeight = (lineHeight & 0xFF00000000L) == 0L ? ParagraphDefaults.DEFAULT_LINE_HEIGHT : lineHeight;
        final TextIndentRef indent = paragraph.textIndent;
        final TextIndentRef resolvedIndent = indent == null ? TextIndentRef.NONE : indent;
        final PlatformParagraphStyle platformParagraph = paragraph.platformStyle;
        final LineHeightStyleRef lineHeightStyle = paragraph.lineHeightStyle;
        final int lineBreak = paragraph.lineBreak;
        // A line break of 0 takes the LineBreaks default, and hyphens 0 becomes 1.
        final int resolvedLineBreak = lineBreak == 0 ? LineBreaks.DEFAULT : lineBreak;
        final int hyphens = paragraph.hyphens;
        final int resolvedHyphens = hyphens == 0 ? 1 : hyphens;
        final TextMotionRef motion = paragraph.textMotion;
        final TextMotionRef resolvedMotion = motion == null ? TextMotionRef.STATIC : motion;
        final ParagraphStyle resolvedParagraph = new ParagraphStyle(textAlign, textDirection, resolvedLineHeight, resolvedIndent, platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        final PlatformTextStyle platformStyle = style.platformStyle;
        return new TextStyle(resolvedSpan, resolvedParagraph, platformStyle);
    }

    /**
     * Scans the view's layout-node-to-holder map linearly for the first node with the given
     * semantics id. The holder handling is called only when such a node exists and its holder is
     * non-null; otherwise nothing happens.
     */
    public static final void dispatchToHolder(final OwnerView view, final int semanticsId) {
        final Iterator iterator = view.getLayoutNodeToHolder().entrySet().iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((LayoutNode)((Map.Entry)found).getKey()).semanticsId != semanticsId);
        final Map.Entry entry = (Map.Entry)found;
        if (entry != null && entry.getValue() != null) {
            ViewInterop.handleHolder();
        }
    }

    // Multiplies two packed float pairs component by component
    public static final long scaleComponents(final long value, final long factor) {
        // Both longs pack two floats, x in the high 32 bits and y in the low. For example, value
        // (2.0, 3.0) and factor (0.5, 4.0) give (1.0, 12.0), packed the same way.
        final float x = Float.intBitsToFloat((int)(value >> 32));
        final float scaledX = Float.intBitsToFloat((int)(factor >> 32)) * x;
        final float y = Float.intBitsToFloat((int)(value & 0xFFFFFFFFL));
        final float scaledY = Float.intBitsToFloat((int)(factor & 0xFFFFFFFFL)) * y;
        final long packedX = Float.floatToRawIntBits(scaledX);
        return Float.floatToRawIntBits(scaledY) & 0xFFFFFFFFL | packedX << 32;
    }

    /**
     * Subclasses supply the layout delegate; none of the static helpers here read it.
     */
    public abstract ViewLayoutDelegate getLayoutDelegate();
}
