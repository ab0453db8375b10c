// Bukkit API stand-in: the plugin is its own server and config; main() starts and stops it.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.*;
import org.bukkit.command.*;
import org.bukkit.event.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private static final Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private final List<Listener> listeners = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName("" + description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		plugin.onDisable();
	}

	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
	public JavaPlugin getServer() { return this; }
	public JavaPlugin getPluginManager() { return this; }
	public JavaPlugin getDescription() { return this; }
	public JavaPlugin getConfig() { return this; }
	public JavaPlugin options() { return this; }
	public String getVersion() { return "" + description.get("version"); }
	public Logger getLogger() { return Logger.getLogger("" + description.get("name")); }
	/**
	 * Listeners are only stored here and never receive events, unlike Bukkit, which calls their
	 * handlers.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	/**
	 * The flag is ignored here, unlike Bukkit, where it makes defaults copy into the config.
	 */
	public void copyDefaults(boolean copyDefaults) {}

	public void saveDefaultConfig() {
		Path file = Paths.get("plugins", "" + description.get("name"), "config.yml");
		if (Files.exists(file)) {
			return;
		}
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.createDirectories(file.getParent());
			Files.copy(in, file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// Reading config.yml back, which item protection and /explosionreload need, is not in this stand-in.
	public boolean getBoolean(String path) { throw new UnsupportedOperationException(); }
	public void reloadConfig() { throw new UnsupportedOperationException(); }
}
