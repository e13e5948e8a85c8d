package collections

/**
 * Shared result for an empty collection.
 */
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

/**
 * Copies the elements of this collection into a new array. The array grows by `(size * 3 + 1) ushr 1`
 * when the iterator yields more elements than [size] reported and is trimmed when it yields fewer.
 */
fun Collection<*>.collectionToArray(): Array<Any?> {
            // Size only sets the first array's length; the iterator decides the real count.
            val size = size
            var result = EMPTY_ARRAY
            if (size != 0) {
                val elements: Iterator<*> = iterator()
                // A nonzero size with an empty iterator still returns the shared empty array.
                if (elements.hasNext()) {
                    result = arrayOfNulls(size)
                    var index = 0
                    while (true) {
                        result[index] = elements.next()
                        index++
                        if (index >= result.size) {
                            if (!elements.hasNext()) {
                                return result
                            }
                            // Grows by about half: at index 10, (31) ushr 1 gives 15.
                            var newSize = (index * 3 + 1).ushr(1)
                            // When the formula wraps and no longer exceeds index, the length is
                            // capped at 2147483645; reaching the cap throws OutOfMemoryError.
                            if (newSize <= index) {
                                newSize = 2147483645
                                if (index >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!elements.hasNext()) {
                            // The iterator yielded fewer elements than reported, so the array is
                            // trimmed to the count copied.
                            result = result.copyOf(index)
                            return result
                        }
                    }
                }
            }
            return result
        }

/**
 * Copies the elements of this collection into [array], or into a new array of the same component type
 * when [array] is too small. When the elements fit into [array] with room to spare, the slot after the
 * last element is set to null.
 */
fun Collection<*>.collectionToArray(array: Array<Any?>): Array<Any?> {
            val size = size
            var result = array
            if (size == 0) {
                if (result.size > 0) {
                    // With no elements, the slot after the last one is slot 0.
                    result[0] = null
                }
                return result
            }
            val elements: Iterator<*> = iterator()
            if (!elements.hasNext()) {
                if (result.size > 0) {
                    result[0] = null
                }
                return result
            }
            if (size > result.size) {
                // The new array keeps the runtime component type of array, so a String array stays
                // a String array.
                val rt = result.javaClass.componentType
                val arr = java.lang.reflect.Array.newInstance(rt, size) as Array<Any?>
                result = arr
            }
            var i = 0
            while (true) {
                result[i] = elements.next()
                i++
                if (i >= result.size) {
                    if (!elements.hasNext()) {
                        return result
                    }
                    var newSize = (i * 3 + 1).ushr(1)
                    if (newSize <= i) {
                        newSize = 2147483645
                        if (i >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!elements.hasNext()) {
                    // A newly made array is trimmed to the count; the caller's array keeps its
                    // length and gets a null after the last element.
                    if (result !== array) {
                        result = result.copyOf(i)
                        return result
                    }
                    result[i] = null
                    return result
                }
            }
        }
