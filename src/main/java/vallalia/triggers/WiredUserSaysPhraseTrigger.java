/*
 * Fires phrase triggers whose saved msg setting appears in a user's chat, and on toggle sends a
 * rights holder the trigger's settings dialog with its current phrase.
 */
package vallalia.triggers;

import vallalia.WiredTrigger;

import org.openhabbo.communication.ServerMessage;
import org.openhabbo.events.EventListener;
import org.openhabbo.items.Item;
import org.openhabbo.rooms.instances.RoomUser;

public class WiredUserSaysPhraseTrigger extends WiredTrigger {

    public static class ChatHook implements EventListener {

        @Override
        public void onEvent(RoomUser user, String text) {
            for (Item item : user.room.getAllItems()) {
                if (item instanceof WiredUserSaysPhraseTrigger) {
                    WiredUserSaysPhraseTrigger trigger = (WiredUserSaysPhraseTrigger) item;
                    String phrase = trigger.getSetting("msg");
                    // Case-insensitive substring match, e.g. phrase Hello fires on oh HELLO there;
                    // with no phrase set the trigger never fires.
                    if (phrase != null && !phrase.isEmpty() && text.toLowerCase().contains(phrase.toLowerCase())) {
                        trigger.execute(user);
                    }
                }
            }
        }

    }

    @Override
    public void onToggle(RoomUser user, int state) {
        // Users without room rights get no dialog.
        if (!user.hasRoomRights) {
            return;
        }
        // Message 650 carries the sprite id, item id and saved phrase between fixed zero ints.
        ServerMessage msg = new ServerMessage(650);
        msg.appendInt(0);
        msg.appendInt(0);
        msg.appendInt(0);
        msg.appendInt(definition.spriteId);
        msg.appendInt(id);
        msg.appendStr(getSetting("msg"));
        msg.appendInt(0);
        msg.appendInt(0);
        msg.appendInt(0);
        msg.appendInt(0);
        user.getSession().send(msg);
    }

}
