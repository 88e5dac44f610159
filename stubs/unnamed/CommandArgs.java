// Stand-in for the Bundle of arguments a custom session command carries: passed through.
package unnamed;

public class CommandArgs {
}
