/*
 * Carries one long, newTime, which the constructor sets.
 */
package top.dorlatec.edgefix.common.event;

public class SchedulerTimeChanged {
    public long newTime;

    public SchedulerTimeChanged(long newTime) {
        this.newTime = newTime;
    }
}
