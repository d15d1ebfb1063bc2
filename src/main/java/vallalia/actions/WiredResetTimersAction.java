/*
 * Restarts the timer of every wired trigger in the whole room, not only on this tile, so the
 * timer-elapsed conditions measure from now.
 */
package vallalia.actions;

import vallalia.WiredAction;
import vallalia.WiredTrigger;

import org.openhabbo.items.Item;
import org.openhabbo.rooms.instances.RoomUser;

public class WiredResetTimersAction extends WiredAction {

    public void execute(RoomUser user) {
        for (Item item : getRoom().getAllItems()) {
            if (item instanceof WiredTrigger) {
                ((WiredTrigger) item).resetTimer();
            }
        }
    }

}
