package com.google.common.collect;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * These are static forwarders that pass their arguments straight to the given SortedSetMultimap.
 * Each plain and _2 pair makes the same call and differs only in declared return type, Collection
 * or Set.
 */
@GwtCompatible
public abstract class SortedSetMultimap$<K, V> implements SetMultimap<K, V> {
    public static Collection get(@Nullable SortedSetMultimap instance, Object key){
        return instance.get(key);
    }

    /**
     * The returned values may be discarded.
     */
    @CanIgnoreReturnValue
    public static Collection removeAll(@Nullable SortedSetMultimap instance, Object key){
        return instance.removeAll(key);
    }

    @CanIgnoreReturnValue
    public static Collection replaceValues(SortedSetMultimap instance, Object key, Iterable values){
        return instance.replaceValues(key, values);
    }

    public static Set get_2(@Nullable SortedSetMultimap instance, Object key){
        return instance.get(key);
    }

    @CanIgnoreReturnValue
    public static Set removeAll_2(@Nullable SortedSetMultimap instance, Object key){
        return instance.removeAll(key);
    }

    @CanIgnoreReturnValue
    public static Set replaceValues_2(SortedSetMultimap instance, Object key, Iterable values){
        return instance.replaceValues(key, values);
    }
}
