/*
 * Puts each selected item back to its stored data, position and rotation, then flags it for a
 * database save.
 */
package vallalia.actions;

import java.util.List;

import vallalia.WiredAction;

import org.openhabbo.items.Item;
import org.openhabbo.rooms.instances.RoomUser;

public class WiredRestoreItemToSnapshotAction extends WiredAction {

    public void execute(RoomUser roomUser) {
        for (Item item : getSelectedItems()) {
            List<?> state = getSnapshot(item);
            // Items with no stored snapshot are left unchanged. The fields are read in the order
            // snapshotOf writes them, and the numbers go through Number because parsed JSON gives
            // Longs.
            if (state != null) {
                item.data = (String) state.get(0);
                item.x = ((Number) state.get(1)).intValue();
                item.y = ((Number) state.get(2)).intValue();
                item.rotation = ((Number) state.get(3)).intValue();
                item.requireDbUpdate();
            }
        }
    }

}
