// Stand-in for the Compose runtime's MutableSnapshot, as a small model under the names ScopedLayoutWrapper overrides:
// its id (duration), invalid set (converter), modified states (event), write count (repeat count), read and write
// observers (startSaver, endSaver), nested snapshots (evaluate, createTransition), apply (getInterpolator) and
// dispose (finish). It keeps no state records, so applying has nothing to merge.
package unnamed;

import kotlin.jvm.functions.Function1;

public class TransitionNode extends Evaluation {
    public final Function1 endSaver;
    private long id;
    private ValueConverter invalid;
    private Event modified;
    private int writeCount;
    private int nestedActive;

    public TransitionNode(long id, ValueConverter invalid, Function1 startSaver, Function1 endSaver) {
        super(startSaver, null, false);
        this.id = id;
        this.invalid = invalid;
        this.endSaver = endSaver;
    }

    public Function1 getStart() {
        return startSaver;
    }

    public Function1 getStartEase() {
        return startSaver;
    }

    public Function1 getEndEase() {
        return endSaver;
    }

    /** A read-only snapshot nested in this one, whose reads this one's observer hears too. */
    public Evaluation evaluate(Function1 start) {
        return new Evaluation(Animations.combineStart(start, startSaver, true), this, false);
    }

    /** A mutable snapshot nested in this one, whose reads and writes this one's observers hear too. */
    public TransitionNode createTransition(Function1 start, Function1 end) {
        return new TransitionNode(Registry.nextId(), invalid, Animations.combineStart(start, startSaver, true), Animations.combineEnd(end, endSaver));
    }

    /** A nested snapshot became active. */
    public void restart() {
        nestedActive++;
    }

    /** A nested snapshot was applied or disposed. */
    public void reset() {
        nestedActive--;
    }

    /** Objects made in this snapshot were initialized: later writes to them count as changes, under a new id. */
    public void pause() {
        id = Registry.nextId();
    }

    public void setDuration(long id) {
        this.id = id;
    }

    public long getDuration() {
        return id;
    }

    public void setConverter(ValueConverter invalid) {
        this.invalid = invalid;
    }

    public ValueConverter getConverter() {
        return invalid;
    }

    public void handleEvent(Event modified) {
        this.modified = modified;
    }

    public Event getEvent() {
        return modified;
    }

    public int getRepeatCount() {
        return writeCount;
    }

    public void setRepeatCount(int writeCount) {
        this.writeCount = writeCount;
    }

    /** Records a state written in this snapshot. */
    public void applyConfig(Config state) {
        if (modified == null) {
            modified = new Event();
        }
        modified.states.add(state);
    }

    /** Applies this snapshot: its changes stop being pending. */
    public EasingCurve getInterpolator() {
        if (finished) {
            throw new IllegalStateException("Cannot apply a disposed snapshot");
        }
        modified = null;
        return EasingCurve.SUCCESS;
    }

    /** Whether states were written and not yet applied. */
    public boolean isRunning() {
        return modified != null && !modified.states.isEmpty();
    }
}
