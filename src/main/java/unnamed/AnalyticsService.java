package unnamed;

/**
 * What HomeActivity keeps for analytics; AnalyticsHolder is the one kind.
 */
public interface AnalyticsService {
}
