/*
 * Carries one log record as String fields, timestamp included, plus a long id; DaoSession
 * registers it as the entity for LogDataDao. Only the id has a setter, so the other values are set
 * through the constructor or the public fields.
 */
package app.db;

public class LogDataItem {

    public long id;

    public String timestamp;

    public String tag;

    public String level;

    public String message;

    public String source;

    public String stackTrace;

    public String threadName;

    public String device;

    public String appVersion;

    /**
     * The arguments follow the order in which the fields are declared, so a caller must pass
     * timestamp before tag and level.
     */
    public LogDataItem(long id, String timestamp, String tag, String level, String message,
                       String source, String stackTrace, String threadName,
                       String device, String appVersion) {
        this.id = id;
        this.timestamp = timestamp;
        this.tag = tag;
        this.level = level;
        this.message = message;
        this.source = source;
        this.stackTrace = stackTrace;
        this.threadName = threadName;
        this.device = device;
        this.appVersion = appVersion;
    }

    /**
     * Leaves id at 0 and every String field null.
     */
    public LogDataItem() {

    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public String getStackTrace() {
        return this.stackTrace;
    }

    public long getId() {
        return this.id;
    }

    public String getTag() {
        return this.tag;
    }

    public String getMessage() {
        return this.message;
    }

    public String getLevel() {
        return this.level;
    }

    public String getSource() { return this.source; }

    public String getThreadName() { return this.threadName; }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getDevice() {
        return this.device;
    }
}
