/*
 * Carries one long, pauseUntil, set once by the constructor.
 */
package top.dorlatec.edgefix.common.event;

public class SchedulerPaused {
    public long pauseUntil;

    public SchedulerPaused(long pauseUntil) {
        this.pauseUntil = pauseUntil;
    }
}
