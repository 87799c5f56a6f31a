/*
 * Robolectric tests for the equation solver page at ViewPager index 2 and for SolveTask. The UI
 * tests type equations with Keypad, press Solve, and wait for the page to start
 * EquationResultActivity. They then build that activity from the captured intent and read its
 * equation text and the HTML loaded into its WebView. The other tests call getSolveExpression and
 * SolveTask.solve directly, checking the generated Solve expression and the solutions or error
 * messages.
 */
package app.calc.keypad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import scientific.math.calculator.MainActivity;
import scientific.math.calculator.R;
import scientific.math.calculator.activities.EquationResultActivity;
import tasks.SolveTask;

@RunWith(RobolectricTestRunner.class)
public class SolverPageTest {

    private MainActivity main;

    private EquationSolverFragment page() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        return (EquationSolverFragment) main.fragments.get(2);
    }

    /** Waits for SolveTask's background work and its report on the main thread. */
    private Intent awaitStarted() throws InterruptedException {
        // Polls up to 200 times with 50 ms sleeps, about 10 seconds in all, because the solve runs
        // on a real background thread that idling the main looper does not wait for. A null result
        // means nothing was started within that time.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(main).getNextStartedActivity();
            if (started != null) return started;
            Thread.sleep(50);
        }
        return null;
    }

    private static String show(Intent intent) {
        // Joins the equation text and the WebView's loaded HTML with |, so a single string
        // assertion covers both.
        EquationResultActivity screen = Robolectric.buildActivity(EquationResultActivity.class, intent).setup().get();
        return ((TextView) screen.findViewById(R.id.equation_text)).getText() + "|"
                + shadowOf((WebView) screen.findViewById(R.id.equation_result)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void twoEquationsAreSolvedAndEachSolutionShown() throws Exception {
        EquationSolverFragment page = page();
        // Keys go to the focused input, so the first equation is typed before the expanded panel
        // is opened and the second input is given focus.
        Keypad.tap(page.keypadGrid, "x", "×", "x", "=", "9");
        page.expandButton.performClick();
        assertEquals(View.VISIBLE, page.expandedPanel.getVisibility());
        page.secondInput.requestFocus();
        Keypad.tap(page.keypadGrid, "y", "=", "x", "Solve");

        Intent result = awaitStarted();
        assertEquals(EquationResultActivity.class.getName(), result.getComponent().getClassName());
        // x×x=9 with y=x has two solutions, ±3. Each one appears as an HTML entry followed by
        // </br><hr>, and the equation text lists every input with a trailing newline.
        assertEquals("x×x=9\ny=x\n|x = -3, y = -3</br><hr>x = 3, y = 3</br><hr>", show(result));
    }

    @Test
    public void impossibleEquationShowsAMessageAndEmptyFieldsOpenNothing() throws Exception {
        EquationSolverFragment page = page();
        // With every field empty, Solve starts no activity, so the wait runs out and returns null.
        Keypad.tap(page.keypadGrid, "Solve");
        assertNull(awaitStarted());

        // x=x+1 has no solution, and the result screen shows a message for it rather than an empty
        // page.
        Keypad.tap(page.keypadGrid, "x", "=", "x", "+", "1", "Solve");
        assertTrue(show(awaitStarted()).contains("No solution"));
    }

    @Test
    public void solveExpressionListsEachVariableOnceAndNoMoreThanTheEquations() {
        EquationSolverFragment page = page();
        page.firstInput.setText("2x+3y=12");
        page.secondInput.setText("x-y=1");
        // × and ÷ become * and /, implicit products such as 2x get an explicit *, and the
        // variables are listed in the order they first appear.
        assertEquals("Solve({2*x+3*y=12,x-y=1},{x,y})", page.getSolveExpression());
        page.secondInput.setText("");
        page.thirdInput.setText("6÷z=2×y");
        // The empty second field is skipped. z appears in the third equation, yet only x and y are
        // listed, because the number of variables is capped at the number of equations, which is
        // two here.
        assertEquals("Solve({2*x+3*y=12,6/z=2*y},{x,y})", page.getSolveExpression());
        page.firstInput.setText("x+y+z=6");
        page.secondInput.setText("x-y=0");
        page.thirdInput.setText("x=1");
        // With three equations, all of x, y and z are solved for.
        assertEquals("Solve({x+y+z=6,x-y=0,x=1},{x,y,z})", page.getSolveExpression());
    }

    @Test
    public void solveTaskReportsSolutionsAndReadableErrors() throws Exception {
        assertEquals(List.of("x = 3, y = 2"), SolveTask.solve("Solve({2*x+3*y=12,x-y=1},{x,y})"));
        assertEquals(List.of("x = -2", "x = 2"), SolveTask.solve("Solve({x^2=4},{x})"));
        // The list is compared as it is, so the order in which SolveTask returns the solutions is
        // checked as well as their content.
        assertEquals(List.of("y = -4, x = -3", "y = -3, x = -4", "y = 3, x = 4", "y = 4, x = 3"),
                SolveTask.solve("Solve({x^2+y^2=25,x*y=12},{x,y})"));
        // Contradictory equations, a malformed equation and an empty system must each throw, and
        // each message must quote the Solve expression.
        for (String bad : new String[]{"Solve({x=1,x=2},{x})", "Solve({x+=3},{x})", "Solve({},{})"}) {
            try {
                SolveTask.solve(bad);
                throw new AssertionError(bad);
            } catch (Exception e) {
                assertTrue(e.getMessage(), e.getMessage().contains("Solve("));
            }
        }
    }
}
