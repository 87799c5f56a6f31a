package app.db;

/**
 * One calculation in the history; type is a plain int whose range is never checked.
 */
public class CalHistoryItem {

    public long id;

    public String input;

    public String output;

    public int type;

    public CalHistoryItem(long id, String input, String output, int type) {
        this.id = id;
        this.input = input;
        this.output = output;
        this.type = type;
    }

    public CalHistoryItem() {
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getInput() {
        return this.input;
    }

    public long getId() {
        return this.id;
    }

    public String getOutput() {
        return this.output;
    }

    public int getType() {
        return this.type;
    }
}
