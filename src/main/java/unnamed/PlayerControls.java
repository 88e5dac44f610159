/*
 * Draws the lower part of a music player screen as one composable body. It builds a column with
 * five parts: a weighted content box, a seek slider, a row with the elapsed and total time, a row
 * of playback buttons, and a row of secondary actions that ends in an overflow menu. Its inputs
 * are fixed at construction, and invoke reads each of them once per run. Clicks reach the view
 * model through bound method references, or reach the caller's callbacks through small wrappers,
 * and each wrapper is cached in the composer's remembered slots. Two pieces of local state also
 * live in those slots: the value being dragged on the slider, which is reset when the track id
 * changes, and whether the overflow menu is open.
 */
package unnamed;

import com.elritra.axmusic.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A composable lambda that takes a composer and a changed bitmask. Each instance holds one
 * snapshot of player state and callbacks, so showing a newer state means invoking a new instance.
 */
public final class PlayerControls implements Function2 {
    /**
     * Track being shown. Its id keys the slider's drag state, so a different id drops any drag
     * value left over from the previous track.
     */
    public final MediaEntry playerItem;
    /**
     * Supplies duration, position, repeat mode, the shuffle flag and the sleep timer. All of these
     * are read during invoke, not observed afterwards.
     */
    public final PlaybackState playbackState;
    /**
     * Packed color used for the text, the slider parts and the play button. Every lighter shade in
     * this method comes from ColorValue.withAlpha applied to it.
     */
    public final long contentColorSeed;
    /**
     * Only forwarded to ControlsLambda inside the weighted box.
     */
    public final SessionInfo sessionInfo;
    /**
     * Chooses the favorite icon, its label and its selected flag. It has no other effect here.
     */
    public final boolean isFavorite;
    /**
     * Given to the favorite button as is, with no remembered wrapper around it.
     */
    public final Function0 onFavoriteClick;
    /**
     * One callback shared by the queue, equalizer and sleep timer buttons and by the menu content.
     * Each button wraps it in a NavigateAction that differs only by its tag byte.
     */
    public final Function1 onQueueClick;
    /**
     * Reaches only the dropdown menu content.
     */
    public final Function0 onMenuClick;
    /**
     * Receiver of the shuffle, previous, play/pause, next and repeat method references and of the
     * seek-finished action. Passing a different instance makes each of those cached wrappers
     * rebuild.
     */
    public final PlayerViewModel viewModel;

    /**
     * Stores each argument by reference with no checks, so a null argument only fails later, when
     * invoke reads it.
     */
    public PlayerControls(MediaEntry playerItem,
                          PlaybackState playbackState,
                          PlayerViewModel viewModel,
                          long contentColorSeed,
                          SessionInfo sessionInfo,
                          boolean isFavorite,
                          Function0 onFavoriteClick,
                          Function1 onQueueClick,
                          Function0 onMenuClick) {
        this.playerItem = playerItem;
        this.playbackState = playbackState;
        this.viewModel = viewModel;
        this.contentColorSeed = contentColorSeed;
        this.sessionInfo = sessionInfo;
        this.isFavorite = isFavorite;
        this.onFavoriteClick = onFavoriteClick;
        this.onQueueClick = onQueueClick;
        this.onMenuClick = onMenuClick;
    }

