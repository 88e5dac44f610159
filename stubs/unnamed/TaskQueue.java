// Stand-in for OkHttp's TaskQueue: only its name, which the task logger prints.
package unnamed;

public class TaskQueue {
    public final String name;

    public TaskQueue(String name) {
        this.name = name;
    }
}
