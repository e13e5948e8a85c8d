package listutil;

/** The last index of a list; see app.collections.ListLastIndex. */
public class ListIndices extends app.collections.ListLastIndex {
}
