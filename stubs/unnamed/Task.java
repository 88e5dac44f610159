// Stand-in for OkHttp's concurrent Task: only its name, which the task logger prints.
package unnamed;

public class Task {
    public final String name;

    public Task(String name) {
        this.name = name;
    }
}
