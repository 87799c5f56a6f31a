/*
 * Each method calls straight into the given multimap and keeps no state, so a null instance throws
 * NullPointerException.
 */
package com.google.common.collect;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * These are static forwarders that pass their arguments straight to the given SortedSetMultimap.
 * Each plain and AsSet pair makes the same call and differs only in declared return type, Collection
 * or Set.
 */
@GwtCompatible
public abstract class SortedSetMultimapForwarders<K, V> implements SetMultimap<K, V> {
    public static Collection get(@Nullable SortedSetMultimap instance, Object key){
        // Under the Multimap contract, get returns a live view that is empty rather than null for
        // an absent key, and changes to the view write through to the multimap.
        return instance.get(key);
    }

    /**
     * The returned values may be discarded.
     */
    @CanIgnoreReturnValue
    public static Collection removeAll(@Nullable SortedSetMultimap instance, Object key){
        // The removed values come back as a collection, which is empty if the key had none.
        return instance.removeAll(key);
    }

    @CanIgnoreReturnValue
    public static Collection replaceValues(SortedSetMultimap instance, Object key, Iterable values){
        // The key's values become exactly the given ones, and the previous values are returned.
        return instance.replaceValues(key, values);
    }

    public static Set getAsSet(@Nullable SortedSetMultimap instance, Object key){
        return instance.get(key);
    }

    @CanIgnoreReturnValue
    public static Set removeAllAsSet(@Nullable SortedSetMultimap instance, Object key){
        return instance.removeAll(key);
    }

    @CanIgnoreReturnValue
    public static Set replaceValuesAsSet(SortedSetMultimap instance, Object key, Iterable values){
        return instance.replaceValues(key, values);
    }
}
