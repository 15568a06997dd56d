/*
 * Bounded first-in-first-out queue over a LinkedList: offer drops the oldest element once the size
 * reaches limit, so only the newest entries stay. arrayList returns a copy, so callers can iterate
 * it while offering.
 */
package com.uy0.wuyoulin.utilities

import java.util.ArrayList
import java.util.LinkedList

class LimitQueue<E>(size: Int) {

    private val linkedList = LinkedList<E>()

    var limit = size
        private set

    /**
     * Throws NoSuchElementException when the queue is empty, as first does.
     */
    val last: E
        get() = linkedList.last

    val first: E
        get() = linkedList.first

    val arrayList: ArrayList<E>
        get() {
            val list = ArrayList<E>()
            for (i in linkedList.indices) {
                list.add(linkedList[i])
            }
            return list
        }

    fun offer(e: E) {
        // With limit 20 and 20 held, the head is removed first; after setLimitedSize lowers the
        // limit, each offer trims just one element.
        if (linkedList.size >= limit) {
            linkedList.poll()
        }
        linkedList.offer(e)
    }

    operator fun get(position: Int): E {
        return linkedList[position]
    }

    fun setLimitedSize(size: Int) {
        limit = size
    }

    fun size(): Int {
        return linkedList.size
    }

    override fun toString(): String {
        val builder = StringBuilder()
        for (i in linkedList.indices) {
            builder.append(linkedList[i]).append(" ")
        }
        return builder.toString()
    }

}
