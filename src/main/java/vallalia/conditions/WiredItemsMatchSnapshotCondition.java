package vallalia.conditions;

import vallalia.WiredCondition;

import org.openhabbo.rooms.instances.RoomUser;

public class WiredItemsMatchSnapshotCondition extends WiredCondition {

    public boolean evaluate(RoomUser roomUser) {


        // TODO
        return false;
    }

}
