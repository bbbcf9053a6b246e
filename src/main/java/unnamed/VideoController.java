package unnamed;

/**
 * The video controller a mediation ad hands out through zza.
 */
public class VideoController {
}
