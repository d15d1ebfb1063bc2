/*
 * Adds param 0 to the triggering user's game score; a run with no user changes nothing.
 */
package vallalia.actions;

import vallalia.WiredAction;

import org.openhabbo.rooms.instances.RoomUser;

public class WiredGiveGameScoreAction extends WiredAction {

    public void execute(RoomUser roomUser) {
        if (roomUser != null) {
            roomUser.gameScore += getParam(0);
        }
    }

}
