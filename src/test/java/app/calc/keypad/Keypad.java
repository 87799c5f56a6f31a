/*
 * Test helper that finds keypad keys by their visible label and clicks them. It idles the main
 * looper after each click, so anything a key posts runs before the next key is pressed.
 */
package app.calc.keypad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

/** Taps a keypad's cells as a user does. */
final class Keypad {

    static View cell(GridLayout grid, String label) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Each grid child must be a ViewGroup whose first child is the TextView holding the
            // label. The first exact match is returned.
            ViewGroup cell = (ViewGroup) grid.getChildAt(i);
            if (((TextView) cell.getChildAt(0)).getText().toString().equals(label)) return cell;
        }
        // Fails the test and names the missing label, instead of returning null.
        throw new AssertionError("no key " + label);
    }

    static void tap(GridLayout grid, String... labels) {
        for (String label : labels) {
            cell(grid, label).performClick();
            ShadowLooper.idleMainLooper();
        }
    }
}
