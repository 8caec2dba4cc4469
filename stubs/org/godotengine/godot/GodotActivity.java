// Stand-in for the Godot engine's activity: a plain Activity that runs no game.
package org.godotengine.godot;

/**
 * Unlike Godot's class, it has no engine host fragment and no lifecycle forwarding.
 */
public class GodotActivity extends android.app.Activity {
}
