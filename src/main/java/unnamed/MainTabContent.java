/*
 * Composes the body of a tabbed screen inside the given inner padding: a full-size box holds
 * either the empty-state screen or a column with an optional progress bar, a top row and the
 * screen for the current tab. The constructor only stores state holders, launchers, a view model
 * and a callback, and invoke reads their values each time the composer calls it with padding,
 * composer and change flags. Each callback passed down is built once and kept by the composer
 * until an input it was built from reports a change. Every group and node opened on a path is
 * closed on that same path, so the composer's slot structure stays balanced.
 */
package unnamed;

import android.content.Context;

import com.elritra.axmusic.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements Function3 so the composer can call invoke with padding, composer and int flags, all
 * passed as Object and cast inside.
 */
public final class MainTabContent implements Function3 {
    public final ResultLauncher onAction;
    public final String query;
    public final ResultLauncher onQueryChange;
    public final MutableEntry isLoading;
    public final Context context;
    public final MutableEntry isEmpty;
    public final RepositoryHolder viewModel;
    public final MutableEntry currentTab;
    public final MutableEntry searchText;
    public final MutableEntry sortOrder;
    public final MutableEntry selectedId;
    public final MapEntry libraryItems;
    public final MapEntry selectedIds;
    public final MapEntry sectionItems;
    public final MapEntry sectionMap;
    public final Function1 onTrackSelect;
    public final ResultLauncher onSettingsChange;
    public final MutableEntry playerState;
    public final MapEntry showProgress;
    public final MutableEntry navigator;
    public final MapEntry homeItems;
    public final MutableEntry settings;
    public final MapEntry queueItems;
    public final MapEntry title;
    public final MapEntry playbackInfo;

    /**
     * Only stores references; values are read from the holders during invoke, not captured here.
     */
    public MainTabContent(ResultLauncher onAction, String query, ResultLauncher onQueryChange, MutableEntry isLoading, Context context, MutableEntry isEmpty, RepositoryHolder viewModel, MutableEntry currentTab, MutableEntry searchText, MutableEntry sortOrder, MutableEntry selectedId, MapEntry libraryItems, MapEntry selectedIds, MapEntry sectionItems, MapEntry sectionMap, Function1 onTrackSelect, ResultLauncher onSettingsChange, MutableEntry playerState, MapEntry showProgress, MutableEntry navigator, MapEntry homeItems, MutableEntry settings, MapEntry queueItems, MapEntry title, MapEntry playbackInfo) {
        this.onAction = onAction;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.isLoading = isLoading;
        this.context = context;
        this.isEmpty = isEmpty;
        this.viewModel = viewModel;
        this.currentTab = currentTab;
        this.searchText = searchText;
        this.sortOrder = sortOrder;
        this.selectedId = selectedId;
        this.libraryItems = libraryItems;
        this.selectedIds = selectedIds;
        this.sectionItems = sectionItems;
        this.sectionMap = sectionMap;
        this.onTrackSelect = onTrackSelect;
        this.onSettingsChange = onSettingsChange;
        this.playerState = playerState;
        this.showProgress = showProgress;
        this.navigator = navigator;
        this.homeItems = homeItems;
        this.settings = settings;
        this.queueItems = queueItems;
        this.title = title;
        this.playbackInfo = playbackInfo;
    }

