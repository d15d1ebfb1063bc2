/*
 * Passes only when every selected item has a RoomUser avatar on at least one tile it covers. An
 * empty selection fails, and other kinds of avatar on a tile do not count.
 */
package vallalia.conditions;

import java.util.List;

import vallalia.WiredCondition;

import org.openhabbo.items.Item;
import org.openhabbo.rooms.instances.RoomAvatar;
import org.openhabbo.rooms.instances.RoomTile;
import org.openhabbo.rooms.instances.RoomUser;

public class WiredItemsHaveUserCondition extends WiredCondition {

    public boolean evaluate(RoomUser user) {
        List<Item> selectedItems = getSelectedItems();
        if (!selectedItems.isEmpty()) {

            for (Item item : selectedItems) {
                boolean hasUser = false;
                for (RoomTile tile : getRoom().getMap().getAffectedTiles(item)) {
                    // hasAvatar is checked first, so the avatar lookup runs only on occupied
                    // tiles.
                    if (tile.hasAvatar) {
                        RoomAvatar avatar = getRoom().getAvatarOnTile(tile.x, tile.y);
                        if (avatar instanceof RoomUser) {

                            hasUser = true;
                            // One user on any tile satisfies this item, so the remaining tiles are
                            // not scanned.
                            break;
                        }
                    }
                }
                if (!hasUser) {
                    // A single item with no user makes the whole condition fail.
                    return false;
                }
            }
            return true;
        }
        return false;
    }

}
