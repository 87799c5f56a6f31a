/*
 * Schema for sh_lib_table: integer _id key, integer ptl_id, text lib_str and lib_date.
 */
package app.storage;

public class LibraryTable {
    public static final String CREATE_TABLE_SQL = (((((("CREATE TABLE IF NOT EXISTS sh_lib_table") + " (") + "_id INTEGER PRIMARY KEY, ") + "ptl_id INTEGER, ") + "lib_str TEXT, ") + "lib_date TEXT") + ")";
}
