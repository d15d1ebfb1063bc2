/*
 * Moves and turns each selected item by one step according to two params, then flags the item for
 * saving. onToggle sends a user with room rights an editor message listing the selected item ids.
 */
package vallalia.actions;

import java.util.List;
import java.util.Random;

import vallalia.WiredAction;

import org.openhabbo.communication.ServerMessage;
import org.openhabbo.items.Item;
import org.openhabbo.rooms.instances.RoomUser;

public class WiredMoveRotateItemAction extends WiredAction {

    private static final Random RANDOM = new Random();
    /**
     * Offsets for directions 4 to 7, indexed by direction - 4: 4 is y-1, 5 is x+1, 6 is y+1 and 7
     * is x-1.
     */
    private static final int[] DX = {0, 1, 0, -1}, DY = {-1, 0, 1, 0};

    public void execute(RoomUser user) {
        int movement = getParam(0), rotation = getParam(1);
        for (Item item : getSelectedItems()) {
            // Param 0 of 1 picks any of 4 to 7, 2 picks 5 or 7 (x axis), and 3 picks 4 or 6 (y
            // axis). Any other value is used as the direction itself, so values below 4 leave the
            // item in place.
            int direction = movement == 1 ? 4 + RANDOM.nextInt(4)
                    : movement == 2 ? 5 + 2 * RANDOM.nextInt(2)
                    : movement == 3 ? 4 + 2 * RANDOM.nextInt(2) : movement;
            if (direction >= 4) {
                item.x += DX[direction - 4];
                item.y += DY[direction - 4];
            }
            // Param 1 of 3 picks turn 1 or 2 at random. Turn 1 adds 2 to the rotation, and any
            // other positive turn adds 6; mod 8 wraps the result, so 6 plus 2 gives 0.
            int turn = rotation == 3 ? 1 + RANDOM.nextInt(2) : rotation;
            if (turn > 0) {
                item.rotation = (item.rotation + (turn == 1 ? 2 : 6)) % 8;
            }
            item.requireDbUpdate();
        }
    }

    @Override
    public void onToggle(RoomUser user, int state) {
        // Users without room rights get no editor.
        if (!user.hasRoomRights) {
            return;
        }
        List<Item> items = getSelectedItems();
        ServerMessage msg = new ServerMessage(651);
        msg.appendBool(false);
        msg.appendInt(5);
        // The count is written before the ids it describes.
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
