/*
 * Passes when the first selected item is not the topItem of at least one tile it covers; it fails
 * when nothing is selected.
 */
package vallalia.conditions;

import vallalia.WiredCondition;

import org.openhabbo.items.Item;
import org.openhabbo.rooms.instances.RoomTile;
import org.openhabbo.rooms.instances.RoomUser;

public class WiredItemHasItemOnTopCondition extends WiredCondition {

    public boolean evaluate(RoomUser user) {
        Item selectedItem = getSelectedItem();
        if (selectedItem != null) {

            for (RoomTile tile : getRoom().getMap().getAffectedTiles(selectedItem)) {
                if (tile.topItem != selectedItem) {
                    // One such tile is enough to pass.
                    return true;
                }
            }
        }
        return false;
    }

}
