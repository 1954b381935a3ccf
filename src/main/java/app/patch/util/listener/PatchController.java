package app.patch.util.listener;

/**
 * The patch manager as TinkerHolder keeps it.
 */
public interface PatchController {
}
