// Stand-in for a library item with a count and a flag (library internal).
package items;

public class CountedItem {
    public int count;
    public boolean flag;
}
