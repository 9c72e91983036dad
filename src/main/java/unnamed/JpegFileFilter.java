package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Lets through the .jpg files of a folder, the photos the canvas saves.
 */
public final class JpegFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(".jpg");
    }
}
