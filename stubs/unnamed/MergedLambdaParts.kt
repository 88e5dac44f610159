// Stand-ins for what MergedSuspendLambda's library kinds run on: the owners they capture (Compose and kotlinx
// internals, as plain interfaces), the merged lambdas they build, Animatable.animateTo, and the text-field value,
// range and clipboard parts of TextFieldSelectionManager.cut.
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Kind 0: a value read from snapshot state, what each value maps to (latest only), and where results go. */
interface SnapshotCollectingModel {
    fun read(): Any?

    suspend fun map(value: Any?): Any?

    suspend fun accept(result: Any?)
}

fun interface SuspendingTask {
    fun execute(completion: Continuation<Any?>): Any?
}

fun interface AsyncOperation {
    fun run(completion: Continuation<Any?>): Any?
}

fun interface PendingOperation {
    fun perform(completion: Continuation<Any?>): Any?
}

fun interface AwaitableValue {
    fun await(completion: Continuation<Any?>): Any?
}

/** Kind 10: a real Deferred awaited with an explicit continuation. */
class DeferredValue(private val deferred: kotlinx.coroutines.Deferred<Any?>) : AwaitableValue {
    override fun await(completion: Continuation<Any?>) = completion.runSuspending { deferred.await() }
}

/** Kind 4: an action awaited only while its guarding job is active. */
interface DeferredAction {
    val guard: Any?
    val action: AwaitableValue
}

/** Kind 5: an owner of an Animatable (FloatAnimation). */
interface AnimatedModel {
    val animatable: Any?
}

/** Kind 7: an owner of a channel that is drained in its own scope. */
interface ChannelOwner {
    val channel: Any?
}

/** Kind 13: work that runs in a child scope. */
interface ScopedModel {
    suspend fun runIn(scope: CoroutineScope)
}

/** A flow collected with an explicit continuation. */
class ObservedFlow(private val flow: Flow<Any?>) {
    fun collect(collector: FlowCollector<Any?>, completion: Continuation<Any?>) = completion.runSuspending { flow.collect(collector) }
}

fun interface ObservableStore {
    fun observe(): ObservedFlow
}

/** Kind 2: states observed with the first, previous and latest values kept. */
interface TrackingModel {
    val stateStore: ObservableStore

    fun onValues(first: Any?, previous: Any?, latest: Any?)
}

/** Kind 16: states observed with the latest value kept. */
interface ObservingModel {
    val stateStore: ObservableStore

    fun onValue(latest: Any?)
}

/** Kind 11: the current selection (text and packed range) and its handler. */
interface SelectionController {
    fun currentSelection(): Pair<Any?, Any?>?

    val selectionHandler: SelectionHandler?
}

fun interface SelectionHandler {
    fun onSelection(text: StyledText, range: Long, completion: Continuation<Any?>): Any?
}

/** Kind 0's snapshot read. */
class MergedProducer(private val model: Any, kind: Byte) : () -> Any? {
    override fun invoke() = (model as SnapshotCollectingModel).read()
}

/** Merged suspend blocks: kind 4 maps a snapshot value through its model, kind 24 drains its channel. */
class MergedSuspendBlock(private val target: Any?, completion: Continuation<Any?>?, private val kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = if (kind.toInt() == 4) {
        (target as SnapshotCollectingModel).map(value)
    } else {
        (target as ReceiveChannel<*>).consumeEach {}
    }
}

/** mapLatest's transform: emits what the block maps each value to. */
class MergedFlowTransform(private val block: suspend (Any?) -> Any?, completion: Continuation<Any?>?, kind: Byte) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) = collector.emit(block(value))
}

class SnapshotCollector(private val model: SnapshotCollectingModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = model.accept(value)
}

class MergedFlowCollector(
    private val first: Ref.ObjectRef<Any?>,
    private val previous: Ref.ObjectRef<Any?>,
    private val latest: Ref.ObjectRef<Any?>,
    private val model: TrackingModel,
    kind: Byte,
) : FlowCollector<Any?> {
    private var started = false

    override suspend fun emit(value: Any?) {
        if (!started) first.element = value
        started = true
        previous.element = latest.element
        latest.element = value
        model.onValues(first.element, previous.element, value)
    }
}

class MergedStateCollector(private val latest: Ref.ObjectRef<Any?>, private val model: ObservingModel, kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        latest.element = value
        model.onValue(value)
    }
}

class MergedScopeBlock(private val model: ScopedModel, completion: Continuation<Any?>?, kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?) = model.runIn(scope as CoroutineScope)
}

/** A frame callback: the frame time. */
class MergedFrameCallback(kind: Byte) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long) = frameTimeNanos
}

/** An animation's per-frame block; kind 13 does nothing. */
class MergedFunction1(kind: Byte) : (Any?) -> Unit {
    override fun invoke(animation: Any?) = Unit
}

object UiAndMediaUtils {
    fun toMediaItem(track: Track): MediaItem = MediaEntry.toMediaItem(track)

    /** Animatable.animateTo: moves the value to [target] along [spec]'s damped spring, one step per 16 ms frame. */
    fun animateTo(animation: FloatAnimation, target: Float, spec: Spring, block: (Any?) -> Unit, completion: Continuation<Any?>) =
        completion.runSuspending { FloatAnimator.animateTo(animation, target, spec, block) }
}

/** AnnotatedString as plain text: the AnnotatedText class, its text also named plain. */
class StyledText(val plain: String) : AnnotatedText(plain)

class StyledTextBuilder(start: StyledText) {
    private val text = StringBuilder(start.plain)

    fun append(more: StyledText) {
        text.append(more.plain)
    }

    fun build() = StyledText(text.toString())
}

/** TextRange packed in a long: start in the high 32 bits, end in the low. */
class PackedRange(val packed: Long) {
    companion object {
        fun start(packed: Long) = (packed shr 32).toInt()

        fun end(packed: Long) = packed.toInt()

        fun isCollapsed(packed: Long) = start(packed) == end(packed)
    }
}

object RangeFactory {
    fun pack(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/** TextFieldValue: text and selection. */
class EditorValue(val text: StyledText, val selection: Long)

object TextValueOps {
    private fun EditorValue.min() = min(PackedRange.start(selection), PackedRange.end(selection))

    private fun EditorValue.max() = max(PackedRange.start(selection), PackedRange.end(selection))

    fun selectedText(value: EditorValue) = StyledText(value.text.plain.substring(value.min(), value.max()))

    fun textBefore(value: EditorValue, maxChars: Int) = StyledText(value.text.plain.substring(max(0, value.min() - maxChars), value.min()))

    fun textAfter(value: EditorValue, maxChars: Int) = StyledText(value.text.plain.let { it.substring(value.max(), min(it.length, value.max() + maxChars)) })
}

enum class HandleState { None, Selection, Cursor }

class UndoState {
    var forceSnapshot = false
}

/** TextFieldSelectionManager as cut uses it. */
interface SelectionEditor {
    fun currentValue(): EditorValue

    fun isEditable(): Boolean

    val valueListener: Consumer<EditorValue>

    fun setHandleState(state: HandleState)

    val undoState: UndoState

    val clipboard: Any?

    companion object {
        fun createValue(text: StyledText, selection: Long) = EditorValue(text, selection)
    }
}

object ClipConversions {
    fun toClipEntry(text: StyledText): ClipData = ClipData.newPlainText("", text.plain)
}

/** The platform clipboard that a cut puts its text on. */
class PlatformClipboard(private val manager: ClipboardManager) {
    fun setClip(entry: ClipData) = manager.setPrimaryClip(entry)
}
