// Stand-in for OkHttp's TaskRunner: its logger.
package unnamed;

import java.util.logging.Logger;

public final class TaskRunner {
    public static final Logger LOGGER = Logger.getLogger(TaskRunner.class.getName());

    private TaskRunner() {
    }
}
