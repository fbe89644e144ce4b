package home;

/**
 * HomeActivity's companion object. Reading it has no effect; it holds no state.
 */
public final class HomeCompanion {
}
