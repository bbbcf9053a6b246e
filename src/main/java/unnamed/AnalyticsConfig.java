package unnamed;

/**
 * Settings that Analytics.init starts with; the defaults are used.
 */
public class AnalyticsConfig {
}
