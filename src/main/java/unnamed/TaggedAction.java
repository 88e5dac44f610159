/*
 * Runs one of many deferred actions on the two values captured at construction, with kind choosing
 * the action. invoke casts first and second to the types that kind expects, so a kind paired with
 * other types fails with ClassCastException. Each action returns either Unit or a computed value.
 * The actions include syncing selection handles after a drag, validating and saving a user
 * equalizer preset, searching a slot table for a value, walking a node chain for semantics, and
 * queuing or dispatching controller events. Kinds without a case fall to the default, which stores
 * a read value in a holder.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.audiofx.Equalizer;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Closure over two captured values; {@code kind} selects the action that
 * {@link #invoke()} runs.
 */
public final class TaggedAction implements Function0 {
    /**
     * Kinds 0 to 28 have their own case in invoke; any other value takes the default.
     */
    public final byte kind;
    /**
     * first and second have no fixed types; each kind casts them as it needs.
     */
    public final Object first;
    public final Object second;

    /**
     * Create a tagged closure for the given [kind] with up to two captured values.
     */
    public TaggedAction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 forwards the key event and returns whatever dispatchKey returns, not
                // Unit.
                return KeyEventHandler.dispatchKey((KeyEventHandler) first, (KeyEvent) second);
            case 1: {
                DragState drag = (DragState) first;
                SelectionHandles handles = (SelectionHandles) second;
                FloatProvider xSource = drag.xSource;
                FloatProvider ySource = drag.ySource;
                Float lastX = drag.lastX;
                Float lastY = drag.lastY;
                // Kind 1: movement on each axis is the current provider value minus the last seen
                // one, or 0 when either is missing; a last x of 10 and a current x of 14 give dx
                // 4.
                float dx = (xSource != null && lastX != null) ? ((Number) xSource.provider.invoke()).floatValue() - lastX.floatValue() : 0f;
                float dy = (ySource != null && lastY != null) ? ((Number) ySource.provider.invoke()).floatValue() - lastY.floatValue() : 0f;
                // Bounds and positions are refreshed only when something moved, while the
                // last-seen values below are updated on every call.
                if (dx != 0f || dy != 0f) {
                    int id = handles.indexOf(drag.id);
                    NodeInfo startInfo = (NodeInfo) handles.layoutState().get(handles.startKey);
                    if (startInfo != null) {
                        // An IllegalStateException while setting one handle's bounds is swallowed,
                        // so the other handle and the invalidation still run.
                        try {
                            AccessibilityHandle startView = handles.startHandleView;
                            if (startView != null) {
                                startView.node.setBoundsInScreen(handles.boundsOf(startInfo));
                            }
                        } catch (IllegalStateException ignored) {
                            // ignored
                        }
                    }
                    NodeInfo endInfo = (NodeInfo) handles.layoutState().get(handles.endKey);
                    if (endInfo != null) {
                        try {
                            AccessibilityHandle endView = handles.endHandleView;
                            if (endView != null) {
                                endView.node.setBoundsInScreen(handles.boundsOf(endInfo));
                            }
                        } catch (IllegalStateException ignored) {
                            // ignored
                        }
                    }
                    handles.view.invalidate();
                    NodeInfo nodeInfo = (NodeInfo) handles.layoutState().get(id);
                    if (nodeInfo != null) {
                        NodeEntry entry = nodeInfo.entry;
                        if (entry != null) {
                            LayoutNode textLayoutNode = entry.node;
                            if (textLayoutNode != null) {
                                // Positions are stored under the node id only when that id has a
                                // text layout node, and its listeners are notified afterwards.
                                if (xSource != null) {
                                    handles.startPositions.set(id, xSource);
                                }
                                if (ySource != null) {
                                    handles.endPositions.set(id, ySource);
                                }
                                handles.notifyChanged(textLayoutNode);
                            }
                        }
                    }
                }
                // Recording the current values means the next call measures movement from here.
                if (xSource != null) {
                    drag.lastX = (Float) xSource.provider.invoke();
                }
                if (ySource != null) {
                    drag.lastY = (Float) ySource.provider.invoke();
                }
                return Unit.INSTANCE;
            }

