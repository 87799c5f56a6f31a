/*
 * Holds one key and value string pair with an int version and an id; DaoSession registers this
 * class as the entity that LangOffilineDao handles.
 */
package app.db;

public class LangOfflineItem {

    public long id;

    public String key;
    public String value;
    public int version;

    public LangOfflineItem(){

    }

    public LangOfflineItem(long id, String key, String value, int version) {
        this.id = id;
        this.key = key;
        this.value = value;
        this.version = version;
    }

    public String getKey() {
        return this.key;
    }

    public long getId() {
        return this.id;
    }

    public String getValue() {
        return this.value;
    }

    public int getVersion() {
        return this.version;
    }
}
