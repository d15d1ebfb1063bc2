/*
 * Passes while the trigger timer's elapsed time is below param 0 half-seconds; for example, 4
 * means under 2000 ms.
 */
package vallalia.conditions;

import vallalia.WiredCondition;

import org.openhabbo.rooms.instances.RoomUser;

public class WiredTimerElapsedLessThanCondition extends WiredCondition {

    public boolean evaluate(RoomUser roomUser) {
        return timerElapsed() < getParam(0) * 500L;
    }

}
