/*
 * Base for wired triggers. execute checks each condition stacked on the trigger's tile and, only
 * if all of them pass, starts each action on that tile, either at once or through its delay. A
 * timeout runs execute with no user.
 */
package vallalia;

import java.util.List;

import org.openhabbo.items.Item;
import org.openhabbo.rooms.instances.RoomUser;

public abstract class WiredTrigger extends WiredItem {

    /**
     * Start of the current timer period. WiredCondition reads this field directly from the same
     * package.
     */
    long timerStart = System.currentTimeMillis();

    @Override
    protected void onTimeout() {
        execute(null);
    }

    /**
     * Clears any pending timeout before restarting the period.
     */
    public final void resetTimer() {
        clearTimeout();
        timerStart = System.currentTimeMillis();
    }

    public final void execute(RoomUser user) {
        List<Item> items = getRoom().getFloorItemsOnTile(x, y);
        for (Item item : items) {
            if (item instanceof WiredCondition) {
                WiredCondition condition = (WiredCondition) item;
                // The first failing condition stops the whole run. With no conditions on the tile,
                // the actions run.
                if (!condition.evaluate(user)) {
                    return;
                }
            }
        }
        for (Item item : items) {
            if (item instanceof WiredAction) {
                WiredAction action = (WiredAction) item;
                // The state is also set again by WiredAction.onTimeout when a delayed action
                // finally runs.
                action.setTempState("1");
                if (action.delay == 0) {
                    action.execute(user);
                } else {
                    action.execute(user, action.delay);
                }
            }
        }
    }

}
