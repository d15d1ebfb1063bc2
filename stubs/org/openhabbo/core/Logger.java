// Stand-in for the openhabbo server.
package org.openhabbo.core;

public class Logger {

    public static Logger getInstance() {
        return new Logger();
    }

    public void warning(String source, String message) {
        System.err.println(source + ": " + message);
    }

}
