/*
 * A one-method lookup from an index to a line chart Entry.
 */
package provider;

import com.github.mikephil.charting.data.Entry;

/**
 * Hands ChartTransformer the entry at an index, or null where there is none.
 */
public interface LineDataProvider {
    Entry getEntryForIndex(int index);
}
