/*
 * Only keeps the Context it was given; create and the constructor do the same thing, and no
 * records are stored here.
 */
package history;

import android.content.Context;

/**
 * The calculator pages hand this to each evaluation; the records themselves are written through
 * HistoryRepository.
 */
public class HistoryStore {

    public final Context context;

    public HistoryStore(Context context) {
        this.context = context;
    }

    public static HistoryStore create(Context context) {
        return new HistoryStore(context);
    }
}
