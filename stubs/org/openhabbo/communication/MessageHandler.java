// Stand-in for the openhabbo server.
package org.openhabbo.communication;

import org.openhabbo.sessions.Session;

public interface MessageHandler {

    void handle(Session session, ClientMessage msg);

}
