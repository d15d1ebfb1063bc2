/*
 * Whispers the configured "msg" setting to the triggering user. onToggle sends users with room
 * rights the editor message carrying the current text.
 */
package vallalia.actions;

import vallalia.WiredAction;

import org.openhabbo.communication.ServerMessage;
import org.openhabbo.rooms.instances.RoomUser;

public class WiredShowMsgAction extends WiredAction {

    @Override
    public void execute(RoomUser user) {
        String msg = getSetting("msg");
        // timer triggers fire without a user
        if (user != null && msg != null && !msg.isEmpty()) {
            // An unset or empty message sends nothing.
            user.getSession().sendWhisperNotif(msg);
        }
    }

    @Override
    public void onToggle(RoomUser user, int state) {
        // Users without room rights toggling the item get nothing.
        if (!user.hasRoomRights) {
            return;
        }
        ServerMessage msg = new ServerMessage(651);
        msg.appendInt(0);
        msg.appendInt(0);
        msg.appendInt(0);
        msg.appendInt(definition.spriteId);
        msg.appendInt(id);
        // Puts the saved text into the editor so it shows the current message.
        msg.appendStr(getSetting("msg"));
        msg.appendInt(0);
        msg.appendInt(0);
        msg.appendInt(7);
        msg.appendInt(0);
        msg.appendInt(0);
        user.getSession().send(msg);
    }

}
