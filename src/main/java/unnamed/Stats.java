package unnamed;

/**
 * Counts image loads.
 */
final class Stats {
}
