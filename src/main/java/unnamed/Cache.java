package unnamed;

/**
 * Keeps loaded bitmaps.
 */
final class Cache {
}
