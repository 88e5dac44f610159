// Stand-in for the sink a Writable writes into (also MediaSession.ControllerInfo in the service's overrides): a type passed through.
package unnamed;

public class ByteSink {
}
