package analytics;

/** One user-activity row: who (uid, level, level number), which screen, and what happened. */
public class ActivityLog {
    public String uid;
    public String lvl;
    public String levelNo;
    public String screenName;
    public String logType;
    public String logDescription;

    public ActivityLog(String uid, String lvl, String levelNo, String screenName, String logType, String logDescription) {
        this.uid = uid;
        this.lvl = lvl;
        this.levelNo = levelNo;
        this.screenName = screenName;
        this.logType = logType;
        this.logDescription = logDescription;
    }
}
