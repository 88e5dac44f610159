// Stand-in for androidx.collection's MutableObjectList as a scan reads it: the content and its used size.
package unnamed;

public final class ItemArray {
    public Object[] content = new Object[0];
    public int size;
}
