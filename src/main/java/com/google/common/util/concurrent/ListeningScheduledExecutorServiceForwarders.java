/*
 * Provides static entry points that hand their arguments to a ListeningScheduledExecutorService
 * unchanged. Each returns the service's future typed as a plain ScheduledFuture, and nothing is
 * kept between calls.
 */
package com.google.common.util.concurrent;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers that delegate scheduling calls to a ListeningScheduledExecutorService.
 */
@Beta
@GwtIncompatible
@CanIgnoreReturnValue
public abstract class ListeningScheduledExecutorServiceForwarders implements ScheduledExecutorService, ListeningExecutorService {

    /**
     * Each helper forwards its arguments unchanged to the given service, so a null service throws
     * NullPointerException. Zero or negative delays run at once, per the ScheduledExecutorService
     * contract.
     */
    public static ScheduledFuture schedule(ListeningScheduledExecutorService obj, Runnable command, long delay, TimeUnit unit) {
        // The service returns a ListenableScheduledFuture, so callers who need listeners can cast
        // the result back.
        return obj.schedule(command, delay, unit);
    }

    /**
     * Fixed rate times each run from the start of the first, at initialDelay, then initialDelay
     * plus period, and so on; if one run throws, no later runs happen.
     */
    public static ScheduledFuture scheduleAtFixedRate(ListeningScheduledExecutorService obj, Runnable command,
                                                      long initialDelay, long period, TimeUnit unit) {
        // The period must be positive; the service decides how to reject anything else.
        return obj.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    public static ScheduledFuture scheduleWithFixedDelay(ListeningScheduledExecutorService obj, Runnable command,
                                                         long initialDelay, long delay, TimeUnit unit) {
        // Fixed delay counts each wait from the end of the previous run, so slow runs push later
        // ones back.
        return obj.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }

    /**
     * Kept as a separate overload so Callable arguments still reach the value-returning schedule.
     */
    public static ScheduledFuture schedule(ListeningScheduledExecutorService obj, Callable callable, long delay,
                                           TimeUnit unit) {
        // The returned future's get yields the callable's value once the callable has run.
        return obj.schedule(callable, delay, unit);
    }
}
