package unnamed;

/**
 * Process-wide state shared by DesktopActivity and Preferences. The minute marks hold a minute of
 * the hour, and -1 means "no mark".
 */
public class AppState {
    /** Longest name the name dialogs accept. */
    public static int maxNameLength = 20;
    public static Boolean showAds = true;
    public static Boolean inEu = false;
    public static int lastAdMinute = -1;
    public static int entryMinute = -1;
    public static int sessionMinute = -1;
    public static boolean desktopCreated = false;
    public static boolean nameDialogPending = false;
}
