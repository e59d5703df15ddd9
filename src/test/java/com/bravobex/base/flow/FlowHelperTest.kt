package com.bravobex.base.flow

import java.util.concurrent.CyclicBarrier
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test

/** Senders and collectors meet on one flow per key, whichever threads ask for their keys at once. */
class FlowHelperTest {

    @Test
    fun keysAskedForFromManyThreadsAtOnceAllStay() {
        val keys = (0 until 8).map { t -> (0 until 500).map { "thread $t key $it" } }
        val start = CyclicBarrier(keys.size)
        keys.map { own -> thread { start.await(); own.forEach { FlowHelper.getShareFlow<Int>(it) } } }.forEach { it.join() }
        assertEquals(emptyList<String>(), keys.flatten().filter { FlowHelper.hashMap[it] == null })
    }
}