            case 2:
                ((Holder2) first).value = ((Function0) second).invoke();
                return Unit.INSTANCE;
            case 3:
                ((Listener) first).onChange(second);
                return Unit.INSTANCE;
            case 4: {
                // Kind 4 validates a preset name, saves the current equalizer band levels under it
                // and reports the result to the callback.
                ResultCallback callback = (ResultCallback) first;
                String input = (String) second;
                StateStore state = EqualizerPresets.state;
                Object checked;
                try {
                    // Trimming comes first, so "  Rock " passes as "Rock", while a 41-code-point
                    // name or one containing a tab fails; any exception here becomes a Failure,
                    // which leaves name null below.
                    String trimmed = StringsKt.trim(input).toString();
                    // A preset name must be non-blank, at most 40 code points and free of control characters.
                    boolean valid = !StringsKt.isBlank(trimmed) && trimmed.codePointCount(0, trimmed.length()) <= 40;
                    for (int index = 0; valid && index < trimmed.length(); index++) {
                        if (Character.isISOControl(trimmed.charAt(index))) {
                            valid = false;
                        }
                    }
                    if (!valid) {
                        throw new IllegalArgumentException("Invalid preset name");
                    }
                    checked = trimmed;
                } catch (Throwable e) {
                    checked = new Failure(e);
                }
                String name = (String) (checked instanceof Failure ? null : checked);
                List presets = EqualizerPresets.userPresets();
                Equalizer equalizer = EqualizerPresets.equalizer;
                // Checks run in order: invalid name, exact match with an existing preset name, 20
                // or more presets, then a missing equalizer or preferences. The first that applies
                // becomes the error, and null means saving may go ahead.
                NameRegistrationResult error;
                if (name == null) {
                    error = NameRegistrationResult.INVALID_NAME;
                } else {
                    boolean duplicate = false;
                    Iterator iterator = presets.iterator();
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(((Preset) iterator.next()).name, name)) {
                            duplicate = true;
                            break;
                        }
                    }
                    if (duplicate) {
                        error = NameRegistrationResult.DUPLICATE_NAME;
                    } else if (presets.size() >= 20) {
                        error = NameRegistrationResult.LIMIT_REACHED;
                    } else if (equalizer != null && EqualizerPresets.prefs != null) {
                        error = null;
                    } else {
                        error = NameRegistrationResult.UNAVAILABLE;
                    }
                }
                if (error != null) {
                    // On any error the state is replaced by a copy carrying that error, the
                    // callback gets false and no preferences are written.
                    state.update(null, PresetsState.copy((PresetsState) state.getValue(), null, error, 16383));
                    callback.complete(Boolean.FALSE);
                } else {
                    Object saved;
                    try {
                        if (equalizer == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        if (name == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // Levels are keyed by band center frequency divided by 1000; Equalizer
                        // reports millihertz, so a band centered at 60000 is stored under 60 Hz.
                        // The map starts at a capacity of at least 16.
                        IndexRange bands = IntRanges.until(0, equalizer.getNumberOfBands());
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(bands, 10));
                        LinkedHashMap levels = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                        IndexRangeIterator bandIterator = (IndexRangeIterator) bands.iterator();
                        while (bandIterator.hasMore) {
                            short band = (short) bandIterator.nextInt();
                            levels.put(equalizer.getCenterFreq(band) / 1000, (int) equalizer.getBandLevel(band));
                        }
                        SharedPreferences prefs = EqualizerPresets.prefs;
                        // The bass setting is taken from preferences, with 0 when it is absent.
                        int bass = prefs != null ? prefs.getInt("bass", 0) : 0;
                        Preset preset = new Preset(name, levels, bass);
                        saved = null;
                        // The selected name and the encoded list, holding the new preset merged
                        // with the existing ones, go through one editor and are committed with
                        // apply, which writes asynchronously.
                        SharedPreferences.Editor editor = EqualizerPresets.edit(8);
                        if (editor != null) {
                            SharedPreferences.Editor selectedEditor = editor.putString("selected_user", name);
                            if (selectedEditor != null) {
                                SharedPreferences.Editor presetsEditor = selectedEditor.putString("user_presets",
                                        PresetCodec.encode(Lists.merge(preset, presets)));
                                if (presetsEditor != null) {
                                    presetsEditor.apply();
                                    saved = Unit.INSTANCE;
                                }
                            }
                        }
                    } catch (Throwable e) {
                        saved = new Failure(e);
                    }
                    // Presets are reloaded whether or not saving threw; only a thrown failure sets
                    // UNAVAILABLE, and the callback receives the opposite of that failure.
                    boolean failed = saved instanceof Failure;
                    EqualizerPresets.reload(null);
                    if (failed) {
                        state.update(null, PresetsState.copy((PresetsState) state.getValue(), null, NameRegistrationResult.UNAVAILABLE, 16383));
                    }
                    callback.complete(!failed);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ReadableCell cell = (ValueCell) first;
                Store store = (Store) second;
                Selection selection = ((ViewState) cell.getValue()).selection;
                // Kind 5 posts a task for the current selection, and does nothing when there is
                // none.
                if (selection != null) {
                    store.post(new TaggedTask(store, selection, null, (byte) 0));
                }
                return Unit.INSTANCE;
            }
            case 6:
                // Kind 6 loads presets from the context into the cell.
                Presets.load((Context) first, (ValueCell) second);
                return Unit.INSTANCE;
            case 7:
                ((Holder3) first).callback = (Function0) second;
                return Unit.INSTANCE;
            case 8: {
                OutlineNode outlineNode = (OutlineNode) first;
                DrawingScope scope = (DrawingScope) second;
                // Kind 8 recomputes the node's outline from its shape, using the drawing size, the
                // layout direction and the scope itself.
                outlineNode.outline = outlineNode.shape.outlineFor(scope.drawContext.size(), scope.getLayoutDirection(), scope);
                return Unit.INSTANCE;
            }
            case 9: {
                FieldValue value = (FieldValue) first;
                ValueCell cell = (ValueCell) second;
                // Kind 9 writes the value only when its selection or composition differs from the
                // cell's current value, so an equal value causes no write.
                if (!TextRanges.same(value.selection, ((FieldValue) cell.getValue()).selection)
                        || !Intrinsics.areEqual(value.composition, ((FieldValue) cell.getValue()).composition)) {
                    cell.setValue(value);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Function0 regionSource = (Function0) first;
                LayoutElement element = (LayoutElement) second;
                // Kind 10 returns the region from the source when both exist; otherwise it returns
                // a rectangle at offset 0 with the element's size, or null when the element's node
                // is detached.
                if (regionSource != null) {
                    Region region = (Region) regionSource.invoke();
                    if (region != null) {
                        return region;
                    }
                }
                if (!element.node().isAttached) {
                    element = null;
                }
                Object result = null;
                if (element != null) {
                    result = Rects.fromOffsetAndSize(0L, SizeConversions.toSize(element.size));
                }
                return result;
            }
            case 11: {
                Session session = (Session) first;
                Event event = (Event) second;
                // Kind 11 hands the event to the session's listeners.
                session.listeners.handle(event);
                return Unit.INSTANCE;
            }
            case 12: {
                // Kind 12 looks up where the captured value sits in the recorder's table. It
                // returns the path to that value followed by the recorder's trace, or an empty
                // list when the value is not found, paired in both cases with the recorder's info.
                Recorder recorder = ((RecorderHost) first).recorder;
                Table table = recorder.table;
                TableReader reader = table.openReader();
                SlotPosition position = null;
                try {
                    // Find the first group whose node, or failing that one of whose slots, holds the captured value.
                    search:
                    for (int group = 0; group < table.groupCount; group++) {
                        // A group's node is checked before its slots, so a node match records a
                        // null slot. Matching is by identity, either directly or through a
                        // SlotWrapper's value.
                        if (reader.hasNode(group)) {
                            Object node = reader.nodeAt(group);
                            if (node == second
                                    || (node instanceof SlotWrapper ? ((SlotWrapper) node).value : null) == second) {
                                position = new SlotPosition(group, null);
                                break search;
                            }
                        }
                        int[] groups = reader.groups;
                        int slotStart = SlotChecks.slotIndex(group, groups);
                        int next = group + 1;
                        // The slots run from this group's slot index up to the next group's start,
                        // stored at offset 4 of its five-int record, or up to slotsSize for the
                        // last group; index 10 and a next start of 13 give three slots.
                        int slotCount = (next < reader.size ? groups[next * 5 + 4] : reader.slotsSize) - slotStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object value = reader.slotAt(group, slot);
                            if (value == second
                                    || (value instanceof SlotWrapper ? ((SlotWrapper) value).value : null) == second) {
                                position = new SlotPosition(group, slot);
                                break search;
                            }
                        }
                    }
                } finally {
                    // The reader closes even when a lookup throws; building the path opens a
                    // second reader, closed the same way.
                    reader.close();
                }
                List list;
                if (position != null) {
                    int group = position.group;
                    Integer slot = position.slot;
                    TableReader pathReader = table.openReader();
                    ArrayList path;
                    try {
                        path = CoreUtils.pathTo(pathReader, group, slot);
                    } finally {
                        pathReader.close();
                    }
                    list = CollectionsKt.plus(path, recorder.trace());
                } else {
                    list = CollectionsKt.emptyList();
                }
                return new LookupResult(list, recorder.info);
            }
            case 13: {
                // Kind 13 maps the supplier's value through the transform, adjusts the result and
                // returns it as a LongValue.
                return new LongValue(CoreUtils.adjust(((Transform) first).map((InputValue) ((Function0) second).invoke())));
            }
            case 14: {
                Publisher publisher = (Publisher) first;
                Subscriber subscriber = (Subscriber) second;
                // Kind 14 hands the subscriber to the publisher's subscriber handler.
                publisher.subscribers.handle(subscriber);
                return Unit.INSTANCE;
            }
            case 15:
                ((Holder2) first).value = ((ValueSupplier) second).current();
                return Unit.INSTANCE;
            case 16:
                ((Holder2) first).value = Preconditions.readValue((LocalReader) second, SharedKey.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                ((NodeVisitor) first).visit((Node) second);
                return Unit.INSTANCE;
            case 18: {
                // Kind 18 applies the semantics of every matching node of the layout node's chain
                // to the config held in the second value.
                LayoutNode layoutNode = (LayoutNode) first;
                Holder2 config = (Holder2) second;
                NodeChain chain = layoutNode.nodes;
                // Visit every node of kind 8 in the chain, descending into delegates.
                if ((chain.tail.aggregateKindSet & 8) != 0) {
                    for (Node head = (HeadNode) chain.head; head != null; head = head.child) {
                        if ((head.kindSet & 8) != 0) {
                            Node current = head;
                            NodeStack stack = null;
                            while (current != null) {
                                if (current instanceof SemanticsModifier) {
                                    SemanticsModifier modifier = (SemanticsModifier) current;
                                    // A merging modifier replaces the held config with a new one
                                    // marked merging, so it and every later modifier write into
                                    // the new config; clearing only flags the current one.
                                    if (modifier.mergesDescendants()) {
                                        SemanticsConfig semanticsConfig = new SemanticsConfig();
                                        config.value = semanticsConfig;
                                        semanticsConfig.merging = true;
                                    }
                                    if (modifier.clearsSemantics()) {
                                        ((SemanticsConfig) config.value).clearing = true;
                                    }
                                    modifier.applySemantics((SemanticsReceiver) config.value);
                                } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                                    // Bit-8 delegates are taken in order. The first becomes
                                    // current. Once a second appears, current and each further
                                    // match are pushed onto a stack created on demand. With
                                    // exactly one match the walk continues straight into it.
                                    Node delegate = ((DelegatingNode) current).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.next) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeStack(new Node[16]);
                                                }
                                                if (current != null) {
                                                    stack.push(current);
                                                    current = null;
                                                }
                                                stack.push(delegate);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Reached after a semantics modifier, after a node that is not
                                // delegating, or after zero or several matching delegates; the
                                // next node comes from the stack.
                                current = NodeStacks.pop(stack);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                LazyValue lazy = (LazyValue) first;
                ItemHost host = (ItemHost) second;
                // Kind 19 builds item content from the lazily produced source and a factory bound
                // to the host owner's current scope.
                ItemSource value = (ItemSource) lazy.getValue();
                ItemFactory factory = new ItemFactory((ItemScope) host.owner.scope.getValue(), value);
                return new ItemContent(host, value, factory);
            }
            case 20: {
                MeasuredItem measured = (MeasuredItem) first;
                ItemPlacer placer = (ItemPlacer) second;
                // Kind 20 returns the measured item placed with an empty list.
                return new PlacedItem(measured, CollectionsKt.emptyList(), placer);
            }
            case 21: {
                LibraryRepository repository = (LibraryRepository) first;
                ChangeObserver observer = (ChangeObserver) second;
                // Kind 21 unregisters the observer from the repository context's content resolver.
                repository.context.getContentResolver().unregisterContentObserver(observer);
                return Unit.INSTANCE;
            }
            case 22: {
                InFlightTracker tracker = (InFlightTracker) first;
                Signal signal = (Signal) second;
                // Kind 22 fires the signal only when the in-flight counter reads zero.
                if (((AtomicCounter) tracker.counter).get() == 0) {
                    signal.fire();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                EventController controller = (EventController) first;
                Function1 action = (Function1) second;
                Connection connection = controller.connection;
                BoundedQueue pending = controller.pending;
                // Kind 23 delivers the action at once only when there is a connection and the flag
                // state is enabled; otherwise the action is queued and a controller task is
                // launched.
                if (connection != null && ((FlagState) FeatureFlags.STATE.getValue()).enabled) {
                    controller.deliver(connection, action);
                } else {
                    // Keep at most 32 pending actions, dropping the oldest.
                    if (pending.size >= 32) {
                        pending.removeFirst();
                    }
                    pending.addLast(action);
                    controller.launch(new ControllerTask(controller, (byte) 1));
                }
                return Unit.INSTANCE;
            }
            case 24: {
                EventController controller = (EventController) first;
                Function0 callback = (Function0) second;
                // Kind 24 dispatches its event before the callback runs.
                controller.dispatch(new IntEvent(0, (byte) 5));
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                ValueCell cell = (ValueCell) first;
                EventController controller = (EventController) second;
                // Kind 25 dispatches the pending float truncated toward zero to a long, so 2.9
                // gives 2 and -2.9 gives -2. The cell is cleared even when it held nothing.
                Number value = (Float) cell.getValue();
                if (value != null) {
                    long amount = (long) value.floatValue();
                    controller.dispatch(new LongEvent(amount, (byte) 9));
                }
                cell.setValue(null);
                return Unit.INSTANCE;
            }
            case 26: {
                EventController controller = (EventController) first;
                DragAmount drag = (DragAmount) second;
                // Kind 26 dispatches one event above +100 and another below -100; anything from
                // -100 to 100 inclusive dispatches nothing.
                if (drag.current() > 100.0F) {
                    controller.dispatch(new KindEvent((byte) 10));
                } else if (drag.current() < -100.0F) {
                    controller.dispatch(new KindEvent((byte) 9));
                }
                return Unit.INSTANCE;
            }
            case 27:
                ((ListRenderer) first).render((List) ((ValueCell) second).getValue(), 0);
                return Unit.INSTANCE;
            case 28: {
                // Kind 28 passes each occupied element of the holder to the sink, reading metadata
                // one byte per slot, eight slots to a long; element index is group times 8 plus
                // slot.
                Holder holder = (Holder) first;
                ElementSink sink = (ElementSink) second;
                Object[] elements = holder.elements;
                long[] metadata = holder.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // Skip groups of eight slots in which no slot is occupied.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Below lastGroup the difference is negative, its complement is
                            // non-negative and the shift gives 0, so 8 slots are read. At
                            // lastGroup the complement of 0 is -1, the shift gives 1, and only 7
                            // slots are read.
                            int slots = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // A byte below 128 (top bit clear) marks an occupied slot;
                                // shifting the word by 8 brings the next slot's byte down.
                                if ((0xffL & word) < 128L) {
                                    sink.accept(elements[(group << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            // Fewer than eight slots means the last group was just scanned, so the
                            // walk ends.
                            if (slots != 8) {
                                return Unit.INSTANCE;
                            }
                        }
                        if (group == lastGroup) {
                            return Unit.INSTANCE;
                        }
                        group++;
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                ((Holder2) first).value = Preconditions.readValue((SourceNode) second, SharedKey.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
