// Stand-in for kotlinx's EventLoopImplBase as a delayed task names its owner.
package unnamed;

public interface TaskScheduler {
}
