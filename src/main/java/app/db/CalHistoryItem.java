package app.db;

/**
 * The constructor argument ouput is stored in output; type is a plain int whose range is never
 * checked.
 */
public class CalHistoryItem {

    public long id;

    public String input;

    public String output;

    public int type;

    public CalHistoryItem(long id, String input, String ouput, int type) {
        this.id = id;
        this.input = input;
        this.output = ouput;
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
