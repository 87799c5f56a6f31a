/*
 * A plain row holder: the constructor sets the three given fields and leaves code at its unstored
 * value for the caller to replace.
 */
package app.report2;

/**
 * One row of LibraryDao: its type, name and message; code is the stored row id, -1 until stored.
 */
public class StatusResult {

    public int type;
    public String name;
    public String message;
    public int code = -1;

    public StatusResult(int type, String name, String message) {
        this.type = type;
        this.name = name;
        this.message = message;
    }
}
