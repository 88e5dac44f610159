// Stand-in for the decoder counters an audio renderer event carries: a type only.
package unnamed;

public interface EventPayload {
}
