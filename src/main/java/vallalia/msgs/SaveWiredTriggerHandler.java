/*
 * Saves a wired trigger's settings and holds helpers the other handlers share: findItem gives the
 * item of the wanted type only to a user with room rights, and readSettings reads params, message
 * and selected ids in that order.
 */
package vallalia.msgs;

import vallalia.WiredItem;
import vallalia.WiredTrigger;

import org.json.simple.JSONArray;
import org.openhabbo.communication.ClientMessage;
import org.openhabbo.communication.MessageHandler;
import org.openhabbo.items.Item;
import org.openhabbo.rooms.instances.RoomUser;
import org.openhabbo.sessions.Session;

public class SaveWiredTriggerHandler implements MessageHandler {

    @Override
    public void handle(Session session, ClientMessage msg) {
        WiredTrigger trigger = findItem(session, msg.readInt(), WiredTrigger.class);
        if (trigger != null) {
            readSettings(trigger, msg);
            trigger.saveSettings();
        }
    }

    static <T> T findItem(Session session, int itemId, Class<T> type) {
        RoomUser user = session.roomUser;
        if (user == null || !user.hasRoomRights) {
            return null;
        }
        Item item = user.room.getItem(itemId);
        // An unknown id or an item of another type also gives null, as isInstance is false for
        // null; every caller treats null as ignore the packet.
        return type.isInstance(item) ? type.cast(item) : null;
    }

    static void readSettings(WiredItem item, ClientMessage msg) {
        item.setSetting("params", readInts(msg));
        item.setSetting("msg", msg.readString());
        item.setSetting("selected", readInts(msg));
    }

    private static JSONArray readInts(ClientMessage msg) {
        JSONArray list = new JSONArray();
        // A list is a count followed by that many ints, e.g. 1, 10 gives [10].
        for (int count = msg.readInt(); count > 0; count--) {
            list.add(msg.readInt());
        }
        return list;
    }

}
