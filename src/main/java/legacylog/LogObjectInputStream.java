/*
 * Behaves exactly as ObjectInputStream, whose constructor reads the stream header and throws
 * IOException on a bad one.
 */
package legacylog;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * Reads the legacy log file's serialized list of {@link WorkoutLogEntry}.
 */
public class LogObjectInputStream extends ObjectInputStream {
    public LogObjectInputStream(InputStream in) throws IOException {
        super(in);
    }
}
