/*
 * Copies a collection's elements into an array in iteration order. The reported size is only the
 * starting capacity, because the iterator may yield fewer or more elements. The result is trimmed
 * to the count actually read, unless the caller's array was filled.
 */
package util

import java.lang.reflect.Array as ReflectArray

@JvmField
val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

fun toArray(collection: Collection<*>): Array<Any?> {
  val size = collection.size
  if (size == 0) return EMPTY_ARRAY
  val i = collection.iterator()
  if (!i.hasNext()) return EMPTY_ARRAY

  var r: Array<Any?> = arrayOfNulls<Any?>(size)
  var j = 0

  while (true) {
    r[j++] = i.next()
    if (j >= r.size) {
      if (!i.hasNext()) return r
      // The collection yielded more elements than its size reported: grow by about half.
      var newCap = j * 3 + 1 ushr 1
      // Infix ushr binds more loosely than arithmetic, so j = 10 gives 31 ushr 1 = 15. If j * 3
      // overflows, newCap drops to j or below and is capped.
      if (newCap <= j) {
        if (j >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
        newCap = Int.MAX_VALUE - 2
      }
      r = r.copyOf(newCap)
    } else if (!i.hasNext()) {
      return r.copyOf(j)
    }
  }
}

fun toArrayWith(collection: Collection<*>, os: Array<Any?>): Array<Any?> {
  val size = collection.size
  if (size == 0) {
    if (os.size > 0) os[0] = null
    return os
  }
  var i = 0
  val it = collection.iterator()
  if (!it.hasNext()) {
    if (os.size > 0) os[0] = null
    return os
  }

  var r: Array<Any?> =
    if (size <= os.size) os
    else ReflectArray.newInstance(
      os.javaClass.componentType, size
    ) as Array<Any?>

  while (true) {
    r[i++] = it.next()
    if (i >= r.size) {
      if (!it.hasNext()) return r
      // The collection yielded more elements than its size reported: grow by about half.
      var newCap = i * 3 + 1 ushr 1
      if (newCap <= i) {
        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
        newCap = Int.MAX_VALUE - 2
      }
      r = r.copyOf(newCap)
    } else if (!it.hasNext()) {
      // The caller's array is returned with null after the last element, marking where the copied
      // contents end.
      if (r === os) {
        os[i] = null
        return os
      } else {
        return r.copyOf(i)
      }
    }
  }
}
