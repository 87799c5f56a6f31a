/*
 * A one-method lookup from an index to a scatter chart Entry.
 */
package provider;

import com.github.mikephil.charting.data.Entry;

/**
 * Hands ChartTransformer the entry at an index, or null where there is none.
 */
public interface ScatterDataProvider {
    Entry getEntryForIndex(int index);
}
