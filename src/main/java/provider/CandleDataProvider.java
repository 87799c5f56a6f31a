/*
 * A one-method lookup from an index to a CandleEntry of candle data.
 */
package provider;

import com.github.mikephil.charting.data.CandleEntry;

/**
 * Hands ChartTransformer the candle at an index, or null where there is none.
 */
public interface CandleDataProvider {
    CandleEntry getEntryForIndex(int index);
}
