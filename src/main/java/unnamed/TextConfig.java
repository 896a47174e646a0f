package unnamed;

/** Text limits of the settings screen. */
public class TextConfig {
    /** Longest name the settings screen's dialog accepts, the same as the other name dialogs. */
    public static int maxTextLength = AppState.maxNameLength;
}
