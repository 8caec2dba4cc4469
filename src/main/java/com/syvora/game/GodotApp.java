/*
 * The game activity that LaunchActivity starts; all its behaviour comes from GodotActivity.
 */
package com.syvora.game;

public class GodotApp extends org.godotengine.godot.GodotActivity {
}
