// Stand-in for the indexed lookups whose method references ContentLambda cases 27, 28 and the default call.
package unnamed;

public interface IndexedLookup {
    Object runAt(int run);

    Object indexAt(int index);

    Object valueAt(int index);
}
