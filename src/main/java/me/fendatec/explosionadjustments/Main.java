/*
 * Shields dropped item entities from explosion damage caused by primed TNT, creepers or wither
 * skulls, each source switched on by its own boolean config option, and offers a command to reload
 * those options. Enabling registers the plugin as its own listener and prepares config.yml, and
 * the handler reads the config on every event, so a reload applies at once.
 */
package me.fendatec.explosionadjustments;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Item;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.entity.WitherSkull;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	@Override
	public void onEnable() {
		getLogger().info("This plugin has been enabled. You are running version: " + this.getDescription().getVersion());
		// Without this registration the damage handler below never fires.
		getServer().getPluginManager().registerEvents(this, this);
		getConfig().options().copyDefaults(true);
		// Writes the bundled config.yml only when no file exists yet, keeping edits.
		saveDefaultConfig();
	}
	
	@Override
	public void onDisable() {
		getLogger().info("This plugin has been disabled.");
	}
	

	@EventHandler
	public void onTNTItemDestroy(EntityDamageByEntityEvent e){
	    if (!(e.getEntity() instanceof Item)){
	        return;
	    }
	    if (e.getCause() != EntityDamageEvent.DamageCause.ENTITY_EXPLOSION){
	        return;
	    }
	    // The three checks are independent, and any one that matches cancels the damage.
	    if ((e.getDamager() instanceof TNTPrimed) && getConfig().getBoolean("Options.TNTExplosion")){
	        e.setCancelled(true);
	    }
	    if ((e.getDamager() instanceof Creeper) && getConfig().getBoolean("Options.CreeperExplosion")){
	    	e.setCancelled(true);
	    }
	    if ((e.getDamager() instanceof WitherSkull) && getConfig().getBoolean("Options.WitherSkullExplosion")){
	    	e.setCancelled(true);
	    }
	}
	@Override
    public boolean onCommand( CommandSender sender, Command cmd, String label, String[] args )
    {
        if ( cmd.getLabel().equalsIgnoreCase("explosionreload") && sender.hasPermission("explosionadjustments.admin") )
        {
        	reloadConfig();
        	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a(!) The config.yml file has been successfully reloaded."));
        	return true;
        }
        // Returning false covers both a missing permission and another command, and Bukkit then
        // shows the usage text.
        return false;
    }
}
