package unnamed;

/**
 * Hands image loads to their handlers.
 */
final class Dispatcher {
}
