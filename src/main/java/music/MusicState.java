package music;

/**
 * The one music switch that every screen reads: true once the user has turned the music off.
 */
public class MusicState {
    /**
     * Static and never stored, so every new process starts with the music on.
     */
    public static boolean musicOff;
}
