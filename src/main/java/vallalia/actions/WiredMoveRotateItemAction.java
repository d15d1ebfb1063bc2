package vallalia.actions;

import java.util.List;

import vallalia.WiredAction;

import org.openhabbo.communication.ServerMessage;
import org.openhabbo.items.Item;
import org.openhabbo.rooms.instances.RoomUser;

public class WiredMoveRotateItemAction extends WiredAction {

    public void execute(RoomUser user) {
        List<Item> items = getSelectedItems();
        for(Item item : items) {
            // TODO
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
        msg.appendInt(items.size());
        for (Item item : items) {
            msg.appendInt(item.id);
        }
        msg.appendInt(definition.spriteId);
        msg.appendInt(id);
        msg.appendStr("");
        msg.appendInt(2);
        msg.appendInt(0);
        msg.appendInt(2);
        msg.appendInt(0);
        msg.appendInt(4);
        msg.appendInt(5);
        msg.appendInt(0);
        user.getSession().send(msg);
    }

}
