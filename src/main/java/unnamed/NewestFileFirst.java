package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by the time they were last changed, newest first.
 */
public final class NewestFileFirst implements Comparator<File> {
    @Override
    public final int compare(File a, File b) {
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
