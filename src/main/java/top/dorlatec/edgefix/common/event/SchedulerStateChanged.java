/*
 * Carries an int state, a long time and an optional extra object; the two-argument constructor
 * passes null as extra.
 */
package top.dorlatec.edgefix.common.event;

public class SchedulerStateChanged {

    public int state;

    public long time;

    public Object extra;

    public SchedulerStateChanged(int state, long time) {
        this(state, time, null);
    }

    public SchedulerStateChanged(int state, long time, Object extra) {
        this.state = state;
        this.time = time;
        this.extra = extra;
    }
}