    @Override
    public final Object invoke(Object paddingValue, Object composerValue, Object flagsValue) {
        InnerPadding innerPadding = (InnerPadding) paddingValue;
        UiComposer composer = (UiComposer) composerValue;
        int flags = (Integer) flagsValue;
        // Throws NullPointerException at once if the padding is null, before any group or node is
        // opened.
        innerPadding.getClass();
        // When the caller has set neither change bit (mask 6), the code records 4 if the padding
        // differs from its stored value and 2 if it does not.
        if ((flags & 6) == 0) {
            flags |= composer.hasChanged(innerPadding) ? 4 : 2;
        }
        // The second argument is false only when the values 16 and 2 are set and 1 is clear. For
        // example, flags 16 with unchanged padding becomes 18, and 18 & 19 == 18 gives false;
        // flags 0 becomes 2, and 2 != 18 gives true. When shouldRun returns false, the whole body
        // is skipped.
        if (composer.shouldRun(flags & 1, (flags & 19) != 18)) {
            EmptyModifier modifier = EmptyModifier.instance;
            // The outer box fills all available size after the inner padding is applied.
            UiModifier boxModifier = FillModifiers.fillSize(Transformer.withPadding(modifier, innerPadding), 1.0f);
            LayoutPolicy boxPolicy = BoxLayouts.policyFor(UiConstants.boxAlignment, false);
            // Hash, locals and materialized modifier are read before beginNode and then applied to
            // the node through the setters below.
            int boxHash = Long.hashCode(composer.compoundHash);
            LocalsMap boxLocals = composer.localsMap();
            UiModifier boxMaterialized = Coroutines.materialize(composer, boxModifier);
            composer.beginNode();
            // A new layout node is created only while the composer is inserting; on later passes
            // the existing node is reused.
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.reuseNode();
            }
            // Policy, locals, hash and modifier are applied in this order, and refreshHash runs
            // between the hash and modifier steps.
            TextSelection.applySetter(UiConstants.setPolicy, composer, boxPolicy);
            TextSelection.applySetter(UiConstants.setLocals, composer, boxLocals);
            TextSelection.applySetter(UiConstants.setHash, composer, Integer.valueOf(boxHash));
            TextSelection.refreshHash(composer);
            TextSelection.applySetter(UiConstants.setModifier, composer, boxMaterialized);
            boolean loading = (Boolean) this.isLoading.getValue();
            // Marker that remembered returns when nothing is stored yet. Each cached callback
            // below is rebuilt when the slot holds this marker or when an input it was built from
            // changed.
            EmptyMarker empty = RememberSentinel.empty;
            // When isLoading is false and readFlag on isEmpty is false, the empty-state screen is
            // composed. Otherwise the column with progress bar, top row and tab content is
            // composed.
            if (!loading && !MainScreens.readFlag(this.isEmpty)) {
                composer.beginGroup(-155236498);
                // The non-short-circuit | makes every hasChanged call run, even after an earlier
                // one has reported a change.
                boolean requestChanged = composer.hasChangedInstance(this.onAction) | composer.hasChanged(this.query);
                Object requestAction = composer.remembered();
                if (requestChanged || requestAction == empty) {
                    // The byte tag selects among the behaviours of the shared action class: this
                    // call site uses 0, the top row uses 2 and the settings tab uses 1.
                    requestAction = new LaunchRequest(this.onAction, this.query, (byte) 0);
                    composer.remember(requestAction);
                }
                Function0 onRequest = (Function0) requestAction;
                boolean pickChanged = composer.hasChangedInstance(this.onQueryChange);
                Object pickAction = composer.remembered();
                if (pickChanged || pickAction == empty) {
                    pickAction = new LauncherAction(this.onQueryChange, (byte) 2);
                    composer.remember(pickAction);
                }
                Function0 onPick = (Function0) pickAction;
                boolean retryChanged = composer.hasChanged(this.isLoading) | composer.hasChangedInstance(this.context);
                Object retryAction = composer.remembered();
                if (retryChanged || retryAction == empty) {
                    retryAction = new TaggedAction(this.context, this.isLoading, (byte) 6);
                    composer.remember(retryAction);
                }
                // The three remembered callbacks are passed in request, pick, retry order, with
                // flags 0.
                MainScreens.emptyState(onRequest, onPick, (Function0) retryAction, composer, 0);
                composer.endGroup(false);
            } else {
                composer.beginGroup(-155229528);
                UiModifier columnModifier = FillModifiers.fillSize(modifier, 1.0f);
                // Column children are placed from the top, using the shared column alignment.
                ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, UiConstants.columnAlignment, composer, 0);
                int columnHash = Long.hashCode(composer.compoundHash);
                LocalsMap columnLocals = composer.localsMap();
                UiModifier columnMaterialized = Coroutines.materialize(composer, columnModifier);
                composer.beginNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNode);
                } else {
                    composer.reuseNode();
                }
                TextSelection.applySetter(UiConstants.setPolicy, composer, columnPolicy);
                TextSelection.applySetter(UiConstants.setLocals, composer, columnLocals);
                // Here applyHash handles the hash step, where the box used applySetter followed by
                // refreshHash.
                NodeUpdates.applyHash(columnHash, composer, UiConstants.setHash, composer);
                TextSelection.applySetter(UiConstants.setModifier, composer, columnMaterialized);
                // Each branch opens a group under its own key, so the progress bar keeps a
                // separate slot. The single endGroup after the branches closes whichever group was
                // opened.
                if ((Boolean) this.showProgress.getValue()) {
                    composer.beginGroup(206401768);
                    ProgressBars.linear(FillModifiers.fillWidth(modifier, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                } else {
                    composer.beginGroup(2103533642);
                }
                composer.endGroup(false);
                boolean libraryEmpty = MainScreens.readFlag(this.isEmpty);
                // The top row appears only on the home and library tabs, and only when readFlag on
                // isEmpty is false. A new two-element set is built on every pass.
                if (!libraryEmpty && SetsKt.setOf(new String[]{"home", "library"}).contains(this.currentTab.getValue())) {
                    composer.beginGroup(206405834);
                    UiModifier rowModifier = Transformer.withPaddingDefaults(FillModifiers.fillWidth(modifier, 1.0f), 16.0f, 0.0f, 2);
                    RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.start, UiConstants.rowAlignment, composer, 48);
                    int rowHash = Long.hashCode(composer.compoundHash);
                    LocalsMap rowLocals = composer.localsMap();
                    UiModifier rowMaterialized = Coroutines.materialize(composer, rowModifier);
                    composer.beginNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.reuseNode();
                    }
                    TextSelection.applySetter(UiConstants.setPolicy, composer, rowPolicy);
                    TextSelection.applySetter(UiConstants.setLocals, composer, rowLocals);
                    NodeUpdates.applyHash(rowHash, composer, UiConstants.setHash, composer);
                    TextSelection.applySetter(UiConstants.setModifier, composer, rowMaterialized);
                    boolean searchChanged = composer.hasChangedInstance(this.onAction) | composer.hasChanged(this.query);
                    Object searchAction = composer.remembered();
                    if (searchChanged || searchAction == empty) {
                        searchAction = new LaunchRequest(this.onAction, this.query, (byte) 2);
                        composer.remember(searchAction);
                    }
                    // The search button gets a weight of 1 in the row, with the remembered action
                    // tagged 2.
                    Arrangements.actionButton((Function0) searchAction, new WeightModifier(1.0f, true), false, null, null, null, Dispatch.buttonContent, composer, 805306368, 508);
                    // The folder icon is built once and cached
                    VectorIcon folderIcon = IconCache.folderOpen;
                    if (folderIcon == null) {
                        // Builds two closed subpaths on a 24 by 24 grid, the second lying inside
                        // the first, fills them with solid black and builds one icon from them.
                        VectorIconBuilder builder = new VectorIconBuilder("Rounded.FolderOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidFill fill = new SolidFill(Colors.black);
                        PathSteps path = new PathSteps((byte) 0);
                        path.moveTo(20.0f, 6.0f);
                        path.horizontalRel(-8.0f);
                        path.lineRel(-1.41f, -1.41f);
                        path.curveTo(10.21f, 4.21f, 9.7f, 4.0f, 9.17f, 4.0f);
                        path.lineTo(4.0f, 4.0f);
                        path.curveRel(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        path.lineTo(2.0f, 18.0f);
                        path.curveRel(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalRel(16.0f);
                        path.curveRel(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(22.0f, 8.0f);
                        path.curveRel(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(19.0f, 18.0f);
                        path.lineTo(5.0f, 18.0f);
                        path.curveRel(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        path.lineTo(4.0f, 9.0f);
                        path.curveRel(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        path.horizontalRel(14.0f);
                        path.curveRel(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.verticalRel(8.0f);
                        path.curveRel(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        folderIcon = builder.build();
                        IconCache.folderOpen = folderIcon;
                    }
                    // Resource string passed to the icon button together with the folder icon.
                    String selectFiles = Async.loadString(R.string.select_files, composer);
                    boolean pickChanged = composer.hasChangedInstance(this.onQueryChange);
                    Object pickAction = composer.remembered();
                    if (pickChanged || pickAction == empty) {
                        pickAction = new LauncherAction(this.onQueryChange, (byte) 3);
                        composer.remember(pickAction);
                    }
                    FlowCollectHelper.iconButton(folderIcon, selectFiles, (Function0) pickAction, false, false, composer, 0, 24);
                    // true closes the row node and false closes the group opened for the row
                    // branch.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    // An empty group under its own key keeps the slot layout aligned when the row
                    // is absent.
                    composer.beginGroup(2103999882);
                    composer.endGroup(false);
                }
                RepositoryHolder viewModel = this.viewModel;
                // The navigation and selection callbacks are built before the switch because the
                // playlists, home and library screens all receive them.
                boolean navChanged = composer.hasChangedInstance(viewModel) | composer.hasChanged(this.currentTab);
                Object navAction = composer.remembered();
                if (navChanged || navAction == empty) {
                    navAction = new TabNavigation(viewModel, this.currentTab, (byte) 2);
                    composer.remember(navAction);
                }
                Function2 onNavigate = (Function2) navAction;
                boolean selectChanged = composer.hasChanged(this.searchText);
                Object selectAction = composer.remembered();
                if (selectChanged || selectAction == empty) {
                    // Built from navigator and searchText, but rebuilt only when searchText
                    // changes, so a new navigator holder on its own reuses the old callback.
                    selectAction = new EntryUpdater(this.navigator, this.searchText, (byte) 1);
                    composer.remember(selectAction);
                }
                Function1 onSelect = (Function1) selectAction;
                // currentTab must hold a non-null String; a null value throws at the hashCode call
                // below.
                String tab = (String) this.currentTab.getValue();
                // Stays null except in the home branch, which fills it from the current track. The
                // player and library branches compute their own id inline.
                Long currentTrackId = null;
                // Dispatches by hashCode, then confirms with equals. An unknown tab, or a
                // colliding hash that fails equals, composes the same empty group with key
                // 2106174346 as the default case.
                switch (tab.hashCode()) {
                    case -1865828127:
                        if (!tab.equals("playlists")) {
                            composer.beginGroup(2106174346);
                            composer.endGroup(false);
                            break;
                        }
                        composer.beginGroup(206470532);
                        Results.playlistsScreen(viewModel, onNavigate, onSelect, (Long) this.selectedId.getValue(), composer, 8);
                        composer.endGroup(false);
                        break;
                    case -985752863:
                        {
                            if (!tab.equals("player")) {
                                composer.beginGroup(2106174346);
                                composer.endGroup(false);
                                break;
                            }
                            composer.beginGroup(206478788);
                            // The player screen receives the whole snapshot, the view model's
                            // controller and whether the current track's id is in the selected
                            // set.
                            PlayerSnapshot snapshot = (PlayerSnapshot) this.playerState.getValue();
                            PlaybackController controller = viewModel.controller;
                            Iterable selected = (Set) this.selectedIds.getValue();
                            FetchParams track = ((PlayerSnapshot) this.playerState.getValue()).track;
                            // With no current track the id is null, and contains then reports
                            // whether the set holds null.
                            boolean isSelected = CollectionsKt.contains(selected, track != null ? Long.valueOf(track.id) : currentTrackId);
                            boolean toggleChanged = composer.hasChanged(this.playerState) | composer.hasChangedInstance(viewModel);
                            Object toggleAction = composer.remembered();
                            if (toggleChanged || toggleAction == empty) {
                                toggleAction = new TaggedAction(this.playerState, viewModel, (byte) 5);
                                composer.remember(toggleAction);
                            }
                            Function0 onToggle = (Function0) toggleAction;
                            boolean trackChanged = composer.hasChanged(this.playerState) | composer.hasChanged(onSelect);
                            Object trackAction = composer.remembered();
                            if (trackChanged || trackAction == empty) {
                                trackAction = new TrackSelection(onSelect, this.playerState, (byte) 0);
                                composer.remember(trackAction);
                            }
                            PlayerScreens.player(snapshot, controller, isSelected, onToggle, this.onTrackSelect, (Function0) trackAction, composer, 64);
                            composer.endGroup(false);
                            break;
                        }
                    case 3244:
                        if (!tab.equals("eq")) {
                            composer.beginGroup(2106174346);
                            composer.endGroup(false);
                            break;
                        }
                        composer.beginGroup(206487209);
                        // The equalizer screen receives nothing from this class except the
                        // composer.
                        PlayerScreens.equalizer(0, composer);
                        composer.endGroup(false);
                        break;
                    case 3208415:
                        {
                            if (!tab.equals("home")) {
                                composer.beginGroup(2106174346);
                                composer.endGroup(false);
                                break;
                            }
                            composer.beginGroup(206426578);
                            List homeItems = (List) this.homeItems.getValue();
                            Set selectedIds = (Set) this.selectedIds.getValue();
                            List sectionItems = (List) this.sectionItems.getValue();
                            Map sectionMap = (Map) this.sectionMap.getValue();
                            AppSettings appSettings = (AppSettings) this.settings.getValue();
                            FetchParams track = ((PlayerSnapshot) this.playerState.getValue()).track;
                            if (track != null) {
                                currentTrackId = track.id;
                            }
                            boolean sortChanged = composer.hasChanged(this.sortOrder) | composer.hasChanged(this.currentTab);
                            Object sortAction = composer.remembered();
                            if (sortChanged || sortAction == empty) {
                                sortAction = new EntryUpdater(this.sortOrder, this.currentTab, (byte) 2);
                                composer.remember(sortAction);
                            }
                            Function1 onSort = (Function1) sortAction;
                            List queueItems = (List) this.queueItems.getValue();
                            // The open and pick callbacks depend on the same two holders but are
                            // cached in separate slots, one as a TabSelector with tag 1 and one as
                            // an EntryUpdater with tag 3.
                            boolean openChanged = composer.hasChanged(this.selectedId) | composer.hasChanged(this.currentTab);
                            Object openAction = composer.remembered();
                            if (openChanged || openAction == empty) {
                                openAction = new TabSelector(this.selectedId, this.currentTab, (byte) 1);
                                composer.remember(openAction);
                            }
                            Function0 onOpen = (Function0) openAction;
                            boolean pickChanged = composer.hasChanged(this.selectedId) | composer.hasChanged(this.currentTab);
                            Object pickAction = composer.remembered();
                            if (pickChanged || pickAction == empty) {
                                pickAction = new EntryUpdater(this.selectedId, this.currentTab, (byte) 3);
                                composer.remember(pickAction);
                            }
                            MainScreens.homeScreen(homeItems, selectedIds, sectionItems, sectionMap, appSettings, currentTrackId, onNavigate, onSelect, onSort, queueItems, onOpen, (Function1) pickAction, composer, 0);
                            composer.endGroup(false);
                            break;
                        }
                    case 107944209:
                        if (!tab.equals("queue")) {
                            composer.beginGroup(2106174346);
                            composer.endGroup(false);
                            break;
                        }
                        composer.beginGroup(206485239);
                        // The queue screen reads the snapshot and controller directly, with no
                        // cached callback.
                        PlayerScreens.queue((PlayerSnapshot) this.playerState.getValue(), viewModel.controller, composer, 64);
                        composer.endGroup(false);
                        break;
                    case 166208699:
                        {
                            if (!tab.equals("library")) {
                                composer.beginGroup(2106174346);
                                composer.endGroup(false);
                                break;
                            }
                            composer.beginGroup(2104535531);
                            MapEntry libraryItems = this.libraryItems;
                            List initialItems = (List) libraryItems.getValue();
                            // The five current values act as keys for the produced state, and
                            // initialItems is passed as its initial value.
                            Object[] keys = new Object[5];
                            keys[0] = libraryItems.getValue();
                            keys[1] = this.sortOrder.getValue();
                            keys[2] = this.selectedIds.getValue();
                            keys[3] = this.sectionItems.getValue();
                            keys[4] = this.sectionMap.getValue();
                            // The filter is rebuilt when any of the five holders changes; these
                            // are the same holders whose values form the keys.
                            boolean filterChanged = composer.hasChanged(this.sortOrder) | composer.hasChanged(libraryItems) | composer.hasChanged(this.selectedIds) | composer.hasChanged(this.sectionItems) | composer.hasChanged(this.sectionMap);
                            Object filter = composer.remembered();
                            if (filterChanged || filter == empty) {
                                filter = new LibraryFilter(this.sortOrder, libraryItems, this.selectedIds, this.sectionItems, this.sectionMap, null);
                                composer.remember(filter);
                            }
                            // The screen renders the produced list's current value, not
                            // libraryItems directly.
                            List filteredItems = (List) StateProducers.produce(initialItems, keys, (Function2) filter, composer).getValue();
                            String titleText = (String) this.title.getValue();
                            boolean openChanged = composer.hasChangedInstance(viewModel);
                            Object openAction = composer.remembered();
                            if (openChanged || openAction == empty) {
                                // Two RepositoryAction callbacks on the same view model, with tags
                                // 0 and 1, each cached in its own slot.
                                openAction = new RepositoryAction(viewModel, (byte) 0);
                                composer.remember(openAction);
                            }
                            Function1 onOpen = (Function1) openAction;
                            LibraryOrder order = (LibraryOrder) this.playbackInfo.getValue();
                            boolean orderChanged = composer.hasChangedInstance(viewModel);
                            Object orderAction = composer.remembered();
                            if (orderChanged || orderAction == empty) {
                                orderAction = new RepositoryAction(viewModel, (byte) 1);
                                composer.remember(orderAction);
                            }
                            Function1 onOrder = (Function1) orderAction;
                            Set selected = (Set) this.selectedIds.getValue();
                            FetchParams track = ((PlayerSnapshot) this.playerState.getValue()).track;
                            // The current track id is computed inline here, because currentTrackId
                            // is still null on this path.
                            MainScreens.libraryScreen(filteredItems, titleText, onOpen, order, onOrder, selected, track != null ? Long.valueOf(track.id) : currentTrackId, onNavigate, onSelect,
                                    (String) this.sortOrder.getValue(), composer, 0);
                            composer.endGroup(false);
                            break;
                        }
                    case 1434631203:
                        {
                            if (!tab.equals("settings")) {
                                composer.beginGroup(2106174346);
                                composer.endGroup(false);
                                break;
                            }
                            composer.beginGroup(206473218);
                            AppSettings appSettings = (AppSettings) this.settings.getValue();
                            // Three settings callbacks follow: two LauncherActions with tags 0 and
                            // 1 on different launchers, and a LaunchRequest with tag 1.
                            boolean pickChanged = composer.hasChangedInstance(this.onQueryChange);
                            Object pickAction = composer.remembered();
                            if (pickChanged || pickAction == empty) {
                                pickAction = new LauncherAction(this.onQueryChange, (byte) 0);
                                composer.remember(pickAction);
                            }
                            Function0 onPick = (Function0) pickAction;
                            boolean settingsChanged = composer.hasChangedInstance(this.onSettingsChange);
                            Object settingsAction = composer.remembered();
                            if (settingsChanged || settingsAction == empty) {
                                settingsAction = new LauncherAction(this.onSettingsChange, (byte) 1);
                                composer.remember(settingsAction);
                            }
                            Function0 onSettings = (Function0) settingsAction;
                            boolean requestChanged = composer.hasChangedInstance(this.onAction) | composer.hasChanged(this.query);
                            Object requestAction = composer.remembered();
                            if (requestChanged || requestAction == empty) {
                                requestAction = new LaunchRequest(this.onAction, this.query, (byte) 1);
                                composer.remember(requestAction);
                            }
                            Async.settingsScreen(viewModel, appSettings, this.onTrackSelect, onPick, onSettings, (Function0) requestAction, composer, 8);
                            composer.endGroup(false);
                            break;
                        }
                    default:
                        composer.beginGroup(2106174346);
                        composer.endGroup(false);
                        break;
                }
                // Closes the column node, then the group of the non-empty branch.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the box node opened at the top, which both branches share.
            composer.endGroup(true);
        } else {
            // When shouldRun is false, skipRest is called and no node or group is opened here.
            composer.skipRest();
        }
        return Unit.INSTANCE;
    }
}
