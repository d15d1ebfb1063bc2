package vallalia;

import org.openhabbo.rooms.instances.RoomUser;

public abstract class WiredCondition extends WiredItem {

    public abstract boolean evaluate(RoomUser user);

}
