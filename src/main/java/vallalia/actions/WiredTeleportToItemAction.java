/*
 * Moves the triggering user to the x and y of the first selected item; nothing happens without a
 * user or a selected item found in the room.
 */
package vallalia.actions;

import vallalia.WiredAction;

import org.openhabbo.items.Item;
import org.openhabbo.rooms.instances.RoomUser;

public class WiredTeleportToItemAction extends WiredAction {

    public void execute(RoomUser roomUser) {
        Item item = getSelectedItem();
        if (roomUser != null && item != null) {
            roomUser.x = item.x;
            roomUser.y = item.y;
        }
    }

}
