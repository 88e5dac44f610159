// Stand-in for the action that ScatterSet.forEach hands each element.
package unnamed;

public interface ElementSink {
    void accept(Object element);
}
