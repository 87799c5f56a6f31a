/*
 * Brings a matrix of symbolic expressions to reduced row echelon form, then derives its rank and a
 * null-space basis from that form. The constructor copies the input into working and reduces the
 * copy at once, so every later query reads the reduced matrix. reduce walks the columns: findPivot
 * and swapRows bring a nonzero entry to the lead row, scaleRow turns it into one, and addScaledRow
 * clears the rest of its column. Position objects are mutable, and swapRows updates their row
 * fields.
 */
package math.linear;

import org.hipparchus.linear.FieldMatrix;
import org.matheclipse.core.convert.Convert;
import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IEvalStepListener;
import org.matheclipse.core.interfaces.IExpr;

public class RowReducer {

  /**
   * Mutable cell reference; the constructor takes the row first, while the fields are declared
   * column first.
   */
  public static class Position {
    public int c, r;

    public Position(int row, int column) {
      this.c = column;
      this.r = row;
    }

    @Override
    public String toString() {
      return "(" + this.r + ", " + this.c + ")";
    }
  }

  public final FieldMatrix<IExpr> original;
  public final FieldMatrix<IExpr> working;
  public final int rowCount;
  public final int colCount;
  public int rankCache;
  public FieldMatrix<IExpr> nullBasis;

  public RowReducer(FieldMatrix<IExpr> fM) {
    this.original = fM;
    // Every row operation writes to working, and original is read only for the step listener.
    this.working = fM.copy();
    this.rowCount = fM.getRowDimension();
    this.colCount = fM.getColumnDimension();
    rankCache = -1;
    this.nullBasis = null;
    reduce();
  }

  /**
   * Adds scale times the source row to the target row across all columns; both rows are read into
   * arrays before the loop writes anything.
   */
  public final void addScaledRow(Position target, Position source, IExpr scale) {
    IExpr[] targetRow = working.getRow(target.r);
    IExpr[] sourceRow = working.getRow(source.r);
    for (int k = 0; k < colCount; k++) {
      working.setEntry(target.r, k, targetRow[k].plus(sourceRow[k].times(scale)));
    }
  }

  /**
   * Needs nullBasis already allocated, as nullSpace does. It copies entries of the reduced matrix
   * into successive nullBasis rows, shifting each column by the count s of flagged columns seen so
   * far. It then scales nullBasis by the passed one and writes 1 at the next row for each flagged
   * column, in order.
   */
  public final void buildNullSpace(IExpr one, int rank) {
    int nullity = nullBasis.getColumnDimension();
    boolean[] alreadyBuilt = new boolean[nullity];
    int index = 0;
    int nullRowId = 0;
    for (int i = 0; i < rank; i++) {
      if (alreadyBuilt[i]) {
        continue;
      }
      for (int j = i; j < working.getColumnDimension() && isZeroEntry(working.getEntry(i, j)); j++) {
        alreadyBuilt[j] = true;
        int s = 0;
        for (int k = 0; k < rank; k++) {
          if (alreadyBuilt[k]) {
            s++;
          }
          nullBasis.setEntry(nullRowId, k + s, working.getEntry(k, j));
        }
        nullRowId++;
      }
    }
    index = rank + nullRowId;
    for (int i = index; i < nullBasis.getColumnDimension(); i++) {
      int s = 0;
      for (int k = 0; k < rank; k++) {
        if (alreadyBuilt[k]) {
          s++;
        }
        nullBasis.setEntry(nullRowId, k + s, working.getEntry(k, i));
      }
      nullRowId++;
    }
    for (int i = index; i < nullBasis.getColumnDimension(); i++) {
      alreadyBuilt[i] = true;
    }
    nullBasis = nullBasis.scalarMultiply(one);
    index = 0;
    for (int i = 0; i < alreadyBuilt.length; i++) {
      if (alreadyBuilt[i]) {
        nullBasis.setEntry(index++, i, F.C1);
      }
    }
  }

  public boolean isZeroEntry(IExpr entry) {
    return entry.isZero();
  }

  /**
   * Each lower row with exactly one in this column is swapped with the row that startPos tracks,
   * and swapRows moves startPos.r along with it. The second scan then looks from that row down for
   * the first nonzero entry. If it finds none, pivotPos keeps the starting row, so callers must
   * test that entry.
   */
  public final Position findPivot(Position startPos) {
    int row = startPos.r;
    Position pivotPos = new Position(row, startPos.c);
    Position current = new Position(startPos.r, startPos.c);
    for (int i = row + 1; i < rowCount; i++) {
      current.r = i;
      if (isOneEntry(working.getEntry(i, current.c))) {
        swapRows(current, startPos);
      }
    }
    // startPos.r may have been moved by the swaps above
    current.r = startPos.r;
    for (int i = startPos.r; i < rowCount; i++) {
      current.r = i;
      if (!isZeroEntry(working.getEntry(i, current.c))) {
        pivotPos.r = i;
        break;
      }
    }
    return pivotPos;
  }

  /**
   * Returns the index of the last nonzero row plus one and caches it; for rows 0 and 1 nonzero and
   * row 2 zero, it returns 2.
   */
  public int rank() {
    if (working.getRowDimension() == 0 || working.getColumnDimension() == 0) {
      return 0;
    }
    if (rankCache < 0) {
      rankCache = 0;
      for (int i = working.getRowDimension() - 1; i >= 0; i--) {
        if (!isZeroRow(i)) {
          rankCache = i + 1;
          break;
        }
      }
    }
    return rankCache;
  }

