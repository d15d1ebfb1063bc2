package vallalia.actions;

import vallalia.WiredAction;

import org.openhabbo.rooms.instances.RoomUser;

public class WiredRestoreItemToSnapshotAction extends WiredAction {

    public void execute(RoomUser roomUser) {


        // TODO
    }

}
