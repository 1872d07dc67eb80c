package unnamed;

/**
 * The execute-time window chosen on /manage/air/execute/time; timeType tells which window of the
 * scene it belongs to.
 */
public class TimeSelectEvent {
    private int timeType;
    private String startTime;
    private String endTime;

    public TimeSelectEvent(int timeType, String startTime, String endTime) {
        this.timeType = timeType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int getTimeType() {
        return timeType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
