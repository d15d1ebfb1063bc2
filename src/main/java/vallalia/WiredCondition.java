/*
 * Base for wired conditions, which triggers check by calling evaluate.
 */
package vallalia;

import org.openhabbo.items.Item;
import org.openhabbo.rooms.instances.RoomUser;

public abstract class WiredCondition extends WiredItem {

    public abstract boolean evaluate(RoomUser user);

    /**
     * Gives the milliseconds since timerStart of the first WiredTrigger found on this item's own
     * tile.
     */
    protected final long timerElapsed() {
        for (Item item : getRoom().getFloorItemsOnTile(x, y)) {
            if (item instanceof WiredTrigger) {
                return System.currentTimeMillis() - ((WiredTrigger) item).timerStart;
            }
        }
        // Returns 0 when no trigger shares the tile.
        return 0;
    }

}
