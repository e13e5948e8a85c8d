package app.collections;

/** The last index of a list; see app.collections.ListLastIndex. */
public class CollectionTools extends app.collections.ListLastIndex {
}