  public final IExpr entryAt(Position pos) {
    return working.getEntry(pos.r, pos.c);
  }

  /**
   * Returns null when the rank equals the column count; otherwise it returns a matrix with columns
   * minus rank rows. For example, a 2 by 3 matrix of rank 2 gives a 1 by 3 result, built once and
   * then reused.
   */
  public FieldMatrix<IExpr> nullSpace(IExpr one) {
    int rank = rank();
    int nullity = working.getColumnDimension() - rank;
    int n = working.getColumnDimension();
    if (nullity == 0) {
      return null;
    }
    if (nullBasis != null) {
      return nullBasis;
    }
    nullBasis = working.createMatrix(nullity, n);
    buildNullSpace(one, rank);
    return nullBasis;
  }

  /**
   * Swaps the row contents and also the two row fields, so each Position follows its data to the
   * new index.
   */
  public final void swapRows(Position a, Position b) {
    IExpr[] tmp = working.getRow(a.r);
    working.setRow(a.r, working.getRow(b.r));
    working.setRow(b.r, tmp);
    int t = a.r;
    a.r = b.r;
    b.r = t;
  }

  public boolean isOneEntry(IExpr e) {
    return e.isOne();
  }

  public final boolean isZeroRow(int r) {
    IExpr[] row = working.getRow(r);
    for (int i = 0; i < colCount; i++) {
      if (!isZeroEntry(row[i])) {
        return false;
      }
    }
    return true;
  }

  public final void scaleRow(Position p, IExpr factor) {
    for (int k = 0; k < colCount; k++) {
      working.multiplyEntry(p.r, k, factor);
    }
  }

  public final boolean isColumnZeroBelow(Position startPos) {
    int h = startPos.r;
    for (int i = h; i < rowCount; i++) {
      if (!isZeroEntry(working.getEntry(i, startPos.c))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Runs Gauss-Jordan elimination column by column: it picks a pivot, swaps it to the lead row,
   * scales it to one and clears its column below and then above. For example, [[2,4],[1,3]] ends
   * as the identity.
   */
  public final FieldMatrix<IExpr> reduce() {
    int m = rowCount;
    int n = colCount;
    Position rowColPosition = new Position(0, 0);
    int lead = 0;
    for (int r = 0; r < n; r++) {
      Position currentPos = new Position(rowColPosition.r, r);
      // Moves currentPos.c right to the first column, from r on, that has a nonzero entry at or
      // below the current row, or to the last column if none has one.
      for (int col = r; col < n && isColumnZeroBelow(currentPos); col++) {
        currentPos.c = col;
      }
      Position pivotPos = findPivot(currentPos);
      // rowColPosition and pivotPos are now the same object, so the row increments below also set
      // the next column's start row.
      rowColPosition = pivotPos;
      if (isZeroEntry(entryAt(pivotPos))) {
        pivotPos.r++;
        if (pivotPos.r >= m) {
          break;
        }
        continue;
      }
      if (pivotPos.r != lead) {
        Position newPos = new Position(lead, pivotPos.c);
        swapRows(newPos, pivotPos);
      }
      if (!isOneEntry(entryAt(pivotPos))) {
        IExpr oldValue = entryAt(pivotPos);
        IExpr newValue = oldValue.inverse();
        scaleRow(pivotPos, newValue);
      }
      for (int i = pivotPos.r; i < m; i++) {
        if (i != pivotPos.r) {
          Position rcPos = new Position(i, pivotPos.c);
          // val is minus the entry divided by the pivot, so adding val times the pivot row leaves
          // zero in the pivot column.
          IExpr val = entryAt(rcPos).negate().divide(entryAt(pivotPos));
          addScaledRow(rcPos, pivotPos, val);
        }
      }
      for (int i = pivotPos.r; i >= 0; i--) {
        if (i == pivotPos.r) {
          if (!isOneEntry(entryAt(pivotPos))) {
            IExpr oldValue = entryAt(pivotPos);
            IExpr newValue = oldValue.inverse();
            scaleRow(pivotPos, newValue);
          }
        } else if (i != pivotPos.r) {
          Position rcPos = new Position(i, pivotPos.c);
          IExpr val = entryAt(rcPos).negate().divide(entryAt(pivotPos));
          addScaledRow(rcPos, pivotPos, val);
        }
      }
      if (pivotPos.r + 1 >= m) {
        break;
      }
      lead++;
      pivotPos.r++;
    }

    EvalEngine engine = EvalEngine.get();
    IEvalStepListener listener = engine.getStepListener();
    // When a step listener is attached, the input and reduced matrices are recorded as one step
    // labelled ReducedRowEchelonForm.
    if (listener != null) {
      IAST listPre = Convert.matrix2List(original);
      IAST listPost = Convert.matrix2List(working);
      listener.add(listPre, listPost, engine.getRecursionCounter(), -1,
          F.stringx("ReducedRowEchelonForm"));
    }

    return working;
  }

  public FieldMatrix<IExpr> getWorkingMatrix() {
    return working;
  }
}
