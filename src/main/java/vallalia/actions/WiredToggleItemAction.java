/*
 * Toggles each selected non-wired item as if the triggering user had toggled it with state 0.
 * onToggle sends users with room rights the editor listing the selected item ids.
 */
package vallalia.actions;

import java.util.List;

import vallalia.WiredAction;
import vallalia.WiredItem;

import org.openhabbo.communication.ServerMessage;
import org.openhabbo.items.Item;
import org.openhabbo.rooms.instances.RoomUser;

public class WiredToggleItemAction extends WiredAction {

    public void execute(RoomUser user) {
        for (Item item : getSelectedItems()) {
            // Wired items are skipped because their onToggle, like this class's, sends an editor
            // message instead of switching state.
            if (!(item instanceof WiredItem)) {
                // The user passed on is null when the trigger fired without one.
                item.onToggle(user, 0);
            }
        }
    }

    @Override
    public void onToggle(RoomUser user, int state) {
        if (!user.hasRoomRights) {
            return;
        }
        List<Item> items = getSelectedItems();
        ServerMessage msg = new ServerMessage(651);
        msg.appendBool(false);
        msg.appendInt(5);
        // The count is written before the ids that follow.
        msg.appendInt(items.size());
        for (Item item : items) {
            msg.appendInt(item.id);
        }
        msg.appendInt(definition.spriteId);
        msg.appendInt(id);
        msg.appendStr("");
        msg.appendInt(0);
        msg.appendInt(1);
        msg.appendInt(4);
        msg.appendInt(5);
        msg.appendInt(0);
        user.getSession().send(msg);
    }

}
