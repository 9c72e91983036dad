package unnamed;

/**
 * The folder under Pictures that saved photos go to.
 */
public final class AppFolders {
    public static final String folderName = "Christmas Photo Editor";

    private AppFolders() {
    }
}
