/*
 * Checks RowReducer, which brings a field matrix of symbolic expressions to reduced row echelon
 * form when it is built, then reports rank and null space. The null-space check multiplies the
 * original matrix by the transposed basis and requires every entry to be zero. A step listener
 * registered on the evaluation engine is told about the reduction as one before-and-after pair.
 */
package math.linear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.hipparchus.linear.FieldMatrix;
import org.junit.Test;
import org.matheclipse.core.convert.Convert;
import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IEvalStepListener;
import org.matheclipse.core.interfaces.IExpr;

public class RowReducerTest {

    private static FieldMatrix<IExpr> matrix(String list) {
        return Convert.list2Matrix(new ExprEvaluator().eval(list));
    }

    @Test
    public void reducesASingularMatrixAndReportsItsRank() {
        RowReducer reducer = new RowReducer(matrix("{{1,2,3},{4,5,6},{7,8,9}}"));
        // The third row of 1..9 is a combination of the first two, so it reduces to zeros and the
        // rank is 2; the tall matrix has four rows but only three independent ones.
        assertEquals(matrix("{{1,0,-1},{0,1,2},{0,0,0}}"), reducer.getWorkingMatrix());
        assertEquals(2, reducer.rank());
        RowReducer tall = new RowReducer(matrix("{{1,1,1},{1,1,2},{1,1,3},{0,1,0}}"));
        assertEquals(matrix("{{1,0,0},{0,1,0},{0,0,1},{0,0,0}}"), tall.getWorkingMatrix());
        assertEquals(3, tall.rank());
    }

    @Test
    public void nullSpaceRowsMultiplyTheMatrixToZero() {
        assertNullSpace(matrix("{{1,2,3},{4,5,6},{7,8,9}}"), 1);
        FieldMatrix<IExpr> wide = matrix("{{2,4,6,0},{1,2,3,5}}");
        // The wide matrix reduces to rows (1,2,3,0) and (0,0,0,1), leaving the second and third
        // columns free, so the basis has one row per free column: (-2,1,0,0) and (-3,0,1,0).
        assertEquals(matrix("{{-2,1,0,0},{-3,0,1,0}}"), assertNullSpace(wide, 2));
    }

    private static FieldMatrix<IExpr> assertNullSpace(FieldMatrix<IExpr> m, int rows) {
        FieldMatrix<IExpr> nullSpace = new RowReducer(m).nullSpace(F.CN1);
        assertEquals(rows, nullSpace.getRowDimension());
        FieldMatrix<IExpr> product = m.multiply(nullSpace.transpose());
        for (int r = 0; r < product.getRowDimension(); r++) {
            for (int c = 0; c < product.getColumnDimension(); c++) {
                assertTrue(product.getEntry(r, c).isZero());
            }
        }
        return nullSpace;
    }

    @Test
    public void registeredStepListenerReceivesTheBeforeAndAfterPair() {
        FieldMatrix<IExpr> m = matrix("{{2,4},{1,3}}");
        List<IExpr> steps = new ArrayList<>();
        EvalEngine engine = EvalEngine.get();
        engine.setStepListener(new IEvalStepListener() {
            @Override public String getHint() { return null; }
            @Override public void setHint(String hint) { }
            @Override public void setUp(IExpr expr, int recursionDepth) { }
            @Override public void tearDown(IExpr expr, int recursionDepth, boolean commitRecursionLevel) { }
            @Override public void add(IExpr before, IExpr after, int depth, long counter, IExpr hint) {
                steps.add(before);
                steps.add(after);
                steps.add(hint);
            }
        });
        try {
            new RowReducer(m);
        } finally {
            // The listener is removed in finally because EvalEngine.get() returns the engine that
            // later evaluations on this thread also use.
            engine.setStepListener(null);
        }
        // The pair is the input as a list, the identity matrix it reduces to, and a hint string
        // naming the step.
        assertEquals(List.of(Convert.matrix2List(m), Convert.matrix2List(matrix("{{1,0},{0,1}}")),
                F.stringx("ReducedRowEchelonForm")), steps);
    }
}
