// Bukkit API stand-in; only a server creates this event.
package org.bukkit.event.entity;

public abstract class EntityDamageByEntityEvent extends EntityDamageEvent {
	public abstract Object getDamager();
	public abstract Object getEntity();
	public abstract DamageCause getCause();
	public abstract void setCancelled(boolean cancel);
}
