/*
 * Passes when the triggering user stands on any tile of the first selected item. It fails when
 * there is no selected item or no user.
 */
package vallalia.conditions;

import vallalia.WiredCondition;

import org.openhabbo.items.Item;
import org.openhabbo.rooms.instances.RoomTile;
import org.openhabbo.rooms.instances.RoomUser;

public class WiredTriggeringUserOnItemCondition extends WiredCondition {

    public boolean evaluate(RoomUser user) {
        Item selectedItem = getSelectedItem();
        // timer triggers evaluate without a user
        if (selectedItem != null && user != null) {

            for (RoomTile tile : selectedItem.getTiles()) {
                // The first matching tile ends the search.
                if (user.at(tile)) {
                    return true;
                }
            }
        }
        return false;
    }

}
