/*
 * Pairs an expression string with its result string, an int kind and an id; DaoSession registers
 * it as the entity for SolveHistoryDao, and it has no setters.
 */
package app.db;

public class SolveHistoryItem {
    public long id;

    public String expression;

    public String result;

    public int kind;

    public SolveHistoryItem(long id, String expression, String result, int kind) {
        this.id = id;
        this.expression = expression;
        this.result = result;
        this.kind = kind;
    }

    public String getExpression() {
        return this.expression;
    }

    public long getId() {
        return this.id;
    }

    public String getResult() {
        return this.result;
    }

    public int getKind() {
        return this.kind;
    }

    public SolveHistoryItem() {
    }
}
