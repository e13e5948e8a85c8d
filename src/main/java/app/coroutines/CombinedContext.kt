/*
 * Implements a coroutine context as a left-leaning chain: each node holds one element plus a left
 * context, and the chain ends in a plain element. get walks leftward from the newest element until
 * a key matches. fold visits elements leftmost first. plus folds the added context in, dropping
 * same-key elements. minusKey rebuilds only the path leading to the removed element.
 */
package app.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: Element,
    val left: CoroutineContext,
) : CoroutineContext, Serializable {

    override fun <E : Element> get(key: Key<E>): E? {
        // Walks the chain in a loop rather than by recursion, checking this node's element before
        // anything on its left.
        var current = this
        while (true) {
            val value = current.element[key]
            if (value != null) return value
            val next = current.left

            // Once the left side is not a node, it is the chain's final context and is queried
            // directly.
            if (next !is CombinedContext) {
                return next[key]
            }
            current = next
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
        // Folds the left side first, so for the chain [A, B] the result is
        // operation(operation(initial, A), B).
        return operation(left.fold(initial, operation), element)
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return if (context === EmptyCoroutineContext) this else
            context.fold(this) {
            contextAcc: CoroutineContext,
            ele: Element,
                ->

            // Replace any element with the same key by the new one.
            val removed = contextAcc.minusKey(ele.key)
            // Removing the old key first keeps keys unique. For example, adding Y to [X, Y'] gives
            // minusKey → X, then CombinedContext(Y, X).
            if (removed === EmptyCoroutineContext) ele else CombinedContext(ele, removed)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Equal sizes together with every element of other being found here means both hold the
        // same elements, whatever their order.
        return this === other ||
                other is CombinedContext &&
                other.size() == size() &&
                other.contains(this)
    }

    private fun size(): Int {
        // Starts at 2 because a node holds its own element and its left side holds at least one;
        // each further node adds one, so [A, B, C] gives 3.
        var size = 2
        var combinedContext: CombinedContext = this
        while (true) {
            combinedContext = combinedContext.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * An element counts as contained only if the element held under its key equals it.
     */
    private fun contains(element: Element) = get(element.key) == element

    // True when every element of [other] is also held by the receiver.
    private fun CombinedContext.contains(other: CombinedContext): Boolean {
        var currentContext = other

        while (true) {
            if (!contains(currentContext.element)) {
                return false
            }
            val next = currentContext.left
            if (next !is CombinedContext) {
                // The final left side is checked as a single element.
                return contains(next as Element)
            }
            currentContext = next
        }
    }

    override fun hashCode(): Int {
        // Sums the hashes of all elements, so the result does not depend on their order, matching
        // equals.
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String {
        // Fold order lists the leftmost element first, e.g. "[A, B]".
        return "[" + fold("") { acc, ele ->
            if (acc.isEmpty()) ele.toString() else "$acc, $ele"
        } + "]"
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        // If this node holds the key, dropping it leaves exactly the left side.
        element[key]?.let { return left }

        val newLeft = left.minusKey(key)

        return when {
            // An unchanged left side means the key was absent, so this node is reused without
            // allocating.
            newLeft === left -> this
            // If the left side was emptied, the node collapses to its own element.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }

    }
}