    /**
     * Casts its arguments to Composer and Integer, so any other types throw ClassCastException. It
     * then emits the whole control tree or skips it, and always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        int flags = (Integer) changed;
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed = 6 gives 6 & 3 = 2, so the composer may take the skip branch at the bottom.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The column fills all the space it is given, and Transformer.padding applies 20 and 8
            // as its two padding values.
            Modifier columnModifier = Transformer.padding(SizeModifiers.fillMaxSize(modifier, 1.0F), 20.0F, 8.0F);
            // Items stack from the top, so the weighted box is what pushes the control rows down.
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, LayoutDefaults.columnAlignment, composer, 48);
            // The key hash, locals and materialized modifier are read before the node is opened,
            // so they describe this call site rather than a child.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            // Opens the column node. It creates a node while the composer is inserting, and
            // otherwise reuses the node already at this position.
            composer.startReusableNode();
            NodeFactory nodeFactory = UiNodes.factory;
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The four setters are applied in this order for every node in this method: measure
            // policy, locals, key hash, modifier. The rows reuse the same setter objects.
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
            Updater.set(setLocalMap, composer, columnLocals);
            NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
            Updater.set(setKeyHash, composer, columnKeyHash);
            // Only the column uses this pair of key-hash calls; the rows below do the same step
            // through ComposeHelpers.setKeyHash.
            Updater.updateKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            Updater.set(setModifier, composer, columnMaterialized);
            // These four locals are assigned inside the argument list of the box call. Java
            // evaluates arguments left to right, so they are set before ControlsLambda is built
            // and keep those values for the rest of the method.
            MediaEntry item;
            PlayerViewModel viewModel;
            PlaybackState state;
            long contentColor;
            // A weight of 1 lets this box take whatever height the fixed rows below leave over.
            BoxLayout.box(SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), LayoutDefaults.contentAlignment,
                    LambdaSupport.rememberComposable(1303018666, new ControlsLambda(contentColor = this.contentColorSeed,
                            item = this.playerItem, state = this.playbackState, viewModel = this.viewModel, this.sessionInfo),
                            composer), composer, 3120);

            // Seek slider; the dragged value is kept until the drag finishes
            boolean itemChanged = composer.changedKey(item.id);
            // changedKey must run on every pass before the slot is read, because remembered slots
            // are matched by the order in which they are read.
            Object remembered = composer.rememberedValue();
            ValueToken empty = ComposerConstants.EMPTY;
            // A fresh state holding null is created on the first composition or when the track id
            // changes. Null means no drag is in progress, so the slider follows the playback
            // position.
            if (itemChanged || remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState seekState = (MutableState) remembered;
            long duration = state.duration;
            long position = state.position;
            int repeatMode = state.repeatMode;
            long maxDuration;
            // Raises the top of the range to at least 1. For example, duration 0 or -1 gives the
            // range 0..1 rather than an empty one, while duration 215000 is kept as is.
            if (duration < 1L) {
                maxDuration = 1L;
            } else {
                maxDuration = duration;
            }
            // Converting from long to float keeps whole numbers exact only up to 16,777,216;
            // larger values are rounded.
            float max = maxDuration;
            String seekLabel = StringResources.stringResource(R.string.seek, composer);
            Float dragValue = (Float) seekState.getValue();
            float current;
            // A pending drag value takes precedence over the reported position, so the thumb stays
            // where the finger is.
            if (dragValue != null) {
                current = dragValue;
            } else {
                current = position;
            }
            // Keeps the thumb inside the range. For example, with max 4000, a position of 5000
            // shows as 4000 and a position of -20 shows as 0.
            float sliderValue = MathUtil.coerceIn(current, 0.0F, max);
            ClosedFloatRange range = new ClosedFloatRange(0.0F, max);
            // The slider can only be used when the duration is positive, even though max is at
            // least 1.
            boolean enabled = duration > 0L;
            Modifier sliderWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The semantics block is rebuilt only when the localized seek label text changes.
            boolean labelChanged = composer.changed(seekLabel);
            Object semanticsBlock = composer.rememberedValue();
            if (labelChanged || semanticsBlock == empty) {
                semanticsBlock = new LabelLambda(seekLabel, (byte) 8);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier sliderModifier = Semantics.semantics(sliderWidth, false, (Function1) semanticsBlock);
            // The value-change wrapper is tied to the current seekState. A new track brings a new
            // state object, and the wrapper is rebuilt with it.
            boolean seekStateChanged = composer.changed(seekState);
            Object valueChange = composer.rememberedValue();
            if (seekStateChanged || valueChange == empty) {
                valueChange = new StateSetterLambda(seekState, (byte) 3);
                composer.updateRememberedValue(valueChange);
            }
            Function1 onSeekChange = (Function1) valueChange;
            // The non-short-circuit | makes both change checks run on every pass. With ||, the
            // second check would be skipped whenever the first was true, and the slot order would
            // shift.
            boolean finishChanged = composer.changed(seekState) | composer.changedInstance(viewModel);
            Object valueChangeFinished = composer.rememberedValue();
            if (finishChanged || valueChangeFinished == empty) {
                // The finish action holds both the drag state and the view model, so it is rebuilt
                // when either one changes.
                valueChangeFinished = new TaggedAction(seekState, viewModel, (byte) 25);
                composer.updateRememberedValue(valueChangeFinished);
            }
            Function0 onSeekFinished = (Function0) valueChangeFinished;
            // Both slot parts are tinted with contentColor, and the track also receives max.
            ComposableBlock thumb = LambdaSupport.rememberComposable(1759062020, new ThumbLambda(contentColor), composer);
            ComposableBlock track = LambdaSupport.rememberComposable(2103625379, new TrackLambda(max, contentColor), composer);
            Sliders.slider(sliderValue, onSeekChange, sliderModifier, enabled, onSeekFinished, null, null, 0, thumb, track,
                    range, composer, 905969664, 0, 224);

            // Elapsed and total time
            Modifier timeRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            VerticalAlignment rowAlignment = LayoutDefaults.rowAlignment;
            // spaceBetween places the elapsed time at the start of the row and the total time at
            // the end.
            RowPolicy timeRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spaceBetween, rowAlignment, composer, 6);
            int timeRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap timeRowLocals = composer.currentLocalMap();
            Modifier timeRowMaterialized = ModifierMaterializer.materialize(composer, timeRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, timeRowPolicy);
            Updater.set(setLocalMap, composer, timeRowLocals);
            ComposeHelpers.setKeyHash(timeRowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, timeRowMaterialized);
            // The drag state is read again so the elapsed text follows the thumb during a drag.
            // The cast truncates, so 12345.9 becomes 12345.
            Float shownValue = (Float) seekState.getValue();
            String positionText = BoxLayout.formatTime(shownValue != null ? (long) shownValue.floatValue() : position);
            LocalKey typographyKey = TypographyLocals.localTypography;
            // Both times use the caption style from the typography local and a 0.75 alpha of
            // contentColor.
            TextStyle positionStyle = ((TypeScale) composer.consume(typographyKey)).captionStyle;
            TextHelper.text(positionText, null, ColorValue.withAlpha(0.75F, contentColor), 0L, null, 0L, null, 0L, 0, false,
                    0, 0, positionStyle, composer, 384, 0, 131066);
            String durationText = BoxLayout.formatTime(duration);
            TextStyle durationStyle = ((TypeScale) composer.consume(typographyKey)).captionStyle;
            TextHelper.text(durationText, null, ColorValue.withAlpha(0.75F, contentColor), 0L, null, 0L, null, 0L, 0, false,
                    0, 0, durationStyle, composer, 384, 0, 131066);
            // Closes the time row that was opened before the two texts.
            composer.end(true);

            // Playback buttons
            Modifier buttonRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            ValueToken spaceEvenly = Arrangements.spaceEvenly;
            // The same even spacing is used again for the action row.
            RowPolicy buttonRowPolicy = RowLayout.rowMeasurePolicy(spaceEvenly, LayoutDefaults.buttonRowAlignment, composer, 54);
            int buttonRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap buttonRowLocals = composer.currentLocalMap();
            Modifier buttonRowMaterialized = ModifierMaterializer.materialize(composer, buttonRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, buttonRowPolicy);
            Updater.set(setLocalMap, composer, buttonRowLocals);
            ComposeHelpers.setKeyHash(buttonRowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, buttonRowMaterialized);
            // The icon is built on the first composition that finds the static cache empty. Every
            // later call reuses the cached icon.
            VectorIcon shuffleIcon = ShuffleIcon.cached;
            if (shuffleIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.Shuffle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidFill fill = new SolidFill(ColorValue.black);
                PathCommands path = new PathCommands((byte) 0);
                path.moveTo(10.59F, 9.17F);
                path.lineTo(6.12F, 4.7F);
                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.lineToRelative(4.46F, 4.46F);
                path.lineToRelative(1.42F, -1.4F);
                path.close();
                path.moveTo(15.35F, 4.85F);
                path.lineToRelative(1.19F, 1.19F);
                path.lineTo(4.7F, 17.88F);
                path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.lineTo(17.96F, 7.46F);
                path.lineToRelative(1.19F, 1.19F);
                path.curveToRelative(0.31F, 0.31F, 0.85F, 0.09F, 0.85F, -0.36F);
                path.lineTo(20.0F, 4.5F);
                path.curveToRelative(0.0F, -0.28F, -0.22F, -0.5F, -0.5F, -0.5F);
                path.horizontalLineToRelative(-3.79F);
                path.curveToRelative(-0.45F, 0.0F, -0.67F, 0.54F, -0.36F, 0.85F);
                path.close();
                path.moveTo(14.83F, 13.41F);
                path.lineToRelative(-1.41F, 1.41F);
                path.lineToRelative(3.13F, 3.13F);
                path.lineToRelative(-1.2F, 1.2F);
                path.curveToRelative(-0.31F, 0.31F, -0.09F, 0.85F, 0.36F, 0.85F);
                path.horizontalLineToRelative(3.79F);
                path.curveToRelative(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                path.verticalLineToRelative(-3.79F);
                path.curveToRelative(0.0F, -0.45F, -0.54F, -0.67F, -0.85F, -0.35F);
                path.lineToRelative(-1.19F, 1.19F);
                path.lineToRelative(-3.13F, -3.14F);
                path.close();
                // The built icon is stored in the static field only after build returns, so the
                // cache never holds a partly built icon.
                VectorIconBuilder.addPath(builder, path.nodes, fill);
                shuffleIcon = builder.build();
                ShuffleIcon.cached = shuffleIcon;
            }
            String shuffleLabel = StringResources.stringResource(R.string.shuffle, composer);
            // The toggleShuffle reference is created again only when a different view model
            // instance arrives or the slot is empty.
            boolean shuffleViewModelChanged = composer.changedInstance(viewModel);
            Object shuffleAction = composer.rememberedValue();
            if (shuffleViewModelChanged || shuffleAction == empty) {
                shuffleAction = new BoundMethodRef(0, viewModel, PlayerViewModel.class, "toggleShuffle", "toggleShuffle()V", 0, (byte) 7);
                composer.updateRememberedValue(shuffleAction);
            }
            // The shuffle button shows as selected while shuffleEnabled is true.
            ControlButtons.controlButton(shuffleIcon, shuffleLabel, (Function0) shuffleAction,
                    state.shuffleEnabled, false, composer, 0, 16);
            VectorIcon previousIcon = PlaybackIcons.skipPrevious;
            if (previousIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.SkipPrevious", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidFill fill = new SolidFill(ColorValue.black);
                PathCommands path = ComposeHelpers.startPath(7.0F, 6.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                path.verticalLineToRelative(10.0F);
                path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                path.lineTo(6.0F, 7.0F);
                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.close();
                path.moveTo(10.66F, 12.82F);
                path.lineToRelative(5.77F, 4.07F);
                path.curveToRelative(0.66F, 0.47F, 1.58F, -0.01F, 1.58F, -0.82F);
                path.lineTo(18.01F, 7.93F);
                path.curveToRelative(0.0F, -0.81F, -0.91F, -1.28F, -1.58F, -0.82F);
                path.lineToRelative(-5.77F, 4.07F);
                path.curveToRelative(-0.57F, 0.4F, -0.57F, 1.24F, 0.0F, 1.64F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, fill);
                previousIcon = builder.build();
                PlaybackIcons.skipPrevious = previousIcon;
            }
            String previousLabel = StringResources.stringResource(R.string.previous, composer);
            boolean previousViewModelChanged = composer.changedInstance(viewModel);
            Object previousAction = composer.rememberedValue();
            if (previousViewModelChanged || previousAction == empty) {
                previousAction = new BoundMethodRef(0, viewModel, PlayerViewModel.class, "previous", "previous()V", 0, (byte) 8);
                composer.updateRememberedValue(previousAction);
            }
            // The previous button is never shown as selected.
            ControlButtons.controlButton(previousIcon, previousLabel, (Function0) previousAction, false,
                    false, composer, 0, 24);
            // Each button's wrapper reads its own slot, so adding or removing a button changes the
            // slot order for everything after it.
            boolean playPauseViewModelChanged = composer.changedInstance(viewModel);
            Object playPauseAction = composer.rememberedValue();
            if (playPauseViewModelChanged || playPauseAction == empty) {
                playPauseAction = new BoundMethodRef(0, viewModel, PlayerViewModel.class, "togglePlayPause", "togglePlayPause()V", 0, (byte) 9);
                composer.updateRememberedValue(playPauseAction);
            }
            // filledIconButton receives the reference as a CallableRef rather than as a Function0.
            CallableRef playPause = (CallableRef) playPauseAction;
            // The play button is a 64 unit circle with a 1 unit border drawn at 0.62 alpha of
            // contentColor.
            Modifier playButtonSize = SizeModifiers.size(modifier, 64.0F);
            RoundedShape circle = Shapes.circleShape;
            BorderSpec border = Borders.border(1.0F, ColorValue.withAlpha(0.62F, contentColor));
            // The fill is a faint 0.035 alpha of contentColor. In the disabled state the content
            // is drawn at 0.38 alpha, and the disabled container color is left unspecified.
            long containerColor = ColorValue.withAlpha(0.035F, contentColor);
            long disabledContainerColor = ColorValue.unspecified;
            long disabledContentColor = ColorValue.withAlpha(0.38F, contentColor);
            ColorPalette palette = (ColorPalette) composer.consume(PaletteLocals.localColorPalette);
            long localContentColor = ((ColorValue) composer.consume(ContentColorLocals.localContentColor)).value;
            // Default icon button colors are built once and stored on the palette object. They
            // start transparent, using the local content color at full alpha and at 0.38 alpha.
            IconButtonColorSet defaultColors = palette.defaultIconButtonColors;
            if (defaultColors == null) {
                long transparent;
                defaultColors = new IconButtonColorSet(transparent = ColorValue.transparent, localContentColor, transparent,
                        ColorValue.withAlpha(0.38F, localContentColor));
                palette.defaultIconButtonColors = defaultColors;
            }
            // copy replaces all four colors, so only the palette caching depends on the defaults
            // computed above.
            IconButtonColorSet buttonColors = defaultColors.copy(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            // The button content is built from the playback state, so it can change between play
            // and pause without recreating the button.
            FilledButtons.filledIconButton(playPause, playButtonSize, true, circle, buttonColors, border,
                    LambdaSupport.rememberComposable(-600587836, new StateContentLambda(state, (byte) 22), composer), composer, 12779568);
            // The next icon comes from a MediaIcons method, unlike the other icons, which are read
            // from cache fields here.
            VectorIcon nextIcon = MediaIcons.skipNext();
            String nextLabel = StringResources.stringResource(R.string.next, composer);
            boolean nextViewModelChanged = composer.changedInstance(viewModel);
            Object nextAction = composer.rememberedValue();
            if (nextViewModelChanged || nextAction == empty) {
                nextAction = new BoundMethodRef(0, viewModel, PlayerViewModel.class, "next", "next()V", 0, (byte) 10);
                composer.updateRememberedValue(nextAction);
            }
            ControlButtons.controlButton(nextIcon, nextLabel, (Function0) nextAction, false, false,
                    composer, 0, 24);
            VectorIcon repeatIcon;
            // Only REPEAT_MODE_ONE gets its own icon; every other mode shares the plain repeat
            // icon.
            if (repeatMode == Player.REPEAT_MODE_ONE) {
                repeatIcon = PlaybackIcons.repeatOne;
                if (repeatIcon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Rounded.RepeatOne", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    SolidFill fill = new SolidFill(ColorValue.black);
                    PathCommands path = new PathCommands((byte) 0);
                    path.moveTo(7.0F, 7.0F);
                    path.horizontalLineToRelative(10.0F);
                    path.verticalLineToRelative(1.79F);
                    path.curveToRelative(0.0F, 0.45F, 0.54F, 0.67F, 0.85F, 0.35F);
                    path.lineToRelative(2.79F, -2.79F);
                    path.curveToRelative(0.2F, -0.2F, 0.2F, -0.51F, 0.0F, -0.71F);
                    path.lineToRelative(-2.79F, -2.79F);
                    path.curveToRelative(-0.31F, -0.31F, -0.85F, -0.09F, -0.85F, 0.36F);
                    path.lineTo(17.0F, 5.0F);
                    path.lineTo(6.0F, 5.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.verticalLineToRelative(4.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                    path.lineTo(7.0F, 7.0F);
                    path.close();
                    path.moveTo(17.0F, 17.0F);
                    path.lineTo(7.0F, 17.0F);
                    path.verticalLineToRelative(-1.79F);
                    path.curveToRelative(0.0F, -0.45F, -0.54F, -0.67F, -0.85F, -0.35F);
                    path.lineToRelative(-2.79F, 2.79F);
                    path.curveToRelative(-0.2F, 0.2F, -0.2F, 0.51F, 0.0F, 0.71F);
                    path.lineToRelative(2.79F, 2.79F);
                    path.curveToRelative(0.31F, 0.31F, 0.85F, 0.09F, 0.85F, -0.36F);
                    path.lineTo(7.0F, 19.0F);
                    path.horizontalLineToRelative(11.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.verticalLineToRelative(-4.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                    path.verticalLineToRelative(3.0F);
                    path.close();
                    path.moveTo(13.0F, 14.25F);
                    path.lineTo(13.0F, 9.81F);
                    path.curveToRelative(0.0F, -0.45F, -0.36F, -0.81F, -0.81F, -0.81F);
                    path.curveToRelative(-0.13F, 0.0F, -0.25F, 0.03F, -0.36F, 0.09F);
                    path.lineToRelative(-1.49F, 0.74F);
                    path.curveToRelative(-0.21F, 0.1F, -0.34F, 0.32F, -0.34F, 0.55F);
                    path.curveToRelative(0.0F, 0.34F, 0.28F, 0.62F, 0.62F, 0.62F);
                    path.horizontalLineToRelative(0.88F);
                    path.verticalLineToRelative(3.25F);
                    path.curveToRelative(0.0F, 0.41F, 0.34F, 0.75F, 0.75F, 0.75F);
                    path.reflectiveCurveToRelative(0.75F, -0.34F, 0.75F, -0.75F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    repeatIcon = builder.build();
                    PlaybackIcons.repeatOne = repeatIcon;
                }
            } else {
                repeatIcon = MediaIcons.repeat;
                if (repeatIcon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Rounded.Repeat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    SolidFill fill = new SolidFill(ColorValue.black);
                    PathCommands path = new PathCommands((byte) 0);
                    path.moveTo(7.0F, 7.0F);
                    path.horizontalLineToRelative(10.0F);
                    path.verticalLineToRelative(1.79F);
                    path.curveToRelative(0.0F, 0.45F, 0.54F, 0.67F, 0.85F, 0.35F);
                    path.lineToRelative(2.79F, -2.79F);
                    path.curveToRelative(0.2F, -0.2F, 0.2F, -0.51F, 0.0F, -0.71F);
                    path.lineToRelative(-2.79F, -2.79F);
                    path.curveToRelative(-0.31F, -0.31F, -0.85F, -0.09F, -0.85F, 0.36F);
                    path.lineTo(17.0F, 5.0F);
                    path.lineTo(6.0F, 5.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.verticalLineToRelative(4.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                    path.lineTo(7.0F, 7.0F);
                    path.close();
                    path.moveTo(17.0F, 17.0F);
                    path.lineTo(7.0F, 17.0F);
                    path.verticalLineToRelative(-1.79F);
                    path.curveToRelative(0.0F, -0.45F, -0.54F, -0.67F, -0.85F, -0.35F);
                    path.lineToRelative(-2.79F, 2.79F);
                    path.curveToRelative(-0.2F, 0.2F, -0.2F, 0.51F, 0.0F, 0.71F);
                    path.lineToRelative(2.79F, 2.79F);
                    path.curveToRelative(0.31F, 0.31F, 0.85F, 0.09F, 0.85F, -0.36F);
                    path.lineTo(7.0F, 19.0F);
                    path.horizontalLineToRelative(11.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.verticalLineToRelative(-4.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                    path.verticalLineToRelative(3.0F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    repeatIcon = MediaIcons.repeat = builder.build();
                }
            }
            // Picks one of three labels. For example, REPEAT_MODE_ALL passes the first test (not
            // ONE), fails the second, and gets repeat_all; any mode other than ONE or ALL gets
            // repeat_off.
            String repeatLabel = StringResources.stringResource(repeatMode != Player.REPEAT_MODE_ONE
                    ? repeatMode != Player.REPEAT_MODE_ALL ? R.string.repeat_off : R.string.repeat_all : R.string.repeat_one, composer);
            boolean repeatViewModelChanged = composer.changedInstance(viewModel);
            Object repeatAction = composer.rememberedValue();
            if (repeatViewModelChanged || repeatAction == empty) {
                repeatAction = new BoundMethodRef(0, viewModel, PlayerViewModel.class, "cycleRepeat", "cycleRepeat()V", 0, (byte) 11);
                composer.updateRememberedValue(repeatAction);
            }
            // The repeat button is highlighted in every mode except REPEAT_MODE_OFF.
            ControlButtons.controlButton(repeatIcon, repeatLabel, (Function0) repeatAction,
                    repeatMode != Player.REPEAT_MODE_OFF, false, composer, 0, 16);
            // Closes the playback button row.
            composer.end(true);

            // Secondary actions: favorite, queue, equalizer, sleep timer and the overflow menu
            Modifier actionRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            RowPolicy actionRowPolicy = RowLayout.rowMeasurePolicy(spaceEvenly, rowAlignment, composer, 6);
            int actionRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap actionRowLocals = composer.currentLocalMap();
            Modifier actionRowMaterialized = ModifierMaterializer.materialize(composer, actionRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, actionRowPolicy);
            Updater.set(setLocalMap, composer, actionRowLocals);
            ComposeHelpers.setKeyHash(actionRowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, actionRowMaterialized);
            boolean isFavorite = this.isFavorite;
            // The icon, the label and the selected flag all switch together on isFavorite.
            ControlButtons.controlButton(isFavorite ? LambdaSupport.filledFavoriteIcon() : ControlButtons.favoriteOutlineIcon(),
                    StringResources.stringResource(isFavorite ? R.string.favorite_remove : R.string.favorite_add, composer),
                    this.onFavoriteClick, isFavorite, false, composer, 0, 16);
            VectorIcon queueIcon = ListIcons.queue();
            String queueLabel = StringResources.stringResource(R.string.queue, composer);
            Function1 onAction = this.onQueueClick;
            // Each of the three buttons checks onAction separately, right before reading its own
            // slot, so every wrapper stays in step with the callback.
            boolean queueCallbackChanged = composer.changed(onAction);
            Object queueAction = composer.rememberedValue();
            if (queueCallbackChanged || queueAction == empty) {
                // Queue, equalizer and sleep timer all wrap the same callback and differ only in
                // tag bytes 2, 3 and 4.
                queueAction = new NavigateAction(onAction, (byte) 2);
                composer.updateRememberedValue(queueAction);
            }
            ControlButtons.controlButton(queueIcon, queueLabel, (Function0) queueAction, false, false, composer, 0, 24);
            VectorIcon equalizerIcon = Transformer.equalizerIcon();
            String equalizerLabel = StringResources.stringResource(R.string.equalizer, composer);
            boolean equalizerCallbackChanged = composer.changed(onAction);
            Object equalizerAction = composer.rememberedValue();
            if (equalizerCallbackChanged || equalizerAction == empty) {
                equalizerAction = new NavigateAction(onAction, (byte) 3);
                composer.updateRememberedValue(equalizerAction);
            }
            ControlButtons.controlButton(equalizerIcon, equalizerLabel, (Function0) equalizerAction, false, false,
                    composer, 0, 24);
            // This icon's path is given as an explicit list of nodes, not through PathCommands,
            // and is cached the same way as the others.
            VectorIcon bedtimeIcon = BedtimeIcon.cached;
            if (bedtimeIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.Bedtime", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidFill fill = new SolidFill(ColorValue.black);
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new MoveToNode(11.65F, 3.46F));
                nodes.add(new RelativeCurveNode(0.27F, -0.71F, -0.36F, -1.45F, -1.12F, -1.34F));
                nodes.add(new RelativeCurveNode(-5.52F, 0.8F, -9.47F, 6.07F, -8.34F, 11.88F));
                nodes.add(new RelativeCurveNode(0.78F, 4.02F, 4.09F, 7.21F, 8.14F, 7.87F));
                nodes.add(new RelativeCurveNode(3.74F, 0.61F, 7.16F, -0.87F, 9.32F, -3.44F));
                nodes.add(new RelativeCurveNode(0.48F, -0.57F, 0.19F, -1.48F, -0.55F, -1.62F));
                nodes.add(new CurveToNode(13.08F, 15.66F, 9.42F, 9.27F, 11.65F, 3.46F));
                nodes.add(CloseNode.INSTANCE);
                VectorIconBuilder.addPath(builder, nodes, fill);
                bedtimeIcon = builder.build();
                BedtimeIcon.cached = bedtimeIcon;
            }
            String sleepTimerLabel = StringResources.stringResource(R.string.sleep_timer, composer);
            boolean sleepCallbackChanged = composer.changed(onAction);
            Object sleepTimerAction = composer.rememberedValue();
            if (sleepCallbackChanged || sleepTimerAction == empty) {
                sleepTimerAction = new NavigateAction(onAction, (byte) 4);
                composer.updateRememberedValue(sleepTimerAction);
            }
            // The sleep timer button is highlighted whenever the state holds a sleep timer.
            ControlButtons.controlButton(bedtimeIcon, sleepTimerLabel, (Function0) sleepTimerAction,
                    state.sleepTimer != null, false, composer, 0, 16);
            // The more button and the dropdown menu share this box, and it takes the plain
            // modifier with no size of its own.
            BoxPolicy menuBoxPolicy = BoxPolicies.boxMeasurePolicy(LayoutDefaults.boxAlignment, false);
            int menuBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap menuBoxLocals = composer.currentLocalMap();
            Modifier menuBoxMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, menuBoxPolicy);
            Updater.set(setLocalMap, composer, menuBoxLocals);
            ComposeHelpers.setKeyHash(menuBoxKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, menuBoxMaterialized);
            // The menu flag is remembered with no key, so it starts as FALSE and keeps its value
            // across new tracks and new view models.
            Object menuRemembered = composer.rememberedValue();
            if (menuRemembered == empty) {
                menuRemembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuRemembered);
            }
            MutableState menuExpanded = (MutableState) menuRemembered;
            VectorIcon moreIcon = MoreIcon.cached;
            if (moreIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.MoreHoriz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidFill fill = new SolidFill(ColorValue.black);
                PathCommands path = ComposeHelpers.startPath(6.0F, 10.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(18.0F, 10.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(12.0F, 10.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, fill);
                moreIcon = builder.build();
                MoreIcon.cached = moreIcon;
            }
            String moreLabel = StringResources.stringResource(R.string.more, composer);
            // The open and dismiss wrappers are remembered once and never rebuilt, since they only
            // capture menuExpanded, which is the same object for the life of its slot.
            Object openMenu = composer.rememberedValue();
            if (openMenu == empty) {
                openMenu = new StateAction(menuExpanded, (byte) 27);
                composer.updateRememberedValue(openMenu);
            }
            ControlButtons.controlButton(moreIcon, moreLabel, (Function0) openMenu, false, false, composer, 384, 24);
            // The open flag is read here, after the more button, and passed to dropdownMenu as its
            // expanded argument.
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object dismissMenu = composer.rememberedValue();
            if (dismissMenu == empty) {
                dismissMenu = new StateAction(menuExpanded, (byte) 28);
                composer.updateRememberedValue(dismissMenu);
            }
            // The menu content receives the shared callback, onMenuClick and the open flag.
            Menus.dropdownMenu(expanded, (Function0) dismissMenu, null, 0L, null, null, null, 0L, 0.0F,
                    LambdaSupport.rememberComposable(-1525876327, new MenuContent(onAction, this.onMenuClick, menuExpanded, (byte) 3), composer),
                    composer, 48);
            // The three ends close the menu box, the action row and the column, in that order,
            // matching the three nodes that are still open.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            // Reached when shouldExecute declines, so the whole group is left unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
