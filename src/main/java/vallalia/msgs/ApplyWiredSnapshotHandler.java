/*
 * Runs a restore-to-snapshot action on demand: the packet holds only the item id, and nothing
 * happens unless the sender has room rights and the id names such an action.
 */
package vallalia.msgs;

import vallalia.actions.WiredRestoreItemToSnapshotAction;

import org.openhabbo.communication.ClientMessage;
import org.openhabbo.communication.MessageHandler;
import org.openhabbo.sessions.Session;

public class ApplyWiredSnapshotHandler implements MessageHandler {

    @Override
    public void handle(Session session, ClientMessage msg) {
        WiredRestoreItemToSnapshotAction action = SaveWiredTriggerHandler.findItem(session, msg.readInt(), WiredRestoreItemToSnapshotAction.class);
        if (action != null) {
            action.execute(session.roomUser);
        }
    }

}
