/*
 * Saves a wired action from a client packet: the item id, then the shared params, message and
 * selected ids, then a delay, after which it stores a snapshot of each selected item.
 */
package vallalia.msgs;

import vallalia.WiredAction;
import vallalia.WiredItem;

import org.json.simple.JSONObject;
import org.openhabbo.communication.ClientMessage;
import org.openhabbo.communication.MessageHandler;
import org.openhabbo.items.Item;
import org.openhabbo.sessions.Session;

public class SaveWiredActionHandler implements MessageHandler {

    @Override
    public void handle(Session session, ClientMessage msg) {
        WiredAction action = SaveWiredTriggerHandler.findItem(session, msg.readInt(), WiredAction.class);
        if (action != null) {
            SaveWiredTriggerHandler.readSettings(action, msg);
            // The delay is read after the three settings, so the packet must carry it last.
            action.delay = msg.readInt();
            JSONObject snapshot = new JSONObject();
            for (Item item : action.getSelectedItems()) {
                snapshot.put(String.valueOf(item.id), WiredItem.snapshotOf(item));
            }
            action.setSetting("snapshot", snapshot);
            action.saveSettings();
        }
    }

}
