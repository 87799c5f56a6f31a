/*
 * Checks that the forwarder helpers pass calls through to a real Guava multimap and a scheduled
 * executor, and return what those return.
 */
package com.google.common.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorServiceForwarders;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class ForwardersTest {

    @Test
    public void multimapForwardersReachTheMultimap() {
        SortedSetMultimap<String, Integer> map = TreeMultimap.create();
        map.putAll("a", List.of(3, 1));
        // TreeMultimap keeps values sorted, so 3 and 1 read back as [1, 3]; replaceValuesAsSet
        // returns the old values, and removeAll returns the replacement [2] and leaves the map
        // empty.
        assertEquals("[1, 3]", SortedSetMultimapForwarders.get(map, "a").toString());
        assertEquals("[1, 3]", SortedSetMultimapForwarders.replaceValuesAsSet(map, "a", List.of(2)).toString());
        assertEquals("[2]", SortedSetMultimapForwarders.removeAll(map, "a").toString());
        assertTrue(map.isEmpty());
    }

    @Test
    public void executorForwardersReachTheScheduledService() throws Exception {
        ListeningScheduledExecutorService service =
                MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor());
        try {
            ScheduledFuture<?> future = ListeningScheduledExecutorServiceForwarders.schedule(service, () -> "done", 0, TimeUnit.MILLISECONDS);
            assertEquals("done", future.get(5, TimeUnit.SECONDS));
            // Two countdowns prove the fixed-rate task ran at least twice before it is cancelled.
            java.util.concurrent.CountDownLatch ticks = new java.util.concurrent.CountDownLatch(2);
            ScheduledFuture<?> repeating = ListeningScheduledExecutorServiceForwarders.scheduleAtFixedRate(service, ticks::countDown, 0, 1, TimeUnit.MILLISECONDS);
            assertTrue(ticks.await(5, TimeUnit.SECONDS));
            repeating.cancel(false);
        } finally {
            // shutdownNow in finally stops the worker thread even when an assertion fails.
            service.shutdownNow();
        }
    }
}
