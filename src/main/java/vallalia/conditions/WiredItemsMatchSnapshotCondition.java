/*
 * Passes when each selected item's current data, x, y and rotation equal its stored snapshot. An
 * item with no snapshot is compared with null and fails, while an empty selection passes.
 */
package vallalia.conditions;

import vallalia.WiredCondition;

import org.openhabbo.items.Item;
import org.openhabbo.rooms.instances.RoomUser;

public class WiredItemsMatchSnapshotCondition extends WiredCondition {

    public boolean evaluate(RoomUser roomUser) {
        for (Item item : getSelectedItems()) {
            if (!snapshotOf(item).equals(getSnapshot(item))) {
                return false;
            }
        }
        return true;
    }

}
